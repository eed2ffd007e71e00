/*
 * Keeps the editable flight filter for a filter screen and turns user actions into a new filter, a
 * reset flag and one-off signals for the screen. Construction maps the search's filter boundaries
 * into UI ranges once and seeds the state. After that, reduce handles each Wish: field edits go to
 * updateFilter, which is followed by a queued Refresh wish that recomputes canReset from the
 * stored state. canReset compares the current filter with the mapped boundaries when they exist
 * and with a default FlightFilter otherwise. Side effects go out through sideEffectChannel:
 * ApplyFilter carries the edited filter, and CloseScreen follows a reset to defaults.
 */
package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.flights.ui.mappers.FilterBoundariesMapper
import com.welvono.sdk.flights.utils.BaggageOptions
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.sendWish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Runtime arguments arrive through FilterViewModelFactory, and only the mapper is injected. filter
 * is the filter the screen was opened with; it is never reassigned, and ResetFilters compares the
 * current filter against it.
 */
internal class FilterViewModel @AssistedInject constructor(
    @Assisted private val filter: FlightFilter,
    @Assisted private val filterBoundaries: FilterBoundariesDTO?,
    @Assisted private val destinationCities: List<CitiesDTO>?,
    @Assisted private val ticketsInfo: TicketsInfo,
    @Assisted private val initialPrice: Int,
    @Assisted private val initialCanReset: Boolean,
    private val filterBoundariesMapper: FilterBoundariesMapper
) : BaseViewModel<FilterViewModel.Wish, FilterViewModel.State, FilterViewModel.SideEffect>() {

    /**
     * Default filter, used as the target of Initialize and as the reference for canReset. A filter
     * equal to it counts as unchanged.
     */
    private val initialFilter = FlightFilter()
    private fun createState(
        filter: FlightFilter,
        boundaries: FilterBoundariesDTO?,
        cities: List<CitiesDTO>?,
        initialPrice: Int,
        ticketsInfo: TicketsInfo,
        initialCanReset: Boolean
    ): State {

        // With null boundaries the UI state stays null, and canReset later falls back to comparing
        // with the default filter only.
        val uiState = boundaries?.let {
            // Prices are mapped per passenger, which matches initialPricePerPerson in State.
            filterBoundariesMapper.mapFilters(
                boundaries = it,
                savedFilter = filter,
                ticketsInfo = ticketsInfo,
                priceDisplay = initialPrice,
                toPerPassenger = true,
            )
        }

        // canReset starts true if the caller says so or the filter differs from the default, e.g.
        // a filter with one selected airline is resettable even when initialCanReset is false.
        return State(
            filterBoundariesUi = uiState,
            destinationCities = cities,
            ticketsInfo = ticketsInfo,
            initialPricePerPerson = initialPrice,
            filter = filter,
            canReset = initialCanReset || filter != initialFilter,
            subFragmentOpen = false
        )
    }

    /**
     * Built once at construction. reduce only copies it with a new filter, canReset or
     * subFragmentOpen, so boundaries, cities and ticketsInfo keep their initial values.
     */
    override val _state: MutableStateFlow<State> = MutableStateFlow(
        value = createState(
            filter = filter,
            boundaries = filterBoundaries,
            cities = destinationCities,
            initialPrice = initialPrice,
            ticketsInfo = ticketsInfo,
            initialCanReset = initialCanReset
        )
    )

    @AssistedFactory
    interface FilterViewModelFactory {
        // Dagger pairs each argument with the @Assisted constructor parameter of the same type, so
        // initialPricePerPerson fills initialPrice despite the different name. A second parameter
        // of an existing type would need @Assisted identifiers.
        fun create(
            filter: FlightFilter,
            filterBoundaries: FilterBoundariesDTO?,
            destinationCities: List<CitiesDTO>?,
            ticketsInfo: TicketsInfo,
            initialPricePerPerson: Int,
            initialCanReset: Boolean
        ): FilterViewModel
    }

    /**
     * Only SetHandBaggage changes subFragmentOpen, and only filter and canReset change otherwise.
     */
    data class State(
        val filterBoundariesUi: FlightFilterState?,
        val destinationCities: List<CitiesDTO>?,
        val ticketsInfo: TicketsInfo,
        val initialPricePerPerson: Int?,
        val filter: FlightFilter,
        val canReset: Boolean,
        val subFragmentOpen: Boolean = false
    )

    /**
     * ResetFilters, Initialize, SetHandBaggage and Refresh are handled directly in reduce, and
     * every other wish edits the filter through updateFilter.
     */
    sealed interface Wish {
        object ResetFilters : Wish
        object Initialize : Wish
        /**
         * Only the largest value is kept as maxTransfers, e.g. [0f, 2f] gives 2, while an empty or
         * null list clears it.
         */
        class SetStops(val stops: List<Float>?) : Wish
        class SetPriceRange(val priceRange: List<Float>?) : Wish
        class SetMaxPrice(val maxPrice: Float?) : Wish
        /**
         * Both false and null clear maxTransfers, which also undoes a limit set by SetStops or
         * SetMaxLayovers.
         */
        class SetDirectOnly(val directOnly: Boolean?) : Wish // null - не применять
        /**
         * false clears baggageOptions rather than choosing another option.
         */
        class SetFullBaggage(val fullBaggage: Boolean) : Wish
        class SetRefundable(val refundable: Boolean?) : Wish // null - не применять
        class SetChangeable(val changeable: Boolean?) : Wish // null - не применять
        class SetDuration(val duration: Double?) : Wish
        class SetTimeRange(val timeRange: List<Float>?) : Wish
        class SetRating(val rating: Float?) : Wish
        /**
         * Only the largest value is kept as transfersDuration, e.g. [1.5f, 6f] gives 6f.
         */
        class SetLayover(val layover: List<Float>?) : Wish
        class SelectAgents(val selectedAgents: List<String>) : Wish
        class SelectAirlines(val selectedAirlines: List<String>) : Wish
        /**
         * The four lists replace the outbound and return airport lists together. For canReset,
         * empty lists count as unset.
         */
        class SelectAirportRoutes(
            val selectedToAirportsDeparture: List<String>,
            val selectedToAirportsArrival: List<String>,
            val selectedBackAirportsDeparture: List<String>,
            val selectedBackAirportsArrival: List<String>,
        ) : Wish

        class SelectAlliances(val selectedAlliances: List<String>) : Wish
        /**
         * Accepted, but it leaves the filter unchanged and plays no part in canReset.
         */
        class SelectSort(val selectedSort: SearchResultsSorting) : Wish
        class SelectAirports(val selectedAirports: List<String>) : Wish
        /**
         * Only opens or closes the sub-screen flag, and the filter is untouched.
         */
        class SetHandBaggage(val isOpen: Boolean) : Wish
        /**
         * Shares maxTransfers with SetStops and SetDirectOnly, so whichever arrives last wins.
         */
        class SetMaxLayovers(val maxLayovers: Int?) : Wish
        class SetBaggagePrice(val baggagePrice: Float?) : Wish
        /**
         * Queued by reduce after each filter edit.
         */
        object Refresh : Wish
    }

    override fun reduce(wish: Wish): State {
        val s = state.value
        return when (wish) {
            is Wish.ResetFilters -> {
                // the current filter is only applied when it differs from the one the screen was opened with
                val currentFilter = s.filter
                // trySend does not suspend inside the reducer. If the channel cannot accept the
                // effect, it is dropped and not retried.
                sideEffectChannel.trySend(
                    if (currentFilter != filter) SideEffect.ApplyFilter(currentFilter)
                    else SideEffect.NoOp
                )
                // The state is returned with the same filter, and canReset is left as it was.
                s.copy(filter = currentFilter)
            }

            is Wish.Initialize -> {
                // The filter returns to the default with canReset false before the screen is told
                // to close, and no ApplyFilter is sent.
                val resetState = resetState(s)
                sideEffectChannel.trySend(SideEffect.CloseScreen)
                resetState
            }

            is Wish.SetHandBaggage -> s.copy(subFragmentOpen = wish.isOpen)
            is Wish.Refresh -> {
                // Recomputed from state.value, so the result reflects whatever filter is stored
                // when this wish runs.
                s.copy(
                    canReset = canReset()
                )
            }

            else -> {
                val updatedUiState = updateFilter(s.filter, wish)
                // canReset is not computed here. Refresh reads state.value, so its answer is right
                // only if it is processed after this returned state has been stored.
                sendWish(wish = Wish.Refresh)
                s.copy(
                    filter = updatedUiState
                )
            }
        }
    }

    // The search API filters by transfers, their duration and airports, trip duration, arrival
    // time, price, baggage, agents, airlines and alliances; refundability, changeability, rating
    // and the baggage price have no request field, so those wishes keep the filter as it is.
    private fun updateFilter(filter: FlightFilter, wish: Wish): FlightFilter =
        when (wish) {
            is Wish.SetStops -> filter.copy(maxTransfers = wish.stops?.maxOrNull()?.toInt())
            is Wish.SetPriceRange -> filter.copy(priceSliderRangeValues = wish.priceRange)
            is Wish.SetMaxPrice -> filter.copy(maxPrice = wish.maxPrice?.toDouble())
            is Wish.SetDirectOnly -> filter.copy(maxTransfers = if (wish.directOnly == true) 0 else null)
            is Wish.SetFullBaggage -> filter.copy(baggageOptions = if (wish.fullBaggage) BaggageOptions.FULL_BAGGAGE else null)
            is Wish.SetRefundable -> filter
            is Wish.SetChangeable -> filter
            is Wish.SetDuration -> filter.copy(tripDuration = wish.duration?.toFloat())
            is Wish.SetTimeRange -> filter.copy(arrivalTimeRange = wish.timeRange)
            is Wish.SetRating -> filter
            is Wish.SetLayover -> filter.copy(transfersDuration = wish.layover?.maxOrNull())
            is Wish.SetMaxLayovers -> filter.copy(maxTransfers = wish.maxLayovers)
            is Wish.SetBaggagePrice -> filter
            is Wish.SelectAgents -> filter.copy(agents = wish.selectedAgents)
            is Wish.SelectAirlines -> filter.copy(airlines = wish.selectedAirlines)
            is Wish.SelectAirportRoutes -> filter.copy(
                departureAirports = wish.selectedToAirportsDeparture,
                arrivalAirports = wish.selectedToAirportsArrival,
                returnDepartureAirports = wish.selectedBackAirportsDeparture,
                returnArrivalAirports = wish.selectedBackAirportsArrival
            )
            is Wish.SelectAlliances -> filter.copy(alliances = wish.selectedAlliances)
            is Wish.SelectSort -> filter
            is Wish.SelectAirports -> filter.copy(transfersAirports = wish.selectedAirports)
            else -> filter
        }

    sealed interface SideEffect {
        object NoOp : SideEffect
        object CloseScreen : SideEffect
        class ApplyFilter(val filter: FlightFilter) : SideEffect
    }

    /**
     * Boundaries, cities and subFragmentOpen are kept, and only the filter and the reset flag
     * change.
     */
    private fun resetState(s: State): State = s.copy(filter = initialFilter, canReset = false)

    private fun canReset(): Boolean {
        // Without boundaries (filterBoundariesUi is null) only inequality with the default filter
        // is checked, as at creation.
        val filterBoundariesUi = state.value.filterBoundariesUi
            ?: return state.value.filter != initialFilter
        val currentFilter = state.value.filter

        // Single-value sliders count as changed when moved off their boundary.
        val priceChanged = isChanged(currentFilter.maxPrice?.toFloat(), filterBoundariesUi.priceRange?.max)
        // e.g. maxTransfers 1 against a boundary maximum of 3 counts as changed, while a null
        // maxTransfers never does.
        val transfersChanged = isChanged(currentFilter.maxTransfers?.toFloat(), filterBoundariesUi.transferCountRange?.max)
        val transfersDurationChanged = isChanged(currentFilter.transfersDuration, filterBoundariesUi.transferDurationRange?.max)
        val durationChanged = isChanged(currentFilter.tripDuration, filterBoundariesUi.tripDurationRange?.max)

        // Lists are compared element by element, e.g. [0f, 24f] against a boundary of [0f, 24f]
        // counts as unchanged.
        val timeChanged = isChanged(currentFilter.arrivalTimeRange, filterBoundariesUi.arrivalTimeRange.values)
        val priceRangeChanged = isChanged(currentFilter.priceSliderRangeValues, filterBoundariesUi.priceRangeSlider.values)

        // Any true condition makes the filter resettable, so the order of branches does not affect
        // the result. Selection lists count when non-empty, and baggage counts when any option is
        // set.
        return when {
            currentFilter.airlines.isNotEmpty() -> true
            currentFilter.alliances.isNotEmpty() -> true
            currentFilter.transfersAirports.isNotEmpty() -> true
            currentFilter.agents.isNotEmpty() -> true
            currentFilter.departureAirports.isNotEmpty() -> true
            currentFilter.arrivalAirports.isNotEmpty() -> true
            currentFilter.returnDepartureAirports.isNotEmpty() -> true
            currentFilter.returnArrivalAirports.isNotEmpty() -> true
            currentFilter.baggageOptions != null -> true
            priceChanged -> true
            transfersChanged -> true
            transfersDurationChanged -> true
            durationChanged -> true
            timeChanged -> true
            priceRangeChanged -> true
            else -> false
        }
    }

    /**
     * If either side is null the result is false, so an unset value or a missing boundary reads as
     * unchanged. For example, a maxPrice of 500 against a maximum of 800 gives true.
     */
    private fun isChanged(value: Float?, initialValue: Float?): Boolean =
        value != null && initialValue != null && value != initialValue

    /**
     * Uses List equality, so the same values in a different order count as changed.
     */
    private fun isChanged(value: List<Float>?, initialValue: List<Float>?): Boolean =
        value != null && initialValue != null && value != initialValue
}
