/*
 * Builds the GateInfo for an offer's gate by looking its id up in the gate table from
 * TicketDataProvider.
 */
package ru.cyvatix.screen.ticket.adapter.v1.offer

import cyvatix.search.shared.modelids.GateId
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider
import ru.cyvatix.screen.ticket.domain.model.GateInfo

class GateInfoMapper(
    private val ticketDataProvider: TicketDataProvider
) {

    /**
     * An unknown gate id gives name equal to the id, isAssisted false and a null carrier.
     * carrierIata is set only for airline gates, using the first listed airline IATA or, when that
     * list is null or empty, the first flight's carrier.
     */
    fun map(gateId: String, firstFlightCarrier: String): GateInfo {
        val gateInfo = ticketDataProvider.gatesInfo()[gateId]
        return GateInfo(
            id = GateId(gateId),
            name = gateInfo?.label ?: gateId,
            isAssisted = gateInfo?.isAssisted ?: false,
            carrierIata = (gateInfo?.airlineIatas?.firstOrNull() ?: firstFlightCarrier).takeIf { gateInfo?.isAirline == true }
        )
    }
}
