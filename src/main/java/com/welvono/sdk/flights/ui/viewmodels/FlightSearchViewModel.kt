/*
 * Keeps a flight search form as a single TicketsInfo and turns each Wish into either a new State
 * or a one-off SideEffect inside reduce. On creation it queues Initialize, which restores the last
 * origin, destination and dates from FlightsPreferences by queuing further wishes. When no origin
 * is saved, it takes the first airport found for the user's geo IP instead. Origin and destination
 * changes, swaps included, are written back to preferences as they happen. Search copies the
 * destination's IATA code into the hotel preferences before asking the screen to show results.
 */
package com.welvono.sdk.flights.ui.viewmodels

import androidx.lifecycle.viewModelScope
import app.flights.mapping.toLocationInfo
import com.welvono.sdk.flights.data.entity.FlightsPlaceType
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPrefs
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocation
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.utils.mapSuspend
import com.welvono.sdk.internal.utils.today
import flights.api.AirportSearchApi
import flights.api.GeoIpApi
import flights.dates.isOneWay
import flights.dates.isRoundTrip
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class FlightSearchViewModel(
    private val flightsPrefs: FlightsPreferences,
    private val hotelsPrefs: HotelsPrefs,
    private val geoIPUseCase: GeoIpApi,
    private val searchAirportsUseCase: AirportSearchApi,
) : BaseViewModel<FlightSearchViewModel.Wish, FlightSearchViewModel.State, FlightSearchViewModel.SideEffect>() {

    /**
     * Starts from a default TicketsInfo; restored values only arrive later, as queued wishes get
     * reduced.
     */
    override val _state: MutableStateFlow<State> = MutableStateFlow(State(TicketsInfo()))

    init {
        // Sent through intentions rather than called directly, so restoration passes through
        // reduce like any user wish.
        intentions.trySend(Wish.Initialize)
    }

    /**
     * Branches that change the form return a modified copy; every other branch falls through and
     * returns the unchanged currentState. Initialize and RestoreDates only queue more wishes, so
     * their effects appear in later reduce calls.
     */
    override fun reduce(wish: Wish): State {
        val currentState = state.value
        when (wish) {
            is Wish.Initialize -> {
                restoreLocations()
                restoreDates()
            }
            is Wish.RestoreDates -> restoreDates()
            is Wish.SetOrigin -> {
                flightsPrefs.setLastSearchedDeparture(wish.city)
                return currentState.copy(
                    ticketsInfo = currentState.ticketsInfo.copy(from = wish.city)
                )
            }

            is Wish.SetDestination -> {
                flightsPrefs.setLastSearchedArrival(wish.city)
                return currentState.copy(
                    ticketsInfo = currentState.ticketsInfo.copy(to = wish.city)
                )
            }

            is Wish.SetPassengers -> return currentState.copy(
                ticketsInfo = currentState.ticketsInfo.copy(passengersInfo = wish.passengersInfo)
            )

            is Wish.SetDates -> {
                val dates = wish.dates
                var departDate: LocalDate? = null
                var returnDate: LocalDate? = null
                // Dates in the past are dropped
                if (dates != null) {
                    // A round trip keeps both dates only when neither is before today. For
                    // example, with today the 10th, depart the 12th and return the 9th, both stay
                    // null. A one-way trip keeps just its depart date when it is not past.
                    if (isRoundTrip(dates)) {
                        if (!dates.departDate!!.isBefore(today()) && !dates.returnDate!!.isBefore(today())) {
                            departDate = dates.departDate
                            returnDate = dates.returnDate
                        }
                    } else if (isOneWay(dates)) {
                        if (!dates.departDate!!.isBefore(today())) {
                            departDate = dates.departDate
                        }
                    }
                }
                // Always stores a FlightDates, even with both dates null, so a null or out-of-date
                // input clears the earlier selection instead of keeping it.
                return currentState.copy(
                    ticketsInfo = currentState.ticketsInfo.copy(
                        dates = SelectedDates.FlightDates(departDate = departDate, returnDate = returnDate)
                    )
                )
            }

            is Wish.ToggleTicketsDialog -> sideEffectChannel.trySend(
                SideEffect.ShowTicketsDialog(
                    ticketsInfo = currentState.ticketsInfo,
                    ticketsOnly = wish.isOpen
                )
            )

            is Wish.SwapLocations -> {
                // Both ends are read from the same snapshot before either is written. The swapped
                // order is saved so that the next restore sees it.
                val origin = currentState.ticketsInfo.to
                val destination = currentState.ticketsInfo.from

                flightsPrefs.setLastSearchedDeparture(origin)
                flightsPrefs.setLastSearchedArrival(destination)

                return currentState.copy(
                    ticketsInfo = currentState.ticketsInfo.copy(
                        from = origin,
                        to = destination
                    )
                )
            }

            is Wish.Search -> {
                // Runs before the navigation effect, so the hotel preferences already hold the
                // destination when results open.
                syncHotelDestination(currentState)
                sideEffectChannel.trySend(SideEffect.NavigateToResults(currentState.ticketsInfo))
            }

            is Wish.SelectPlaceType -> sideEffectChannel.trySend(SideEffect.OpenPlacePicker(wish.flightsPlaceType))

            Wish.RequestPassengers -> sideEffectChannel.trySend(
                SideEffect.OpenPassengersPicker(currentState.ticketsInfo.passengersInfo)
            )
        }
        return currentState
    }

    /**
     * Leaves the hotel preferences untouched when there is no destination or it has no cityName.
     * Otherwise it replaces only the iata of a saved hotel location. With no saved location, it
     * builds a new one with the default search type and the destination's iata.
     */
    private fun syncHotelDestination(currentState: State) {
        val destination = currentState.ticketsInfo.to
        if (destination == null || destination.cityName == null) return
        val updatedHotelsLocation = (hotelsPrefs.location?.copy(iata = destination.iata)
            ?: ParcelableLocation(
                -1,
                "",
                null,
                null,
                HotelSearchType.defaultType(),
                destination.iata
            ))
        hotelsPrefs.location = updatedHotelsLocation
    }

    /**
     * The saved origin is replayed as SetOrigin, which saves it again. Only a missing origin
     * triggers the geo IP lookup, and the destination is restored independently of it.
     */
    private fun restoreLocations() {
        val savedOrigin = flightsPrefs.getLastSearchedDeparture()
        val savedDestination = flightsPrefs.getLastSearchedArrival()
        if (savedOrigin == null) {
            fetchGeoIp()
        } else {
            intentions.trySend(Wish.SetOrigin(savedOrigin))
        }
        savedDestination?.let { intentions.trySend(Wish.SetDestination(it)) }
    }

    private fun restoreDates() {
        flightsPrefs.getLastSearchedFlightDates()?.let {
            intentions.trySend(Wish.SetDates(it))
        }
    }

    // Uses the first airport found for the user's geo IP as the origin
    private fun fetchGeoIp() {
        // Runs in viewModelScope, so it is cancelled with the view model. A null geo IP, a failed
        // airport search or an empty list sends no wish. A result that arrives after the user
        // chose an origin replaces that choice.
        viewModelScope.launch {
            geoIPUseCase.getGeoIP()
                .mapSuspend { geoIp ->
                    geoIp?.let { searchAirportsUseCase.searchAirports(it.iata).getOrNull() }
                }
                .onSuccess { airports ->
                    airports?.firstOrNull()?.let {
                        intentions.trySend(Wish.SetOrigin(it.toLocationInfo()))
                    }
                }
        }
    }

    sealed class Wish {
        /**
         * isOpen defaults to true and reaches the dialog as ticketsOnly.
         */
        class ToggleTicketsDialog(val isOpen: Boolean = true) : Wish()
        class SelectPlaceType(val flightsPlaceType: FlightsPlaceType) : Wish()
        class SetOrigin(val city: LocationInfo) : Wish()
        class SetDestination(val city: LocationInfo) : Wish()
        class SetPassengers(val passengersInfo: PassengersInfo) : Wish()
        class SetDates(val dates: SelectedDates.FlightDates?) : Wish()
        object RequestPassengers : Wish()
        object Search : Wish()
        object Initialize : Wish()
        object RestoreDates : Wish()
        object SwapLocations : Wish()
    }

    data class State(
        val ticketsInfo: TicketsInfo,
    )

    /**
     * Delivered through sideEffectChannel. Those carrying TicketsInfo hold the state as it was
     * when the wish was reduced.
     */
    sealed class SideEffect {
        class ShowTicketsDialog(val ticketsInfo: TicketsInfo, val ticketsOnly: Boolean) : SideEffect()
        class OpenPlacePicker(val flightsPlaceType: FlightsPlaceType) : SideEffect()
        class OpenPassengersPicker(val passengersInfo: PassengersInfo) : SideEffect()
        class NavigateToResults(val ticketsInfo: TicketsInfo) : SideEffect()
    }
}
