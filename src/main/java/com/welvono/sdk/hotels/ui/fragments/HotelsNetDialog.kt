/*
 * Lets the user pick hotel chains in a bottom sheet backed by FilterHotelChainViewModel. On first
 * creation it reads every chain name from the filter manager and the chains passed in, and seeds
 * the view model with them. After that each checkbox change is sent as a Wish, the view model
 * rebuilds the list into state, and Select asks it for the final choice, which comes back as a
 * side effect. That choice is reported through the fragment result API and the sheet closes; an
 * empty chain list means every chain.
 */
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
import app.flights.ticketcard.FilterSelectAllItem
import app.ui.binding.ChainsListBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.items.delegates.createCheckboxDelegate
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi
import com.welvono.sdk.hotels.ui.items.delegates.checkableNameItemDelegate
import com.welvono.sdk.hotels.ui.viewmodels.FilterHotelChainViewModel
import com.welvono.sdk.hotels.ui.viewmodels.FilterHotelChainViewModel.Wish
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
 * Hotel chains filter (H13): every chain of the found hotels with a select-all row. "Select"
 * returns the checked chains to the filters dialog under "hotels_net_dialog_request_key"
 * ("confirm", "chains").
 */
internal class HotelsNetDialog : BaseBottomSheetDialogFragment() {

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

    override val viewModel: FilterHotelChainViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FilterHotelChainViewModel::class.java]
    }

    /**
     * The select-all row sends AddAllToFilter or ClearFilter, and each chain row sends a select or
     * deselect by name. The checked state lives in the view model; these lambdas only report taps.
     */
    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
        manager.addDelegate(createCheckboxDelegate { checked ->
            sendWish(if (checked) Wish.AddAllToFilter else Wish.ClearFilter)
        })
        manager.addDelegate(checkableNameItemDelegate { name, checked ->
            sendWish(if (checked) Wish.SelectChain(name) else Wish.DeselectChain(name))
        })
        manager.addDelegate(createSpacerDelegate())
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ta_dialog_hotels_net, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ChainsListBinding.bind(view)
        binding.title.setText(R.string.ta_filters_hotel_chain_title)
        binding.chainsList.layoutManager = LinearLayoutManager(requireContext())
        binding.chainsList.adapter = adapter
        // Select only asks the view model for the choice; the result and dismissal follow when its
        // side effect arrives.
        binding.selectBtn.setOnClickListener { sendWish(Wish.SelectFilter) }

        if (savedInstanceState == null) {
            // Read only on first creation; after recreation the view model's retained state is the
            // source of the list.
            val chains = dependency.filterManager.getChainNames()
            // No chain in the filter means that none is left out.
            val selected = requireArguments().getStringArray(ARG_CHAINS)?.toList().orEmpty().ifEmpty { chains }
            // The third value is whether every chain is chosen, so select-all starts checked for
            // an empty or full argument; e.g. 5 chains with 2 passed in gives false.
            sendWish(Wish.ApplyFilter(chains, selected, selected.size == chains.size))
        }

        // Two child launches, so state and side effects are collected at the same time, and only
        // while the view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect { adapter.items = it.items } }
                launch {
                    viewModel.sideEffectFlow.collect { effect ->
                        when (effect) {
                            is FilterHotelChainViewModel.SideEffect.ChainsSideEffect -> onSelected(effect.selectedChains)
                        }
                    }
                }
            }
        }
    }

    /**
     * trySend does not suspend, and its result is ignored.
     */
    private fun sendWish(wish: Wish) {
        viewModel.intentions.trySend(wish)
    }

    private fun onSelected(selectedChains: List<String>) {
        val all = viewModel.state.value.hotelChains
        // Compared as sets, so order and repeats don't matter: with all chains [A, B], a selection
        // of [B, A, A] reports an empty list, meaning no chain filter. Any other selection is sent
        // with duplicates dropped, in first-seen order.
        val chains = if (selectedChains.toSet() == all.toSet()) emptyList() else selectedChains.distinct()
        // Analytics gets the same list the caller gets, so a full selection is logged as empty.
        analytics.log(AnalyticsEvent.FilterChainsEvent(chains))
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_CONFIRM to true, RESULT_CHAINS to chains.toTypedArray()))
        // Dismissed after the result is set; the listener receives the result once it is started.
        dismiss()
    }

    companion object {
        /**
         * ARG_CHAINS and RESULT_CHAINS share a value, but the first is read from the arguments and
         * the second is written to the result bundle.
         */
        const val ARG_CHAINS = "chains"
        const val REQUEST_KEY = "hotels_net_dialog_request_key"
        const val RESULT_CONFIRM = "confirm"
        const val RESULT_CHAINS = "chains"
    }
}
