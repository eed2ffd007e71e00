/*
 * Loads flight calendar prices for a route and turns them into two chart item lists: outbound
 * dates in toItems and return dates in fromItems. Every intention goes through reduce, which
 * returns a copied State. SearchRequested starts a background fetch, and its results come back as
 * ToItemsLoaded, DatesSelected or ErrorOccurred intentions. Round-trip prices arrive in pages, are
 * collected in returnPrices, and are reduced to per-day minimums in minPrices. Later date
 * selections rebuild the return list from these caches, and both caches are only touched under the
 * returnPrices lock.
 */
package com.welvono.sdk.flights.ui.viewmodels

import flights.api.CalendarPricesApi
import com.welvono.sdk.flights.ui.builders.PriceItemBuilder
import com.welvono.sdk.flights.ui.items.PriceChartItem
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnChartPriceDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.utils.DateFormatter
import com.welvono.sdk.internal.ui.utils.runInBackground
import com.welvono.sdk.internal.utils.pmap
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLogger
import org.json.JSONObject
import flight.query.FlightQueries
import ru.cleverpumpkin.calendar.CalendarDate

/**
 * Reducer for the price chart screen; SideEffect declares no members here, so the state flow is
 * the only output.
 */
internal class PriceChartViewModel(
    private val calendarPricesUseCase: CalendarPricesApi,
    private val priceItemBuilder: PriceItemBuilder,
) : BaseViewModel<
        PriceChartViewModel.Intention,
        PriceChartViewModel.State,
        PriceChartViewModel.SideEffect
        >() {

    // Текущая задача загрузки цен
    private var fetchJob: Job? = null

    // Кэшированные значения для обоих списков
    private val returnPrices = mutableListOf<ReturnChartPriceDTO>()
    // Keyed by departure date and holding half of the cheapest round-trip price for that day;
    // written only by buildRoundTripItems and read, under the returnPrices lock, by
    // buildPriceItems.
    private val minPrices = mutableMapOf<LocalDate, Double>()

    // UI models
    var departItem: PriceChartItem? = null
    var returnItem: PriceChartItem? = null

    override val _state = MutableStateFlow(State())

    override fun reduce(wish: Intention): State = with(_state.value) {
        when (wish) {
            is Intention.SearchRequested -> {
                // The cancel and the clear run under the same lock that addReturnPrices uses for
                // its job check, so a page from the old search cannot be appended after the list
                // is emptied.
                synchronized(returnPrices) { fetchJob?.cancel(); returnPrices.clear() }
                // The fetch starts before the new state is returned, and its results arrive later
                // as intentions, not through this copy.
                getCalendarPrices(
                    wish.ticketsInfo.from?.iata!!,
                    wish.ticketsInfo.to?.iata!!,
                    wish.ticketsInfo.dates.returnDate,
                    wish.isFirstFlag,
                    wish.isSecondFlag,
                );
                // Both lists are emptied and the error is reset, so the previous route's chart is
                // not shown while the new prices load.
                copy(
                    departDate = wish.ticketsInfo.dates.departDate!!,
                    returnDate = wish.ticketsInfo.dates.returnDate,
                    toItems = emptyList(),
                    fromItems = emptyList(),
                    error = null,
                    snappedToDepartureDate = false
                )
            }

            is Intention.SnapToDeparture -> copy(snappedToDepartureDate = true)

            is Intention.DatesSelected -> {
                // The local snapshot shadows the field; it is taken under the lock and keyed by
                // segmentsDepartureAt, which is the key buildPriceItems expects.
                val returnPrices = synchronized(returnPrices) { returnPrices.groupBy { it.segmentsDepartureAt } }
                copy(
                    fromItems = buildPriceItems(wish.startDate, wish.selectedDate, returnPrices, minPrices)
                )
            }

            is Intention.ToItemsLoaded -> copy(toItems = wish.items)
            is Intention.FromItemsLoaded -> copy(fromItems = wish.items)
            is Intention.ErrorOccurred -> copy(error = wish.error)
            is Intention.DepartDateSelected -> {
                // Moves the selection to the tapped date. For example, with 6 May selected,
                // tapping 7 May makes 7 May SELECTED and 6 May NORMAL. If 7 May is DUMMY, it stays
                // DUMMY and no item is left selected.
                val updatedToItems = state.value.toItems.map {
                    it.copy(
                        state = when {
                            it.date == wish.departDate && it.state != PriceChartItem.State.DUMMY -> PriceChartItem.State.SELECTED
                            it.state == PriceChartItem.State.SELECTED -> PriceChartItem.State.NORMAL
                            else -> it.state
                        }
                    )
                }
                // This returnDate is the current state's value, because of the with receiver;
                // without one, only the outbound list changes.
                if (returnDate == null) {
                    copy(
                        departDate = wish.departDate,
                        toItems = updatedToItems,
                    )
                } else {
                    val returnPrices = synchronized(returnPrices) { returnPrices.groupBy { it.segmentsDepartureAt } }
                    // Keeps the return date from falling before the departure: departing 10 June
                    // with return 8 June gives a return of 10 June, while equal dates are kept.
                    val returnDate = if (wish.departDate > returnDate) wish.departDate else returnDate
                    copy(
                        departDate = wish.departDate,
                        returnDate = returnDate,
                        toItems = updatedToItems,
                        fromItems = buildPriceItems(
                            wish.departDate,
                            returnDate,
                            returnPrices,
                            minPrices
                        )
                    )
                }
            }

            is Intention.ReturnDateSelected -> {
                // The return list is rebuilt against the departure date already in state; toItems
                // is left unchanged.
                val returnPrices = synchronized(returnPrices) { returnPrices.groupBy { it.segmentsDepartureAt } }
                val items = buildPriceItems(
                    departDate,
                    wish.returnDate,
                    returnPrices,
                    minPrices
                )
                copy(
                    returnDate = wish.returnDate,
                    fromItems = items
                )
            }

            is Intention.FromItemsUpdated -> copy(fromItems = wish.newItems)
            is Intention.ToItemsUpdated -> {
                // With no SELECTED item, this returns the current state unchanged, so even toItems
                // is not replaced. Otherwise the selected date serves as both the start and the
                // selected date.
                val selectedDate = wish.newItems.findSelectedItem()?.date ?: return this
                val returnPrices = synchronized(returnPrices) { returnPrices.groupBy { it.segmentsDepartureAt } }
                val items = buildPriceItems(
                    selectedDate,
                    selectedDate,
                    returnPrices,
                    minPrices
                )
                copy(
                    toItems = wish.newItems,
                    fromItems = items
                )
            }
        }
    }

    /**
     * Запускает загрузку цен календаря: туда-обратно при наличии даты возврата, иначе в одну сторону
     */
    private fun getCalendarPrices(
        origin: String,
        destination: String,
        returnDate: LocalDate?,
        isFirstFlag: Boolean,
        isSecondFlag: Boolean
    ) {
        // Отменяем предыдущий запрос, если он был
        fetchJob?.cancel()

        // Сохраняем текущий запрос для возможности отмены
        fetchJob = runInBackground {
            // Наличие даты возврата означает поездку туда-обратно
            if (returnDate != null) {
                // Paging always begins at offset 0 with a full PAGE_LIMIT page.
                getRoundTripCalendarPrices(origin, destination, START_OFFSET, PAGE_LIMIT , isFirstFlag, isSecondFlag)
            } else {
                getOneWayTripCalendarPrices(origin, destination, isFirstFlag, isSecondFlag)
            }
        }
    }

    // The prices are keyed by departureAt parsed to LocalDate. associateBy keeps the last entry
    // for a repeated day and uses a null key when departureAt is missing. The items are built
    // against the departure date in state at the moment the response arrives.
    private suspend fun getOneWayTripCalendarPrices(
        origin: String,
        destination: String,
        isFirstFlag: Boolean,
        isSecondFlag: Boolean
    ) {
        val queries = buildOneWayRequest(origin, destination, isFirstFlag, isSecondFlag)
        val query = buildJsonQuery(queries)
        calendarPricesUseCase.getCalendarPrices(query)
            .onSuccess { result ->
                val calendarPrices = result.prices
                    .associateBy { price -> price.departureAt?.let { DateFormatter.toLocalDate(it) } }
                val initialToItems = priceItemBuilder.build(calendarPrices, state.value.departDate)
                intentions.trySend(Intention.ToItemsLoaded(initialToItems))
            }
            .onFailure { exception ->
                AppLogger.log("Error getting initial calendar prices $exception ${exception.localizedMessage}")
                intentions.trySend(Intention.ErrorOccurred(exception))
            }
    }

    // Fetches pages one after another in the same coroutine. For example, with a page size of
    // 2700, a full first page is stored and offset 2700 is requested. A second page of 1200 is
    // shorter, so it ends the paging. When the total is an exact multiple of the page size, one
    // extra empty page ends it. The Job is captured first so later writes can check whether this
    // search was cancelled.
    private suspend fun getRoundTripCalendarPrices(
        origin: String,
        destination: String,
        startOffset: Int,
        limit: Int,
        isFirstFlag: Boolean,
        isSecondFlag: Boolean
    ) {
        val queries = buildRoundTripRequest(origin, destination, startOffset, limit, isFirstFlag, isSecondFlag)
        val query = buildJsonQuery(queries)
        val job = currentCoroutineContext()[Job]
        calendarPricesUseCase.getReturnChartPrices(query)
            .onSuccess { result ->
                if (result.prices.size < PAGE_LIMIT ) {
                    // A false result means the search was cancelled or replaced, so no items are
                    // built from its prices.
                    if (!addReturnPrices(job, result.prices)) return@onSuccess
                    // Uses the dates in state at completion time, not the ones the search started
                    // with.
                    buildRoundTripItems(state.value.departDate, state.value.returnDate!!)
                    return@onSuccess
                }
                if (!addReturnPrices(job, result.prices)) return@onSuccess
                getRoundTripCalendarPrices(origin, destination, startOffset + limit, limit, isFirstFlag, isSecondFlag)
            }
            .onFailure { exception ->
                AppLogger.log("Error getting initial calendar prices ${exception.stackTrace} ${exception.localizedMessage}")
                intentions.trySend(Intention.ErrorOccurred(exception))
            }
    }

    // Groups all collected prices by departureAt and halves each day's cheapest value: prices of
    // 100 and 80 for 1 March store 40. It then sends the outbound list before DatesSelected, so
    // the return list is rebuilt from the minimums just stored.
    private suspend fun buildRoundTripItems(startDate: LocalDate, selectedDate: LocalDate) {
        val job = currentCoroutineContext()[Job]
        val groupedPrices = synchronized(returnPrices) { returnPrices.groupBy { it.departureAt } }
        val min = groupedPrices.pmap { item -> item.key to item.value.minOf { it.value } / 2 }.toMap()
        synchronized(returnPrices) {
            // The return exits the whole method, so a cancelled search neither replaces minPrices
            // nor sends any intention.
            if (job?.isActive == false) return
            minPrices.clear()
            minPrices.putAll(min)
        }
        // The minimums are wrapped as CalendarPriceDTO with an empty link, so the outbound list
        // uses the same builder overload as the one-way path.
        val convertedMin = min.mapValues { (date, price) ->
            CalendarPriceDTO(departureAt = DateFormatter.toDate(date), value = price, link = "")
        }
        val initialToItems = priceItemBuilder.build(convertedMin, startDate)
        intentions.trySend(Intention.ToItemsLoaded(initialToItems))
        intentions.trySend(Intention.DatesSelected(startDate, selectedDate))
    }

    // A null job counts as active; only an inactive job makes this skip the add and return false.
    private fun addReturnPrices(job: Job?, prices: Collection<ReturnChartPriceDTO>): Boolean {
        synchronized(returnPrices) {
            if (job?.isActive == false) return false
            returnPrices.addAll(prices)
            return true
        }
    }

    /**
     * Формирует объект запроса для получения цен на год с текущей даты
     * @param origin Код аэропорта отправления
     * @param destination Код аэропорта прибытия
     * @return Список запросов
     */
    private fun buildOneWayRequest(
        origin: String,
        destination: String,
        isFirstFlag: Boolean,
        isSecondFlag: Boolean
    ): List<String> {
        // Получаем текущую дату для запроса
        val today = CalendarDate.b.a()
        return buildList {
            // Один запрос на период в 365 дней от текущей даты
            add(
                FlightQueries.oneWayRange(
                    index = 0,
                    origin = origin,
                    destination = destination,
                    departDateMin = DateFormatter.format(today.d()),
                    departDateMax = DateFormatter.format(today.F(365).d()),
                    currency = CurrencyProvider.currency()?.code,
                    direct = isFirstFlag,
                    withBaggage = isSecondFlag
                )
            )
        }
    }

    // The departure and return windows use the same start and end bounds; offset and limit select
    // which page of results comes back.
    private fun buildRoundTripRequest(
        origin: String,
        destination: String,
        startOffset: Int,
        limit: Int,
        isFirstFlag: Boolean,
        isSecondFlag: Boolean
    ): List<String> {
        val today = CalendarDate.b.a()
        val startDate = DateFormatter.format(today.d())
        val endDate = DateFormatter.format(today.F(365).d())
        return buildList {
            add(
                FlightQueries.roundTripRange(
                    index = 0,
                    origin = origin,
                    destination = destination,
                    departDateMin = startDate,
                    departDateMax = endDate,
                    returnDateMin = startDate,
                    returnDateMax = endDate,
                    currency = CurrencyProvider.currency()?.code,
                    offset = startOffset,
                    limit = limit,
                    direct = isFirstFlag,
                    withBaggage = isSecondFlag
                )
            )
        }
    }

    /**
     * Преобразует список запросов в JSON формат
     * @param requests Список запросов
     * @return JSON строка запроса
     */
    private fun buildJsonQuery(requests: List<String>): String {
        // The batched query text is stored under the single key "query", and the resulting JSON
        // string is the request body passed to the prices API.
        return JSONObject().apply {
            // Объединяем запросы в одну строку
            put("query", FlightQueries.batchQueries(requests))
        }.toString()
    }

    // In each segmentsDepartureAt group, keeps only the entries departing on startDate, drops the
    // empty groups and picks the cheapest. For example, a group with 10 March prices of 300 and
    // 250 plus an 11 March price of 200 gives 250 when startDate is 10 March. The minimums map is
    // copied under the returnPrices lock, so the builder gets a snapshot.
    private fun buildPriceItems(
        startDate: LocalDate,
        selectedDate: LocalDate,
        returnPrices: Map<LocalDate, List<ReturnChartPriceDTO>>,
        minPrices: Map<LocalDate, Double>
    ): List<PriceChartItem> {
        // Оставляем цены с вылетом в startDate
        val datePrices = returnPrices.mapValues { (_, prices) ->
            prices.filter { it.departureAt == startDate }
        }
        // Берем мин. цены
        val minPricesForDate = datePrices
            .filterValues { it.isNotEmpty() }
            .mapValues { (_, prices) ->
                // Выбираем минимальную цену по каждой дате
                prices.minBy { it.value }
            }
        // Сборка UI моделей
        return priceItemBuilder.build(
            startDate = startDate,
            selectedDate = selectedDate,
            returnPrices = minPricesForDate,
            minPrices = synchronized(this.returnPrices) { minPrices.toMap() }
        )
    }

    /**
     * Находит выбранный элемент в списке
     */
    fun List<PriceChartItem>.findSelectedItem(): PriceChartItem? {
        // Returns the first SELECTED item, or null if there is none.
        return find { it.state == PriceChartItem.State.SELECTED }
    }

    // The departure date defaults to today, and a null returnDate makes a search one-way.
    data class State(
        val departDate: LocalDate = LocalDate.now(),
        val returnDate: LocalDate? = null,
        val toItems: List<PriceChartItem> = emptyList(),
        val fromItems: List<PriceChartItem> = emptyList(),
        val error: Throwable? = null,
        val snappedToDepartureDate: Boolean = false,
    )

    // ToItemsLoaded, DatesSelected and ErrorOccurred are sent by the fetch code here.
    // FromItemsLoaded and FromItemsUpdated only replace fromItems, while ToItemsUpdated also
    // rebuilds it.
    sealed interface Intention {
        class DepartDateSelected(val departDate: LocalDate) : Intention
        class ReturnDateSelected(val returnDate: LocalDate) : Intention
        class ToItemsLoaded(val items: List<PriceChartItem>) : Intention
        class FromItemsLoaded(val items: List<PriceChartItem>) : Intention
        object SnapToDeparture : Intention
        class ErrorOccurred(val error: Throwable) : Intention
        class FromItemsUpdated(val newItems: List<PriceChartItem>) : Intention
        class ToItemsUpdated(val newItems: List<PriceChartItem>) : Intention
        class DatesSelected(val startDate: LocalDate, val selectedDate: LocalDate) : Intention
        /**
         * The two flags are passed into the queries as direct and withBaggage.
         */
        class SearchRequested(
            val ticketsInfo: TicketsInfo,
            val isFirstFlag: Boolean = false,
            val isSecondFlag: Boolean = false) : Intention
    }

    interface SideEffect

    private companion object {
        private const val START_OFFSET = 0
        /**
         * A page shorter than this ends the round-trip paging.
         */
        private const val PAGE_LIMIT = 2700  // Page size for round-trip price requests
    }
}
