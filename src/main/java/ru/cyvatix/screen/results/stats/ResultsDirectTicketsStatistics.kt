/*
 * Builds and sends analytics events for the direct-tickets schedule widget on the results screen.
 * Each click and show method re-fetches the widget data for the current search params through the
 * use case and returns without tracking when there is none. The price is then taken per passenger
 * or for all passengers, depending on a stored preference. All events go through trackWith, which
 * turns the string keys into custom params for the tracker. A click on the different-carriers
 * exception ticket is routed to its own handler, and the show event sends the schedule as a JSON
 * string built with Moshi.
 */
package ru.cyvatix.screen.results.stats

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.search.directtickets.domain.model.DirectTickets
import cyvatix.flights.search.directtickets.domain.model.DirectTicketsSchedule
import cyvatix.flights.search.legacymigrationutils.toV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.di.AppComponent
import ru.cyvatix.repositories.results.SearchResultsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.results.domain.GetDirectTicketsUseCase

class ResultsDirectTicketsStatistics(
    private val statisticsTracker: StatisticsTracker,
    private val searchResultsRepository: SearchResultsRepository,
    private val getDirectTickets: GetDirectTicketsUseCase,
    private val moshi: Moshi,
    private val searchParamsRepository: SearchParamsRepository
) {

    /**
     * Lazy, so the Moshi adapter for List<Airline> is created on the first show event and reused
     * after that.
     */
    private val airlinesJsonConverter: JsonAdapter<List<Airline>> by lazy {
        moshi.adapter<List<Airline>>(Types.newParameterizedType(List::class.java, Airline::class.java))
    }

    /**
     * Read from the repository on every access, so each event uses the params stored at the moment
     * it is sent.
     */
    private val searchParams: SearchParams
        get() = searchParamsRepository.get()

    /**
     * ticketSign is only compared with the different-carriers exception ticket. Any other sign
     * goes to the carrier lookup, which throws IllegalArgumentException when no schedule item has
     * the given carrier.
     */
    fun sendScheduleWidgetAirlineClick(position: Int, ticketSign: String, carrier: String, service: ServiceType) {
        val widgetData = getDirectTickets(searchParams.toV2()) ?: return

        if (!widgetData.exceptionItem.isDifferentCarriersExceptionTicket(ticketSign)) {
            val clickedScheduleItem = widgetData
                .scheduleItems
                .find { it.carrier == carrier }
                ?: throw IllegalArgumentException("Can't find schedule for carrier $carrier")

            // When the per-passenger preference is on, perUnit must be non-null or the !! throws.
            // Otherwise forAll is used.
            val price =
                when (AppComponent.get().appPreferences().totalPricePerPassenger.get()) {
                    true -> clickedScheduleItem.minPrice.perUnit!!.toLong()
                    false -> clickedScheduleItem.minPrice.forAll.toLong()
                }
            sendWidgetAirlineClick(
                airline = clickedScheduleItem.carrier,
                minPrice = price,
                minPriceTicketSign = clickedScheduleItem.minPriceTicketSign,
                departureTicketsCount = clickedScheduleItem.getDepartureTicketsCount(),
                returnTicketsCount = clickedScheduleItem.getReturnTicketsCount(),
                position = position,
                airlinesCount = widgetData.scheduleItems.size,
                service = service
            )
        } else {
            // Only position and service are passed on; the handler fetches the widget data again
            // to build the rest of the event.
            sendScheduleWidgetDifferentCarriersExceptionClick(position = position, service = service)
        }
    }

    fun sendScheduleWidgetDifferentCarriersExceptionClick(position: Int, service: ServiceType) {
        val widgetData = getDirectTickets(searchParams.toV2()) ?: return
        // Returns without tracking when there is no exception item or it is of the other kind.
        val differentCarriersException = widgetData.exceptionItem as? DirectTickets.ExceptionItem.DifferentCarriersExceptionItem ?: return
        val price =
            when (AppComponent.get().appPreferences().totalPricePerPassenger.get()) {
                true -> differentCarriersException.price.perUnit!!.toLong()
                false -> differentCarriersException.price.forAll.toLong()
            }
        // Departure and return counts are reported as 1 each for this ticket, and the
        // different-airlines flag is set.
        sendWidgetAirlineClick(
            airline = differentCarriersException.carriers(),
            minPrice = price,
            minPriceTicketSign = differentCarriersException.ticketSign,
            departureTicketsCount = 1,
            returnTicketsCount = 1,
            isDifferentAirlinesFlight = true,
            position = position,
            airlinesCount = widgetData.scheduleItems.size,
            service = service
        )
    }

    fun sendScheduleWidgetLayoverExceptionClick(position: Int, service: ServiceType) {
        val widgetData = getDirectTickets(searchParams.toV2()) ?: return
        // Same guard as the different-carriers handler. Here both ticket counts keep their null
        // defaults and only the layover flag is set.
        val layoverException = widgetData.exceptionItem as? DirectTickets.ExceptionItem.LayoverExceptionItem ?: return
        val price =
            when (AppComponent.get().appPreferences().totalPricePerPassenger.get()) {
                true -> layoverException.price.perUnit!!.toLong()
                false -> layoverException.price.forAll.toLong()
            }
        sendWidgetAirlineClick(
            airline = layoverException.carriers(),
            minPrice = price,
            minPriceTicketSign = layoverException.ticketSign,
            isLayoverFlight = true,
            position = position,
            airlinesCount = widgetData.scheduleItems.size,
            service = service
        )
    }

    fun sendScheduleWidgetShow(service: ServiceType) {
        val widgetData = getDirectTickets(searchParams.toV2()) ?: return
        // One Airline per schedule item, in the order the use case returns them; the price
        // preference is read again for each item.
        val airlines = widgetData.scheduleItems.map {

            val price =
                when (AppComponent.get().appPreferences().totalPricePerPassenger.get()) {
                    true -> it.minPrice.perUnit!!.toLong()
                    false -> it.minPrice.forAll.toLong()
                }
            Airline(
                name = it.carrier,
                minPrice = price,
                departureTicketsCount = it.getDepartureTicketsCount(),
                returnTicketsCount = it.getReturnTicketsCount()
            )
        }
        // Exception is sent as null when the widget has no exception item. An empty schedule list
        // serializes as "[]".
        trackWith(
            StatisticsEvent.ScheduleWidgetShow,
            "Search Id" to searchResultsRepository.searchId,
            "Airlines" to airlinesJsonConverter.toJson(airlines),
            "Exception" to widgetData.exceptionItem?.toStatsParamValue(),
            "service" to service.getTag()
        )
    }

    fun sendScheduleWidgetHideClick(service: ServiceType) {
        trackWith(
            StatisticsEvent.ScheduleWidgetHideClick,
            "Search Id" to searchResultsRepository.searchId,
            "service" to service.getTag()
        )
    }

    fun sendScheduleWidgetShowMoreClick(service: ServiceType) {
        trackWith(
            StatisticsEvent.ScheduleWidgetShowMoreClick,
            "Search Id" to searchResultsRepository.searchId,
            "service" to service.getTag()
        )
    }

    /**
     * All eleven params are sent every time. Ticket counts default to null and both flags default
     * to false, so callers only set what applies.
     */
    fun sendWidgetAirlineClick(
        airline: String,
        minPrice: Long,
        minPriceTicketSign: String,
        departureTicketsCount: Int? = null,
        returnTicketsCount: Int? = null,
        position: Int,
        airlinesCount: Int,
        isLayoverFlight: Boolean = false,
        isDifferentAirlinesFlight: Boolean = false,
        service: ServiceType,
    ) {
        trackWith(
            StatisticsEvent.ScheduleWidgetAirlineClick,
            "Search Id" to searchResultsRepository.searchId,
            "Airline" to airline,
            "Min Price" to minPrice,
            "Min Price Ticket Signature" to minPriceTicketSign,
            "Depart Flights Count" to departureTicketsCount,
            "Return Flights Count" to returnTicketsCount,
            "Position" to position,
            "Airlines Count" to airlinesCount,
            "Is Layover Flight" to isLayoverFlight,
            "Is Different Airlines Flight" to isDifferentAirlinesFlight,
            "service" to service.getTag()
        )
    }

    /**
     * Counts distinct departure times, so tickets leaving at the same time count once. For
     * example, times 10:00, 10:00 and 14:00 give 2.
     */
    private fun DirectTicketsSchedule.getDepartureTicketsCount() = tickets
        .distinctBy { it.departureTime }
        .size

    /**
     * Tickets without a return time are dropped before distinct times are counted, so a one-way
     * schedule gives 0. For example, null, 18:00 and 18:00 give 1.
     */
    private fun DirectTicketsSchedule.getReturnTicketsCount() = tickets
        .mapNotNull { it.returnTime }
        .distinct()
        .size

    /**
     * The when has no else branch, so it only compiles while these two are the only subtypes. Any
     * new subtype must get a label here.
     */
    private fun DirectTickets.ExceptionItem.toStatsParamValue() = when (this) {
        is DirectTickets.ExceptionItem.LayoverExceptionItem -> "Layover Flights"
        is DirectTickets.ExceptionItem.DifferentCarriersExceptionItem -> "Different Airlines"
    }

    /**
     * Declared on a nullable receiver: a null exception item gives false.
     */
    private fun DirectTickets.ExceptionItem?.isDifferentCarriersExceptionTicket(ticketSign: String): Boolean {
        return this is DirectTickets.ExceptionItem.DifferentCarriersExceptionItem && this.ticketSign == ticketSign
    }

    /**
     * joinToString uses the default ", " separator, so the IATA codes [SU, S7] become "SU, S7".
     */
    private fun DirectTickets.ExceptionItem.carriers() = carrierIatas
        .joinToString()

    /**
     * toMap keeps the last value when a key repeats. Null values are passed to the tracker
     * unchanged.
     */
    private fun trackWith(event: StatisticsEvent, vararg params: Pair<String, Any?>) {
        statisticsTracker.trackEvent(event, params.toMap().mapKeys { StatisticsParam.CustomParam(it.key) })
    }

    private data class Airline(
        val name: String,
        @Json(name = "min_price") val minPrice: Long,
        @Json(name = "depart_flights_count") val departureTicketsCount: Int,
        @Json(name = "return_flights_count") val returnTicketsCount: Int,
    )
}
