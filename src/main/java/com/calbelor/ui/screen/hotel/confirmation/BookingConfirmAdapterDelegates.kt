/*
 * Groups six adapter delegates, one for each confirmation row model type. Each delegate claims
 * items with an is-check on its model type and builds its row view through that view's create
 * factory. The first three hand the shared action relay to their views, and the last three build
 * views from the parent alone.
 */
package com.calbelor.ui.screen.hotel.confirmation

import android.view.ViewGroup
import com.calbelor.ui.screen.hotel.confirmation.view.BookingConfirmDatesView
import com.calbelor.ui.screen.hotel.confirmation.view.BookingConfirmExcludedTaxesView
import com.calbelor.ui.screen.hotel.confirmation.view.BookingConfirmFreeCancelView
import com.calbelor.ui.screen.hotel.confirmation.view.BookingConfirmHotelInfoView
import com.calbelor.ui.screen.hotel.confirmation.view.BookingConfirmOfferView
import com.calbelor.ui.screen.hotel.confirmation.view.BookingConfirmPriceDetailsView
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The class serves only as a namespace; the nested classes are not inner, so they need no outer
 * instance.
 */
class BookingConfirmAdapterDelegates {

    class HotelInfoDelegate(
        private val viewActions: PublishRelay<BookingConfirmView.Action>
    ) : BaseAdapterDelegate<BookingConfirmViewModel.HotelInfoViewModel, BookingConfirmHotelInfoView>() {

        /**
         * Matching depends only on runtime type, so an item's position or contents never affect
         * which delegate is chosen.
         */
        override fun isForViewType(item: Any): Boolean =
            item is BookingConfirmViewModel.HotelInfoViewModel

        override fun createView(parent: ViewGroup): BookingConfirmHotelInfoView {
            // Each call makes a new view wired to the relay that was given to the adapter.
            return BookingConfirmHotelInfoView.create(parent, viewActions)
        }
    }

    class OfferDelegate(
        private val viewActions: PublishRelay<BookingConfirmView.Action>
    ) : BaseAdapterDelegate<BookingConfirmViewModel.OfferViewModel, BookingConfirmOfferView>() {

        override fun isForViewType(item: Any): Boolean =
            item is BookingConfirmViewModel.OfferViewModel

        override fun createView(parent: ViewGroup): BookingConfirmOfferView {
            return BookingConfirmOfferView.create(parent, viewActions)
        }
    }

    class PriceDetailsDelegate(
        private val viewActions: PublishRelay<BookingConfirmView.Action>
    ) : BaseAdapterDelegate<BookingConfirmViewModel.PriceDetailsViewModel, BookingConfirmPriceDetailsView>() {

        override fun isForViewType(item: Any): Boolean =
            item is BookingConfirmViewModel.PriceDetailsViewModel

        override fun createView(parent: ViewGroup): BookingConfirmPriceDetailsView {
            return BookingConfirmPriceDetailsView.create(parent, viewActions)
        }
    }

    /**
     * Claims any ExcludedTaxesViewModel, Empty included; the adapter removes Empty before binding,
     * so Empty never reaches this delegate.
     */
    class ExcludedTaxesDelegate :
        BaseAdapterDelegate<BookingConfirmViewModel.ExcludedTaxesViewModel, BookingConfirmExcludedTaxesView>() {

        override fun isForViewType(item: Any): Boolean =
            item is BookingConfirmViewModel.ExcludedTaxesViewModel

        override fun createView(parent: ViewGroup): BookingConfirmExcludedTaxesView {
            return BookingConfirmExcludedTaxesView.create(parent)
        }
    }

    class DatesDelegate :
        BaseAdapterDelegate<BookingConfirmViewModel.DatesViewModel, BookingConfirmDatesView>() {

        override fun isForViewType(item: Any): Boolean =
            item is BookingConfirmViewModel.DatesViewModel

        override fun createView(parent: ViewGroup): BookingConfirmDatesView {
            return BookingConfirmDatesView.create(parent)
        }
    }

    /**
     * Matches every FreeCancelViewModel subtype, but the adapter adds only Content ones to its
     * list.
     */
    class FreeCancelDelegate :
        BaseAdapterDelegate<BookingConfirmViewModel.FreeCancelViewModel, BookingConfirmFreeCancelView>() {

        override fun isForViewType(item: Any): Boolean =
            item is BookingConfirmViewModel.FreeCancelViewModel

        override fun createView(parent: ViewGroup): BookingConfirmFreeCancelView {
            return BookingConfirmFreeCancelView.create(parent)
        }
    }
}
