package cyvatix.flights.booking.model.resolver

import cyvatix.search.shared.modelids.GateId
import ru.cyvatix.dependencies.CyvatixDependencies

/**
 * The assisted-booking type that a gate declared in the current search results ("assisted" of its
 * gate info); null for gates without assisted booking or outside the results.
 */
object AssistedTypeResolver {

    operator fun invoke(gateId: GateId): AssistedType? =
        CyvatixDependencies.get().searchDataRepository().searchData
            ?.getGateById(gateId.origin)
            ?.assistedString
            ?.takeIf { it.isNotEmpty() }
            ?.let(::AssistedType)

    data class AssistedType(val value: String)
}
