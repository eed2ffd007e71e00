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
import app.ui.binding.DistrictsSheetBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.items.delegates.createCheckboxDelegate
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi
import com.welvono.sdk.hotels.ui.items.delegates.checkableIdItemDelegate
import com.welvono.sdk.hotels.ui.viewmodels.DistrictFilterViewModel
import com.welvono.sdk.hotels.ui.viewmodels.DistrictFilterViewModel.DistrictFilterWish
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
 * Districts filter (H13): the districts of the searched city with a select-all row. "Select"
 * returns the checked district ids to the filters dialog under "hotel_districts_dialog_request_key"
 * ("confirm", "districts").
 */
internal class HotelDistrictsDialog : BaseBottomSheetDialogFragment() {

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

    override val viewModel: DistrictFilterViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DistrictFilterViewModel::class.java]
    }

    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
        manager.addDelegate(createCheckboxDelegate { checked ->
            sendWish(if (checked) DistrictFilterWish.AddAllToFilter else DistrictFilterWish.ClearFilter)
        })
        manager.addDelegate(checkableIdItemDelegate { id, checked ->
            sendWish(if (checked) DistrictFilterWish.SelectDistrict(id) else DistrictFilterWish.DeselectDistrict(id))
        })
        manager.addDelegate(createSpacerDelegate())
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ta_dialog_hotel_districts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DistrictsSheetBinding.bind(view)
        binding.title.setText(R.string.ta_hotel_filters_districts_title)
        binding.districtsList.layoutManager = LinearLayoutManager(requireContext())
        binding.districtsList.adapter = adapter
        binding.selectButton.setOnClickListener { sendWish(DistrictFilterWish.SelectFilter) }

        if (savedInstanceState == null) {
            val districts = dependency.filterManager.getDistricts()
            // No district in the filter means that none is left out.
            val selected = requireArguments().getIntArray(ARG_DISTRICTS)?.toList().orEmpty()
                .ifEmpty { districts.map { it.id } }
            sendWish(DistrictFilterWish.UpdateDistricts(districts, selected, selected.size == districts.size))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect { adapter.items = it.items } }
                launch {
                    viewModel.sideEffectFlow.collect { effect ->
                        when (effect) {
                            is DistrictFilterViewModel.FilterSideEffect.SelectionApplied ->
                                onSelected(effect.selectedDistricts, effect.selectedDistrictsNames)
                        }
                    }
                }
            }
        }
    }

    private fun sendWish(wish: DistrictFilterWish) {
        viewModel.intentions.trySend(wish)
    }

    private fun onSelected(selectedDistricts: List<Int>, names: List<String>) {
        val all = viewModel.state.value.hotelDistricts.map { it.id }
        val districts = if (selectedDistricts.toSet() == all.toSet()) emptyList() else selectedDistricts.distinct()
        analytics.log(AnalyticsEvent.FilterDistrictsEvent(districts, if (districts.isEmpty()) emptyList() else names))
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_CONFIRM to true, RESULT_DISTRICTS to districts.toIntArray()))
        dismiss()
    }

    companion object {
        const val ARG_DISTRICTS = "districts"
        const val REQUEST_KEY = "hotel_districts_dialog_request_key"
        const val RESULT_CONFIRM = "confirm"
        const val RESULT_DISTRICTS = "districts"
    }
}
