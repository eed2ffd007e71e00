/*
 * Drives a flight date-picker calendar. Wishes are reduced into State, and a SetSearchParams wish
 * turns the calendar's current selection into depart and return dates, then starts requests for
 * the calendar's per-day prices and for the single price shown on the button. Request results
 * never change state directly. They are posted back as further wishes through intentions, so state
 * changes only when those wishes are reduced. One job is kept per kind of request, so each new
 * selection cancels the previous request of that kind, and Confirm emits the selected dates as a
 * side effect.
 */
package com.welvono.sdk.flights.ui.viewmodels

import androidx.lifecycle.viewModelScope
import app.flights.ticketcard.CalendarPriceItem
import logging.AppLogger
import com.welvono.sdk.flights.ui.builders.CalendarItemsBuilder
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.utils.DateFormatter
import com.welvono.sdk.internal.utils.CalendarDateUtils
import com.welvono.sdk.internal.utils.DateUtils
import com.welvono.sdk.internal.utils.PriceFormatter
import flight.query.FlightQueries
import flights.api.CalendarPricesApi
import com.welvono.sdk.flights.services.response.ReturnCalendarPriceMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import ru.cleverpumpkin.calendar.CalendarDate

/**
 * The prices API serves both one-way and return queries. The builder turns sorted price DTOs into
 * calendar items. The preferences supply the currency code for queries and the sign appended to
 * the button price.
 */
internal class CalendarViewModel(
    private val calendarPricesUseCase: CalendarPricesApi,
    private val calendarPriceItemBuilder: CalendarItemsBuilder,
    private val commonPrefs: CommonPreferences
) : BaseViewModel<CalendarViewModel.Wish, CalendarViewModel.State, CalendarViewModel.SideEffect>() {
    /**
     * Holds the latest calendar-prices request; fetchPrices cancels it before launching another,
     * so a newer selection's request replaces an unfinished older one.
     */
    private var priceJob: Job? = null
    /**
     * Holds the latest button-price request; onDatesSelected also cancels it when it takes the
     * price from calendar prices already in state.
     */
    private var buttonPriceJob: Job? = null

    /**
     * price holds the formatted button label and is empty when no matching price was found;
     * calendarPrices keeps the list as received, while calendarPriceItems is built from a sorted
     * copy.
     */
    data class State(
        val selectedDates: SelectedDates.FlightDates = SelectedDates.FlightDates(),
        val calendarPrices: List<CalendarPriceDTO> = emptyList(),
        val calendarPriceItems: List<CalendarPriceItem> = emptyList(),
        val price: String = ""
    )

    sealed interface Wish {
        class SetSearchParams(
            val locationFrom: LocationInfo?,
            val locationTo: LocationInfo?,
            val dates: List<CalendarDate>?
        ) : Wish

        class SetSelectedDates(val selectedDates: SelectedDates.FlightDates) : Wish
        class SetCalendarPrices(val calendarPrices: List<CalendarPriceDTO>) : Wish
        class SetCalendarPriceItems(val calendarPriceItems: List<CalendarPriceItem>) : Wish
        class SetPrice(val price: String) : Wish
        object Confirm : Wish
    }

    sealed interface SideEffect {
        class SelectedDatesEffect(val selectedDates: SelectedDates.FlightDates) : SideEffect
    }

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    /**
     * Only plain field updates happen here; SetSearchParams returns the state unchanged, and its
     * effects arrive later as SetSelectedDates, SetCalendarPrices, SetCalendarPriceItems and
     * SetPrice wishes, or not at all when dates is null.
     */
    override fun reduce(wish: Wish): State {
        var newState = state.value

        when (wish) {
            is Wish.Confirm -> {
                // Confirm leaves state untouched and only reports the current selection; the
                // result of trySend is not checked.
                sideEffectChannel.trySend(SideEffect.SelectedDatesEffect(state.value.selectedDates))
                return newState
            }

            is Wish.SetCalendarPriceItems -> newState = newState.copy(calendarPriceItems = wish.calendarPriceItems)
            is Wish.SetCalendarPrices -> newState = newState.copy(calendarPrices = wish.calendarPrices)
            is Wish.SetPrice -> newState = newState.copy(price = wish.price)
            is Wish.SetSearchParams -> wish.dates?.also { onCalendarDatesChanged(it, wish.locationFrom, wish.locationTo) }
            is Wish.SetSelectedDates -> newState = newState.copy(selectedDates = wish.selectedDates)
        }
        return newState
    }

    /**
     * Maps the calendar's list of chosen dates onto depart and return dates, using the previous
     * selection read from state.value to decide whether a single date starts a new trip or
     * completes one.
     */
    private fun onCalendarDatesChanged(
        dates: List<CalendarDate>,
        locationFrom: LocationInfo?,
        locationTo: LocationInfo?
    ) {
        val departDate = state.value.selectedDates.departDate
        val returnDate = state.value.selectedDates.returnDate

        // Two or more dates take the first as depart and the last as return; wherever the depart
        // date cannot be converted, DateUtils.today() is used instead, while the return date may
        // stay null.
        val selectedDates = when {
            // An empty list clears both dates.
            dates.isEmpty() -> SelectedDates.FlightDates(null, null)
            // With depart 10 and no return, a single date of 15 gives depart 10, return 15, and a
            // single date of 10 gives depart 10, return 10. With nothing selected, the date
            // becomes the depart date. Once a return is set, the date starts over as depart with
            // no return.
            dates.size == 1 -> {
                when {
                    departDate == null && returnDate == null -> SelectedDates.FlightDates(
                        dates.first().getDateOrNull(), null
                    )

                    (departDate != dates.first().getDateOrNull()) && returnDate == null -> SelectedDates.FlightDates(
                        departDate, dates.first().getDateOrNull()
                    )

                    (departDate == dates.first().getDateOrNull()) && returnDate == null -> SelectedDates.FlightDates(
                        dates.first().getDateOrNull() ?: DateUtils.today(), dates.first().getDateOrNull()
                    )

                    else -> {
                        SelectedDates.FlightDates(dates.first().getDateOrNull() ?: DateUtils.today(), null)

                    }
                }
            }

            else -> SelectedDates.FlightDates(
                dates.first().getDateOrNull() ?: DateUtils.today(),
                dates.last().getDateOrNull()
            )
        }
        // The new selection is posted as a wish and also passed straight to onDatesSelected,
        // because state will not hold it until that wish is reduced.
        intentions.trySend(Wish.SetSelectedDates(selectedDates))
        onDatesSelected(
            locationFrom, locationTo, dates = dates, selectedDates = selectedDates
        )
    }


    private fun onDatesSelected(
        locationFrom: LocationInfo?,
        locationTo: LocationInfo?,
        dates: List<CalendarDate>,
        selectedDates: SelectedDates.FlightDates
    ) {
        val departDate = CalendarDateUtils.toCalendarDate(selectedDates.departDate)
        val returnDate = CalendarDateUtils.toCalendarDate(selectedDates.returnDate)
        // Without loaded calendar prices the button price needs its own request. Otherwise, or
        // when dates is empty, it is looked up in state's calendarPrices, keyed by the return date
        // if there is one and else the depart date.
        if (state.value.calendarPrices.isEmpty() && dates.isNotEmpty()) {
            fetchPriceForButton(locationFrom, locationTo, departDate, returnDate)
        } else {
            buttonPriceJob?.cancel()
            // Cancelling first stops an earlier button request from overwriting this looked-up
            // price.
            updatePrice(state.value.calendarPrices, returnDate ?: departDate)
        }
        // fetchPrices runs in every case, so the calendar's prices are reloaded for the new
        // selection even when the button price came from state.
        fetchPrices(locationFrom, locationTo, departDate, returnDate)
    }

    /**
     * Does nothing unless both locations have an IATA code. With a depart date only, it asks for
     * return prices for that date and maps them with iataFrom; otherwise it uses buildYearQuery.
     * Both success paths post SetCalendarPrices and rebuild the calendar items. Failures are only
     * logged and leave state as it was.
     */
    private fun fetchPrices(
        locationFrom: LocationInfo?,
        locationTo: LocationInfo?,
        departDate: CalendarDate?,
        returnDate: CalendarDate?
    ) {
        val iataFrom = locationFrom?.iata ?: return
        val iataTo = locationTo?.iata ?: return
        priceJob?.cancel()
        priceJob = viewModelScope.launch {
            // Если не выбрано ни одной даты или выбраны обе, то загружаем цены на год вперед
            if (departDate == null || returnDate != null) {
                buildYearQuery(iataFrom, iataTo).let { queries ->
                    val fullQuery = queries.toQueryJson()

                    val result = calendarPricesUseCase.getCalendarPrices(fullQuery)

                    result.onSuccess { prices ->
                        intentions.trySend(Wish.SetCalendarPrices(prices.prices))
                        updateCalendarPriceItems(prices.prices, departDate, returnDate)
                    }

                    result.onFailure { e ->
                        AppLogger.log("Error getting initial calendar prices $e ${e.localizedMessage}")
                    }
                }
            } else {
                //в случае если выбрана только дата вылета
                buildDatesQuery(departDate, iataFrom, iataTo).let { queries ->
                    val fullQuery = queries.toQueryJson()

                    val result = calendarPricesUseCase.getReturnCalendarPrices(fullQuery)

                    result.onSuccess { response ->
                        val prices = response.prices

                        // Entries are converted in response order; sorting happens later in
                        // updateCalendarPriceItems.
                        val calendarPrices = mutableListOf<CalendarPriceDTO>()
                        for (price in prices) {
                            val calendarPrice =
                                ReturnCalendarPriceMapper.toCalendarPrice(
                                    price,
                                    iataFrom
                                )
                            calendarPrices.add(calendarPrice)
                        }

                        intentions.trySend(Wish.SetCalendarPrices(calendarPrices))
                        // returnDate is passed as null because this branch is reached only when no
                        // return date is selected.
                        updateCalendarPriceItems(calendarPrices, departDate, null)
                    }

                    result.onFailure { e ->
                        AppLogger.log("Error getting initial calendar prices $e ${e.localizedMessage}")
                    }
                }
            }
        }
    }

    /**
     * Runs on Dispatchers.IO, whereas fetchPrices uses viewModelScope's default dispatcher. With
     * both dates it queries return prices for the depart date. With a depart date only, it loads
     * the buildYearQuery range and looks up the depart date.
     */
    private fun fetchPriceForButton(
        locationFrom: LocationInfo?,
        locationTo: LocationInfo?,
        departDate: CalendarDate?,
        returnDate: CalendarDate?
    ) {
        val iataFrom = locationFrom?.iata ?: return
        val iataTo = locationTo?.iata ?: return
        // Like fetchPrices, a newer request cancels the previous button-price job, so only the
        // latest selection sets the price. When departDate is
        // null, nothing is fetched and the price is left unchanged.
        buttonPriceJob?.cancel()
        buttonPriceJob = viewModelScope.launch(Dispatchers.IO) {
            // Если выбраны обе даты, то загружаем цены на конкретный период
            if (departDate != null && returnDate != null) {
                val queries = buildDatesQuery(departDate, iataFrom, iataTo)
                val fullQuery = queries.toQueryJson()

                val result = calendarPricesUseCase.getReturnCalendarPrices(fullQuery)

                result.onSuccess { prices ->
                    val calendarPrices = mutableListOf<CalendarPriceDTO>()
                    for (price in prices.prices) {
                        val calendarPrice =
                            ReturnCalendarPriceMapper.toCalendarPrice(price, iataFrom)
                        calendarPrices.add(calendarPrice)
                    }

                    // The round-trip result is looked up by the return date, as in the cached
                    // path in onDatesSelected.
                    updatePrice(calendarPrices, returnDate)
                }

                result.onFailure { e ->
                    AppLogger.log("Error getting initial calendar prices $e ${e.localizedMessage}")
                }
            } else if (departDate != null) {
                val queries = buildYearQuery(iataFrom, iataTo)
                val fullQuery = queries.toQueryJson()

                val result = calendarPricesUseCase.getCalendarPrices(fullQuery)

                result.onSuccess { prices ->
                    updatePrice(prices.prices, departDate)
                }

                result.onFailure { e ->
                    AppLogger.log("Error getting initial calendar prices $e ${e.localizedMessage}")
                }
            }

        }
    }

    /**
     * Returns a one-element list holding a round-trip query. Its depart date and lower return
     * bound are both the formatted depart date, and its upper return bound is formatted from
     * departDate.F(29). The currency code is null when no currency is selected.
     */
    private fun buildDatesQuery(departDate: CalendarDate, iataFrom: String, iataTo: String): MutableList<String> {
        val queries = mutableListOf<String>()
        val selectedDates = DateFormatter.format(departDate.d())
        val dateFrom = DateFormatter.format(departDate.d())
        val dateTo = DateFormatter.format(departDate.F(29).d())

        queries.add(
            FlightQueries.roundTripOnDate(
                0,
                origin = iataFrom,
                destination = iataTo,
                departDate = selectedDates,
                returnDateMin = dateFrom,
                returnDateMax = dateTo,
                currency = commonPrefs.selectedCurrency?.code
            )
        )

        return queries
    }

    /**
     * Returns a one-element list holding a one-way query whose depart range runs from the
     * formatted CalendarDate.b.a() value to the one formatted from F(365) applied to it.
     */
    private fun buildYearQuery(iataFrom: String, iataTo: String): MutableList<String> {
        val today = CalendarDate.b.a()
        val queries = mutableListOf<String>()
        val dateFrom = DateFormatter.format(today.d())
        val dateTo = DateFormatter.format(today.F(365).d())

        queries.add(
            FlightQueries.oneWayRange(
                0,
                origin = iataFrom,
                destination = iataTo,
                departDateMin = dateFrom,
                departDateMax = dateTo,
                currency = commonPrefs.selectedCurrency?.code
            )

        )
        return queries
    }

    /**
     * Wraps the batched queries under a "query" key and serialises the JSON object into the string
     * sent to the prices API.
     */
    private fun MutableList<String>.toQueryJson(): String =
        JSONObject().put("query", FlightQueries.batchQueries(this)).toString()

    private fun CalendarDate.getDateOrNull() = CalendarDateUtils.toLocalDate(this)

    /**
     * Finds the first price whose departureAt, wrapped in a CalendarDate, equals the given date
     * rebuilt the same way, so both sides are compared as the same type. A null date matches only
     * an entry whose departureAt is null. A match posts the formatted value, a space and the
     * currency sign, or no sign without a selected currency.
     */
    private fun updatePrice(prices: List<CalendarPriceDTO>, date: CalendarDate?) {
        val price = prices.firstOrNull { it.departureAt?.let { departureAt -> CalendarDate(departureAt) } == date?.d()?.let { CalendarDate(it) } }?.value

        if (price != null) {
            val formattedPrice = PriceFormatter.formatPrice(price)

            intentions.trySend(
                Wish.SetPrice(
                    "${formattedPrice} ${commonPrefs.selectedCurrency?.sign.orEmpty()}"
                )
            )
        } else {
            // No match clears the button label rather than keeping an older price.
            intentions.trySend(Wish.SetPrice(""))
        }
    }

    /**
     * Sorts a copy with CalendarPriceComparator, so the caller's list, which is also the one
     * stored in state, keeps its original order; the builder's items are then posted as a wish.
     */
    private fun updateCalendarPriceItems(prices: List<CalendarPriceDTO>, departDate: CalendarDate?, returnDate: CalendarDate?){
        val mutablePrices = prices.toMutableList()
        mutablePrices.sortWith(CalendarPriceComparator(departDate, returnDate))
        val items = calendarPriceItemBuilder.buildCalendarItems(prices = mutablePrices)
        intentions.trySend(Wish.SetCalendarPriceItems(items))
    }
}
