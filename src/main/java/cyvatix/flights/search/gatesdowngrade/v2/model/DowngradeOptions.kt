package cyvatix.flights.search.gatesdowngrade.v2.model

import cyvatix.search.shared.modelids.GateId

/**
 * Gates whose offers are shown below the others (downgraded) when the remote experiment is on.
 */
data class DowngradeOptions(val gates: List<GateId>)
