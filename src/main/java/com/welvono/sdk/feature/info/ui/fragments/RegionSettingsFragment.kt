/*
 * Shows RegionSettingsViewModel state through one clickable row delegate and routes taps by id to
 * the country or currency list. onStart sends LoadRegions on every start instead of loading in
 * onViewCreated, so values changed on those lists are shown on return. The binding lives only from
 * onViewCreated to onDestroyView, and the list is collected only while the view is STARTED.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import android.view.View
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
import com.welvono.sdk.feature.info.di.InfoSdkComponent
import com.welvono.sdk.feature.info.ui.items.delegates.clickableDelegate
import com.welvono.sdk.feature.info.ui.viewModels.RegionSettingsViewModel
import com.welvono.sdk.feature.info.utils.RegionSettings
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.IconVariant
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The region settings: the current country and currency, each opening its list.
 */
internal class RegionSettingsFragment : BaseFragment(R.layout.ta_fragment_region_settings) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so it is created after inject() sets viewModelFactory; it is scoped to this fragment.
     */
    private val viewModel: RegionSettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RegionSettingsViewModel::class.java]
    }

    /**
     * Only one delegate is registered, so itemList may hold only items that clickableDelegate
     * accepts; any other item type has no delegate to show it.
     */
    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
            .addDelegate(clickableDelegate(::onSettingClicked))
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    private var _binding: SettingsToolbarBinding? = null
    /**
     * Throws NullPointerException outside onViewCreated to onDestroyView.
     */
    private val binding get() = _binding!!

    override fun inject() {
        InfoSdkComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = SettingsToolbarBinding.bind(requireView())

        with(binding) {
            toolbar.title = getString(R.string.ta_info_item_region_settings)
            toolbar.setNavigationIcon(IconVariant.ArrowBackIcon.selectIcon())
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // The subtitle is set once here; only the rows below come from state.
            subtitle.text = getString(R.string.ta_region_settings_subtitle)
            settings.layoutManager = LinearLayoutManager(requireContext())
            settings.adapter = adapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each itemList replaces the adapter's list, which diffs it with
                // CommonDiffutilCallback.
                viewModel.state.collect { adapter.items = it.itemList }
            }
        }

        // Logged once per fresh open and skipped on restore from saved state.
        if (savedInstanceState == null) {
            analytics(AnalyticsEvent.OpenRegionalSettingsEvent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Read again on every return, since the country or currency list may have changed them.
        viewModel.intentions.trySend(RegionSettingsViewModel.Wish.LoadRegions)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * An id matching neither COUNTRY nor CURRENCY is ignored, since the when has no else branch.
     */
    private fun onSettingClicked(id: Int) {
        when (id) {
            RegionSettings.COUNTRY.id -> findNavController().navigate(R.id.openCountriesFragment)
            RegionSettings.CURRENCY.id -> findNavController().navigate(R.id.openCurrenciesFragment)
        }
    }
}
