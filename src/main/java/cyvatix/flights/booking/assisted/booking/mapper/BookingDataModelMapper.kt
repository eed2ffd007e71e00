/*
 * Merges the flow's inputs into one BookingDataModel for the booking screen. The inputs are init
 * data, launch params, the user's booking choices and the extras they selected. The mapper finds
 * the chosen tariff and builds the ticket summary with a price breakdown through
 * TicketModelMapper. Contacts, passengers and the fare go through their own mappers. It also
 * decides how additional baggage is shown.
 */
package cyvatix.flights.booking.assisted.booking.mapper

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.booking.model.AdditionalBaggageAvailability
import cyvatix.flights.booking.assisted.booking.model.BookingDataModel
import cyvatix.flights.booking.assisted.booking.model.UserDataModel
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.passenger.mapper.PassengerModelMapper
import cyvatix.flights.booking.assisted.prices.model.PricesDataModel
import cyvatix.flights.booking.assisted.repository.model.BookingParams
import cyvatix.flights.booking.assisted.util.totalPrice

object BookingDataModelMapper {

    fun bookingData(
        initData: AssistedBookingInitData,
        initParams: AssistedBookingInitParams,
        bookingParams: BookingParams,
        userData: UserDataModel,
        addedAdditionalBaggage: List<AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel>,
        additionalServices: List<AdditionalFeatures.AdditionalService>,
        insurances: List<AdditionalFeatures.Insurance>,
    ): BookingDataModel {
        // first throws NoSuchElementException when no tariff has the id stored in bookingParams.
        // Callers must ensure fareId names one of initData.tariffs.
        val fare: AssistedBookingInitData.Tariff = initData.tariffs
            .first { it.id == bookingParams.fareId }

        // Each extras total is null when its list is empty. Otherwise it is a Price in the first
        // entry's currency plus the sum of all values, and the other entries' currencies are not
        // checked. For example, insurances priced 10 and 15 give Price(firstCurrency, 25).
        // hasMultipleTariffs is true only for two or more tariffs.
        return BookingDataModel(
            ticket = TicketModelMapper.ticket(
                ticket = initData.ticket,
                passengersCount = initData.passengersCount,
                airports = initParams.airports,
                priceInfo = PricesDataModel(
                    totalTicketsPrice = fare.totalPrice,
                    insurancesPrice = insurances
                        .takeIf { it.isNotEmpty() }
                        ?.run { Price(first().price.currencyCode, sumOf { it.price.value }) },
                    additionalServicesPrice = additionalServices
                        .takeIf { it.isNotEmpty() }
                        ?.run { Price(first().price.currencyCode, sumOf { it.price.value }) },
                    additionalBaggagePrice = addedAdditionalBaggage
                        .takeIf { it.isNotEmpty() }
                        ?.run { Price(first().price.currencyCode, sumOf { it.price.value }) },
                ),
            ),
            userData = userData,
            contacts = ContactsModelMapper.contactsModel(bookingParams.contacts),
            passengers = bookingParams.passengers.map { PassengerModelMapper.passengerModel(it) },
            selectedFare = SelectedFareModelMapper.selectedFare(fare),
            hasMultipleTariffs = initData.tariffs.size > 1,
            additionalBaggageAvailability = when {
                // The branches are checked in order, so baggage the user already added wins even
                // when the offered hand-baggage and baggage lists are empty.
                addedAdditionalBaggage.isNotEmpty() -> {
                    AdditionalBaggageAvailability.Added(addedAdditionalBaggage)
                }
                (initData.additionalFeatures.handBaggages + initData.additionalFeatures.baggages).isEmpty() -> {
                    // This branch is reached only when nothing was added and both offered lists
                    // together are empty.
                    AdditionalBaggageAvailability.NotAvailable
                }
                else -> {
                    // Baggage is offered but none has been added yet.
                    AdditionalBaggageAvailability.Available
                }
            },
            gateName = initData.gateInfo.label,
            gateClickId = initData.clickId,
            searchId = initData.orderId,
        )
    }
}
