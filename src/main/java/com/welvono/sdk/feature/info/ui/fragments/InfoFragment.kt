package com.welvono.sdk.feature.info.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SettingsToolbarBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.feature.info.di.InfoSdkComponent
import com.welvono.sdk.feature.info.ui.items.InfoItems
import com.welvono.sdk.feature.info.ui.items.delegates.infoDelegate
import com.welvono.sdk.feature.info.ui.items.delegates.infoTitleDelegate
import com.welvono.sdk.feature.info.ui.viewModels.InfoViewModel
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Start of the info tab: the menu built by [InfoViewModel] (favourites, help, contact, about,
 * feedback, rating, legal). Each row reports its infoId, and the screen opens what that row
 * stands for.
 */
internal class InfoFragment : BaseFragment(R.layout.ta_fragment_info) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: InfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[InfoViewModel::class.java]
    }

    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
            .addDelegate(infoDelegate(::onInfoItemClicked))
            .addDelegate(infoTitleDelegate())
            .addDelegate(createSpacerDelegate())
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    private var _binding: SettingsToolbarBinding? = null
    private val binding get() = _binding!!

    override fun inject() {
        InfoSdkComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = SettingsToolbarBinding.bind(requireView())

        with(binding) {
            // The tab root has nowhere to go back to, so the toolbar carries only the title.
            toolbar.title = getString(R.string.ta_info_title)
            subtitle.isVisible = false
            settings.layoutManager = LinearLayoutManager(requireContext())
            settings.adapter = adapter
        }

        // The menu depends on the config only, so it is built once per view model.
        if (viewModel.state.value.items.isEmpty()) {
            viewModel.intentions.trySend(InfoViewModel.InfoIntention.Load)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { adapter.items = it.items }
            }
        }

        if (savedInstanceState == null) {
            analytics(AnalyticsEvent.OpenInformationEvent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onInfoItemClicked(infoId: Int) {
        when (infoId) {
            InfoItems.FAVORITES_ID -> findNavController().navigate(R.id.toFavoritesFragment)
            InfoItems.HELP_ID -> openWebPage(R.string.ta_info_item_help, R.string.ta_partner_url)
            InfoItems.CONTACT_ID -> writeToSupport(subject = null)
            InfoItems.ABOUT_APP_ID -> findNavController().navigate(R.id.toAboutAppFragment)
            InfoItems.FEEDBACK_ID -> {
                analytics(AnalyticsEvent.TapFeedbackEvent)
                writeToSupport(subject = getString(R.string.ta_info_feedback_subject))
            }
            InfoItems.RATE_APP_ID -> {
                analytics(AnalyticsEvent.TapRateAppEvent)
                openStorePage()
            }
            InfoItems.LEGAL_ID -> openWebPage(R.string.ta_info_item_confidential, R.string.ta_policy_url)
        }
    }

    /**
     * Shows the page in the web view sheet of this graph, under the row's title.
     */
    private fun openWebPage(titleRes: Int, urlRes: Int) {
        val args = ReviewItem(title = getString(titleRes), url = getString(urlRes))
        findNavController().navigate(R.id.openWebViewDialog, args.toBundle())
    }

    /**
     * A mail to the support address of the config; without a mail app the tap does nothing.
     */
    private fun writeToSupport(subject: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(TravelSdk.config.email))
            if (subject != null) putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        startSafely(intent)
    }

    /**
     * The store page of the host app; the web page of the store when no store app is installed.
     */
    private fun openStorePage() {
        val packageName = requireContext().packageName
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        if (!startSafely(market)) {
            startSafely(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    private fun startSafely(intent: Intent): Boolean =
        try {
            startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
}
