package cyvatix.flights.search.gatesdowngrade.v2.mapper

import cyvatix.flights.search.gatesdowngrade.v2.model.DowngradeOptions
import cyvatix.search.shared.modelids.GateId

/**
 * Maps the DOWNGRADE_GATES remote config attachment. The gate ids are listed, comma separated,
 * under the "gates" key; a missing or empty value gives options without gates.
 */
class DowngradeOptionsMapper {

    fun map(attachment: Map<String, String>): DowngradeOptions {
        val gates = attachment[KEY_GATES]
            .orEmpty()
            .split(',')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .map(::GateId)
        return DowngradeOptions(gates)
    }

    private companion object {
        const val KEY_GATES = "gates"
    }
}
