package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.AgenciesSheetBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.items.delegates.createCheckboxDelegate
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi
import com.welvono.sdk.hotels.ui.items.delegates.checkableIdNameItemDelegate
import com.welvono.sdk.hotels.ui.viewmodels.FilterAgenciesViewModel
import com.welvono.sdk.hotels.ui.viewmodels.FilterAgenciesViewModel.Wish
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Agencies filter (H13): the gates that answered the hotel search, one row per name, with a
 * select-all row. "Select" returns the checked gate ids to the filters dialog under
 * "hotel_agencies_dialog_request_key" ("confirm", "agencies", "selected_agencies_count").
 */
internal class HotelAgenciesDialog : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var dependency: HotelsLocalApi

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var prefs: CommonPreferences

    @Inject
    @LocaleQualifier
    lateinit var queryFlow: MutableStateFlow<String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val viewModel: FilterAgenciesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FilterAgenciesViewModel::class.java]
    }

    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
        manager.addDelegate(createCheckboxDelegate { checked ->
            sendWish(if (checked) Wish.AddAllToFilter else Wish.ClearFilter)
        })
        manager.addDelegate(checkableIdNameItemDelegate { id, name, checked ->
            sendWish(if (checked) Wish.AddToFilter(id, name) else Wish.RemoveFromFilter(id, name))
        })
        manager.addDelegate(createSpacerDelegate())
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ta_dialog_hotel_agencies, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = AgenciesSheetBinding.bind(view)
        binding.titleText.setText(R.string.ta_hotel_filters_agencies_title)
        binding.agenciesList.layoutManager = LinearLayoutManager(requireContext())
        binding.agenciesList.adapter = adapter
        binding.selectButton.setOnClickListener { sendWish(Wish.SelectFilter) }

        if (savedInstanceState == null) {
            val gates = dependency.searchResultsRepository.favorites
            // No agency in the filter means that none is left out.
            val selected = requireArguments().getIntArray(ARG_AGENCIES)?.toList().orEmpty().ifEmpty { gates.keys.toList() }
            sendWish(Wish.LoadFilter(gates, selected, selected.size == gates.size))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect { adapter.items = it.items } }
                launch {
                    viewModel.sideEffectFlow.collect { effect ->
                        when (effect) {
                            is FilterAgenciesViewModel.Effect.ApplyFilter ->
                                onSelected(effect.selectedAgencies, effect.selectedAgenciesNames)
                        }
                    }
                }
            }
        }
    }

    private fun sendWish(wish: Wish) {
        viewModel.intentions.trySend(wish)
    }

    private fun onSelected(selectedAgencies: List<Int>, names: List<String>) {
        val all = viewModel.state.value.gates.keys
        val agencies = if (selectedAgencies.toSet() == all) emptyList() else selectedAgencies.distinct()
        analytics.log(AnalyticsEvent.FilterHotelsAgentsEvent(agencies, if (agencies.isEmpty()) emptyList() else names.distinct()))
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                RESULT_CONFIRM to true,
                RESULT_AGENCIES to agencies.toIntArray(),
                RESULT_COUNT to names.distinct().size,
            )
        )
        dismiss()
    }

    companion object {
        const val ARG_AGENCIES = "agencies"
        const val REQUEST_KEY = "hotel_agencies_dialog_request_key"
        const val RESULT_CONFIRM = "confirm"
        const val RESULT_AGENCIES = "agencies"
        const val RESULT_COUNT = "selected_agencies_count"
    }
}
