/*
 * Builds the direct-tickets block of the search results from the tickets that
 * GetDirectTicketsUseCase returns for the current search params. An optional exception item is
 * placed first, followed by one row per carrier schedule, each with per-passenger prices and with
 * dates taken from the search params. The mutable isDirectTicketsExpanded flag is shared by
 * createScheduleItemsViewModels and getExpandButtonState. Callers change the flag and then call
 * getViewModel again to rebuild the list in its new state.
 */
package ru.cyvatix.screen.results.viewmodel.providers

import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.common.priceutils.PassengerPriceCalculator
import cyvatix.common.priceutils.PriceFormatter
import cyvatix.flights.search.directtickets.DirectTicketsViewModel
import cyvatix.flights.search.directtickets.DirectTicketsViewModel.ExpandButtonState
import cyvatix.flights.search.directtickets.DirectTicketsViewModel.ItemViewModel
import cyvatix.flights.search.directtickets.DirectTicketsViewModel.ItemViewModel.ScheduleItemViewModel
import cyvatix.flights.search.directtickets.domain.model.DirectTickets
import cyvatix.flights.search.directtickets.domain.model.DirectTickets.ExceptionItem
import cyvatix.flights.search.directtickets.domain.model.DirectTicketsSchedule
import cyvatix.flights.search.legacymigrationutils.toV2
import cyvatix.shared.price.Price
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.results.domain.GetDirectTicketsUseCase
import ru.cyvatix.screen.ticket.features.schedule.ScheduleTimeFormatter
import ru.cyvatix.utils.extentions.toCarrierLogoMeta

class DirectTicketsViewModelProvider(
    private val searchDataRepository: SearchDataRepository,
    private val scheduleTimeFormatter: ScheduleTimeFormatter,
    private val currencyPriceConverter: CurrencyPriceConverter,
    private val priceFormatter: PriceFormatter,
    private val searchParamsRepository: SearchParamsRepository,
    private val priceCalculator: PassengerPriceCalculator,
    private val getDirectTickets: GetDirectTicketsUseCase
) {

    /**
     * While false, schedule rows are cut to the collapsed limit, and the flag is read again on
     * every getViewModel call.
     */
    var isDirectTicketsExpanded = false

    fun calculateAndFormatPrice(price: Price): String {
        // Uses the total for all passengers and the paid passenger count from the current search
        // params, then converts the per-passenger amount from the default currency before
        // formatting it.
        val pricePerPassenger = priceCalculator.totalToPerPassenger(
            price.forAll.toLong(),
            searchParamsRepository.get().passengers.paidPassengersCount
        )
        return priceFormatter.formatWithCurrency(
            currencyPriceConverter.convertFromDefault(pricePerPassenger)
        )
    }

    fun getViewModel(limit: Int? = null): DirectTicketsViewModel? {
        // A null result from the use case means no direct-tickets block is shown at all.
        val directTickets = getDirectTickets(searchParamsRepository.get().toV2())
        return directTickets?.let { tickets ->
            val items = listOfNotNull(createExceptionItemViewModel(tickets)) +
                createScheduleItemsViewModels(tickets, limit)
            DirectTicketsViewModel(
                items,
                getExpandButtonState(tickets, limit)
            )
        }
    }

    fun createScheduleItemsViewModels(
        directTickets: DirectTickets,
        limit: Int?
    ): List<ScheduleItemViewModel> {
        val schedules = directTickets.scheduleItems.let { schedules ->
            if (isDirectTicketsExpanded) {
                schedules
            } else {
                // take returns the whole list when it is shorter, so 7 schedules with a limit of 5
                // give the first 5, while 3 schedules give all 3. A negative limit makes take
                // throw.
                schedules.take(getDirectTicketsCollapsedSchedulesLimit(limit))
            }
        }

        return schedules.map { schedule ->
            ScheduleItemViewModel(
                signature = schedule.minPriceTicketSign,
                logos = listOf(schedule.meta.toCarrierLogoMeta()),
                title = schedule.carrier.toAlias(),
                price = calculateAndFormatPrice(schedule.minPrice),
                departureDate = getFormattedDepartureDate(),
                returnDate = getFormattedReturnDate(),
                timesList = createScheduleViewModels(schedule)
            )
        }
    }

    fun createExceptionItemViewModel(directTickets: DirectTickets): ItemViewModel? {
        return when (val exceptionItem = directTickets.exceptionItem) {
            null -> null
            is ExceptionItem.LayoverExceptionItem -> ItemViewModel.LayoverItemViewModel(
                signature = exceptionItem.ticketSign,
                logos = exceptionItem.flights.toCarrierLogoMeta(),
                title = exceptionItem.carrierIatas.toTitle(),
                price = calculateAndFormatPrice(exceptionItem.price),
                date = getFormattedDepartureDate(),
                layoverCount = exceptionItem.layoversCount
            )

            is ExceptionItem.DifferentCarriersExceptionItem -> ItemViewModel.DifferentCarriersItemViewModel(
                signature = exceptionItem.ticketSign,
                logos = exceptionItem.flights.toCarrierLogoMeta(),
                title = exceptionItem.carrierIatas.toTitle(),
                price = calculateAndFormatPrice(exceptionItem.price),
                departureDate = getFormattedDepartureDate(),
                returnDate = getFormattedReturnDate(),
                scheduleViewModel = ItemViewModel.ScheduleViewModel(
                    departureTime = exceptionItem.departureDateTime.toLocalTime().format(),
                    returnTime = exceptionItem.returnDateTime.toLocalTime().format(),
                )
            )
        }
    }

    fun createScheduleViewModels(
        schedule: DirectTicketsSchedule,
    ): List<ItemViewModel.ScheduleViewModel> {
        // Departures and returns are sorted separately and then paired by position, so row i shows
        // the i-th earliest departure and the i-th earliest return, which need not belong to the
        // same ticket.
        val distinctDepartures = schedule.getDistinctDepartures().sorted()
        val distinctReturns = schedule.getDistinctReturns()?.sorted()

        // The row count is the larger of the two sizes. For example, departures {08:00, 14:00,
        // 20:00} with returns {09:00} give 3 rows, and the last two have a null return time.
        return (0 until distinctDepartures.size.coerceAtLeast(distinctReturns?.size ?: 0)).map { i ->
            val departure = distinctDepartures.getOrNull(i)?.format()
            val returnTime = distinctReturns?.getOrNull(i)?.format()

            ItemViewModel.ScheduleViewModel(departure, returnTime)
        }
    }

    fun DirectTicketsSchedule.getDistinctDepartures(): Set<LocalTime> =
        tickets.mapTo(mutableSetOf()) { it.departureTime }

    fun DirectTicketsSchedule.getDistinctReturns(): Set<LocalTime>? =
        tickets
            .takeIf { isRoundtrip }
            ?.mapNotNullTo(mutableSetOf()) { it.returnTime }


    fun getExpandButtonState(
        directTickets: DirectTickets,
        limit: Int?
    ): ExpandButtonState {
        return when {
            // This is checked before the expanded flag, so a list that fits the limit shows no
            // button even when expanded. For example, 4 schedules against the round-trip limit of
            // 4 give HIDDEN.
            directTickets.scheduleItems.size <= getDirectTicketsCollapsedSchedulesLimit(limit) ->
                ExpandButtonState.HIDDEN

            isDirectTicketsExpanded -> ExpandButtonState.EXPANDED
            else -> ExpandButtonState.COLLAPSED
        }
    }

    fun getDirectTicketsCollapsedSchedulesLimit(limit: Int?): Int {
        // An explicit limit wins; otherwise the limit is 4 for a two-segment simple search and 5
        // for any other search.
        return limit ?: run {
            val searchParams = searchParamsRepository.get()

            val isRoundTripTwo = searchParams.segments.size == 2 && searchParams.type == SearchParams.TYPE_SIMPLE_SEARCH

            if (isRoundTripTwo) 4 else 5
        }
    }

    fun getFormattedDepartureDate(): String {
        return searchParamsRepository.get().segments
            .first().date
            .let(LocalDate::parse)
            .format()
    }

    fun getFormattedReturnDate(): String? {
        return searchParamsRepository.get().let { searchParams ->
            searchParams.segments.last().date.takeIf { searchParams.segments.size > 1 }
        }?.let(LocalDate::parse)?.format()
    }

    fun LocalDate.format(): String = this
        .format(DateTimeFormatter.ofPattern("d MMM"))
        .replaceFirst(".", "")

    fun LocalTime.format(): String {
        return scheduleTimeFormatter.format(this)
    }

    fun String.toAlias(): String {
        // An unknown code or missing search data gives an empty string instead of null.
        return searchDataRepository.getSearchData()?.airlines?.get(this)?.name.orEmpty()
    }

    fun List<String>.toTitle(): String {
        // joinToString uses its default ", " separator, and unknown codes become empty entries.
        return this.joinToString { it.toAlias() }
    }
}
