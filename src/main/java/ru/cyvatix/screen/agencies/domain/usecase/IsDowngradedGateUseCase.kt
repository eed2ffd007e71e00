/*
 * Reports whether a gate appears in the current downgrade options; when no options are returned,
 * every gate counts as not downgraded.
 */
package ru.cyvatix.screen.agencies.domain.usecase

import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase
import cyvatix.search.shared.modelids.GateId

class IsDowngradedGateUseCase(
    private val getGatesDowngradeDowngradeOptions: GetGatesDowngradeOptionsUseCase
) {

    operator fun invoke(gateId: GateId): Boolean =
        getGatesDowngradeDowngradeOptions()?.gates.orEmpty().contains(gateId)
}
