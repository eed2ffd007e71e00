/*
 * Resolves a proposal's gate from the gate map into GateInfo and fails fast with
 * IllegalStateException when the gate or its default name is missing.
 */
package ru.cyvatix.screen.ticket.adapter.v2.offer

import cyvatix.flights.search.engine.model.Gate
import cyvatix.flights.search.engine.model.Proposal
import cyvatix.search.shared.modelids.GateId
import ru.cyvatix.screen.ticket.domain.model.GateInfo

class GateInfoMapper {

    /**
     * The carrier comes from the first airline code only, so a null or empty code list gives a
     * null carrierIata.
     */
    operator fun invoke(proposal: Proposal, gates: Map<GateId, Gate>): GateInfo =
        checkNotNull(gates[proposal.gateId]) { "Can't find gate with id ${proposal.gateId}" }.let { gate ->
            GateInfo(
                id = proposal.gateId,
                name = checkNotNull(gate.name?.default) { "Can't find name for gate ${proposal.gateId}" },
                isAssisted = gate.assisted,
                carrierIata = gate.airlineCodes?.firstOrNull()?.origin,
            )
        }
}
