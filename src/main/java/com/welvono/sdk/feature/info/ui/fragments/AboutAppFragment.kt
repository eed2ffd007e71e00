/*
 * Shows a static "about" screen for the app. On view creation it binds the toolbar layout, sets up
 * insets and back navigation, and fills in the icon, name, description and a subtitle carrying the
 * configured app version. It then logs an open event. A button opens a partner URL through a VIEW
 * intent. The binding exists only between onViewCreated and onDestroyView, and onViewCreated
 * relies on analytics having already been set through inject().
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.welvono.sdk.R
import com.welvono.sdk.config.SdkConfig
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.feature.info.di.InfoSdkComponent
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.utils.applyInsetsPartial
import com.welvono.sdk.internal.ui.utils.applyInsetsToggle
import app.ui.binding.InfoToolbarBinding
import javax.inject.Inject

internal class AboutAppFragment : BaseFragment(R.layout.ta_fragment_about_app) {
    /**
     * Read from TravelSdk on every access, so the subtitle uses whatever config is current when
     * setupViews runs.
     */
    private val sdkConfig: SdkConfig
        get() = TravelSdk.config

    private var _binding: InfoToolbarBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView; the nullable backing field lets
     * the view tree be released while the fragment lives on.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var analytics: Analytics

    override fun inject() {
        InfoSdkComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before setupViews, which reads binding throughout.
        _binding = InfoToolbarBinding.bind(requireView())

        setupViews()

        analytics(AnalyticsEvent.OpenAboutAppEvent)
    }

    private fun setupViews() = with(binding) {
        toolbar.applyInsetsPartial()
        infoLayout.applyInsetsToggle()
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        icon.setImageResource(R.mipmap.ta_ic_launcher)
        title.text = getString(R.string.ta_app_name)
        // The version string is substituted into the subtitle's format resource.
        subtitle.text = getString(R.string.ta_about_app_subtitle, sdkConfig.appVersion)
        description.text = getString(R.string.ta_app_description)

        // Resolved once at setup and captured by the click listener below.
        val partnerUrl = getString(R.string.ta_partner_url)

        openSite.setOnClickListener {
            // ACTION_VIEW lets the system pick any activity able to show the parsed URI.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(partnerUrl)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so later access through binding fails fast instead of touching
        // a destroyed view.
        _binding = null
    }
}
