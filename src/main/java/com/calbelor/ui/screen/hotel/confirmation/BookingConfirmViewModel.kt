package com.calbelor.ui.screen.hotel.confirmation

import org.threeten.bp.LocalDate

/**
 * The rows of the booking confirmation list; the adapter lays them out in a fixed order and
 * drops the optional ones (excluded taxes, free cancellation) when they have no content.
 */
data class BookingConfirmViewModel(
    val hotelInfo: HotelInfoViewModel,
    val offer: OfferViewModel,
    val priceDetails: PriceDetailsViewModel,
    val excludedTaxes: ExcludedTaxesViewModel,
    val dates: DatesViewModel,
    val freeCancel: FreeCancelViewModel
) {
    data class HotelInfoViewModel(
        val name: String,
        val stars: Int,
        val address: String
    )

    data class OfferViewModel(
        val roomName: String,
        val gateName: String
    )

    /** [price] is already formatted in the user's currency. */
    data class PriceDetailsViewModel(
        val price: String,
        val nights: Int
    )

    sealed class ExcludedTaxesViewModel {
        object Empty : ExcludedTaxesViewModel()
        data class Content(val amount: String) : ExcludedTaxesViewModel()
    }

    data class DatesViewModel(
        val checkIn: LocalDate,
        val checkOut: LocalDate
    )

    sealed class FreeCancelViewModel {
        object NotAvailable : FreeCancelViewModel()
        object Content : FreeCancelViewModel()
    }
}
