package cyvatix.flights.search.results.ticket.model

import cyvatix.flights.search.results.ticket.model.SegmentViewState.LayoverViewItem.WarningState

object LayoverWarningStateResolver {

    /**
     * Changing airports during a layover is always worth a warning.
     */
    fun resolveIataWarningState(isAirportChange: Boolean): WarningState =
        if (isAirportChange) WarningState.HIGH_IMPORTANCE else WarningState.NONE

    /**
     * Overnight and too short layovers are highlighted; others are not.
     */
    fun resolveDurationWarningState(isOvernight: Boolean, isShort: Boolean): WarningState =
        if (isOvernight || isShort) WarningState.HIGH_IMPORTANCE else WarningState.NONE
}
