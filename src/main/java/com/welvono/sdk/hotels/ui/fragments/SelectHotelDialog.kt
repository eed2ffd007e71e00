/*
 * Lists the hotels of the current results in a bottom sheet, lets the user narrow them by name and
 * hands the chosen hotel's id back as a fragment result. The hotels come once from the injected
 * HotelsLocalApi's results manager and go to SelectHotelViewModel, which turns them and the query
 * into rows. The adapter mirrors those rows while the sheet is started.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.ui.items.delegates.emptyStateDelegate
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi
import com.welvono.sdk.hotels.ui.items.delegates.create
import com.welvono.sdk.hotels.ui.viewmodels.SelectHotelViewModel
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * One-hotel filter (H13): the found hotels by name, searchable; a tap returns the hotel's id to the
 * filters dialog under "choose_hotel_fragment_request_key".
 */
internal class SelectHotelDialog : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var dependency: HotelsLocalApi

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Overrides the base sheet's viewModel and is built lazily, so inject() must set the factory
     * before first use.
     */
    override val viewModel: SelectHotelViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SelectHotelViewModel::class.java]
    }

    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
        manager.addDelegate(create(::onHotelClick))
        manager.addDelegate(emptyStateDelegate())
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ta_dialog_select_hotel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.selectHotelList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SelectHotelDialog.adapter
        }
        view.findViewById<EditText>(R.id.selectHotelSearch).doAfterTextChanged {
            // A null Editable becomes an empty query, so the text sent is never null.
            viewModel.intentions.trySend(SelectHotelViewModel.Wish.SearchText(it?.toString().orEmpty()))
        }
        // Loaded only on first creation, because after a recreation the fragment-scoped view model
        // already holds the list.
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(SelectHotelViewModel.Wish.LoadHotels(dependency.resultsManager.getAllHotels()))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { adapter.items = it.items }
            }
        }
    }

    /**
     * The result is posted before the sheet is dismissed, with the hotel's id under RESULT_KEY in
     * a bundle sent under REQUEST_KEY. A listener must use these exact strings.
     */
    private fun onHotelClick(hotel: FoundHotel) {
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to hotel.id))
        dismiss()
    }

    /**
     * These keys are private, so a listener repeats the strings rather than referencing them, and
     * a change here must be made there too.
     */
    private companion object {
        const val REQUEST_KEY = "choose_hotel_fragment_request_key"
        const val RESULT_KEY = "choose_hotel_fragment_result_key"
    }
}
