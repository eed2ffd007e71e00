package com.calbelor.ui.view.hotel

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * A plain list of hotel cards (no headers or ads) that remembers which hotel is selected, for
 * lists that show the selected hotel's details beside them.
 */
class SimpleHotelListAdapter(
    private val uiActions: PublishRelay<Any> = PublishRelay.create()
) : ListDelegationAdapter<List<Any>>(HotelListItemDelegate(uiActions)) {

    private var selectedHotelId: Int? = null

    init {
        items = emptyList()
    }

    /** The cards' HotelListItemViewActions. */
    fun observeUiActions(): Observable<Any> = uiActions

    fun bindTo(models: List<HotelListItemViewModel>) {
        items = models
        // A selected hotel that left the list is no longer selected.
        if (models.none { it.hotel.hotel.id == selectedHotelId }) selectedHotelId = null
        notifyDataSetChanged()
    }

    fun selectHotel(model: HotelListItemViewModel) {
        selectedHotelId = model.hotel.hotel.id
    }

    fun getSelectedHotelId(): Int? = selectedHotelId

    fun clearSelection() {
        selectedHotelId = null
    }
}
