/*
 * Turns one BookingConfirmViewModel into an ordered list of row models for a RecyclerView, and
 * each row type is drawn by a delegate registered once at construction. bind must run after each
 * model change, because it rebuilds the whole list and refreshes every row.
 */
package com.calbelor.ui.screen.hotel.confirmation

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay

class BookingConfirmAdapter(
    viewActions: PublishRelay<BookingConfirmView.Action>
) : ListDelegationAdapter<List<Any>>() {

    init {
        delegatesManager.apply {
            addDelegate(BookingConfirmAdapterDelegates.HotelInfoDelegate(viewActions))
            addDelegate(BookingConfirmAdapterDelegates.OfferDelegate(viewActions))
            addDelegate(BookingConfirmAdapterDelegates.PriceDetailsDelegate(viewActions))
            addDelegate(BookingConfirmAdapterDelegates.ExcludedTaxesDelegate())
            addDelegate(BookingConfirmAdapterDelegates.DatesDelegate())
            addDelegate(BookingConfirmAdapterDelegates.FreeCancelDelegate())
        }
        // Stable ids equal positions, so a row's id follows its slot, not its content.
        setHasStableIds(true)
    }

    /**
     * Row order is fixed: hotel info, offer, price details, excluded taxes unless Empty, dates,
     * then free cancel only if Content, giving four to six rows.
     */
    fun bind(model: BookingConfirmViewModel) {
        items = sequenceOf(
            model.hotelInfo,
            model.offer,
            model.priceDetails
        ).let {
            if (model.excludedTaxes !is BookingConfirmViewModel.ExcludedTaxesViewModel.Empty) {
                it + model.excludedTaxes
            } else {
                it
            }
        }.let {
            it + model.dates
        }.let {
            if (model.freeCancel is BookingConfirmViewModel.FreeCancelViewModel.Content) {
                it + model.freeCancel
            } else {
                it
            }
        }.toList()
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = position.toLong()
}
