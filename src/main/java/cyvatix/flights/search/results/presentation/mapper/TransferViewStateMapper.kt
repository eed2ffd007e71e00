/*
 * Maps an engine Transfer to the layover row shown between flights. It reads the transfer's tags
 * as airport-change, overnight and short flags, and LayoverWarningStateResolver turns those flags
 * into warning states.
 */
package cyvatix.flights.search.results.presentation.mapper

import cyvatix.flights.search.engine.model.Transfer
import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.flights.search.results.ticket.model.LayoverWarningStateResolver
import cyvatix.flights.search.results.ticket.model.SegmentViewState

object TransferViewStateMapper {

    fun map(transfer: Transfer): SegmentViewState.LayoverViewItem {
        val airportChange = TransferTag.AIRPORT_CHANGE in transfer.tags
        val overnight = TransferTag.OVERNIGHT in transfer.tags
        val short = TransferTag.SHORT in transfer.tags

        // On an airport change the city code is shown, falling back to the airport code when the
        // city is null; otherwise the airport code is used.
        return SegmentViewState.LayoverViewItem(
            airportOrCityCode = if (airportChange) transfer.origin.city?.code ?: transfer.origin.code else transfer.origin.code,
            durationInMinutes = transfer.duration.toMinutes().toInt(),
            iataStatus = LayoverWarningStateResolver.resolveIataWarningState(airportChange),
            durationStatus = LayoverWarningStateResolver.resolveDurationWarningState(overnight, short)
        )
    }
}
