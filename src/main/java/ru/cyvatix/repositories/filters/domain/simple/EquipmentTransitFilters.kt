package ru.cyvatix.repositories.filters.domain.simple

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.Proposal

/**
 * When checked, only proposals of agencies that carry the sport equipment pass. equipment maps a
 * gate id to the kinds of equipment it carries on the direction (mobile-intelligence data).
 */
abstract class EquipmentTransitFilter(
    private val kind: String,
    equipment: Map<String, List<String>>?,
) : SerializableFilterWithoutParams<Proposal>() {

    private val carryingGates: Set<String> =
        equipment.orEmpty().filterValues { kinds -> kinds.any { it.equals(kind, ignoreCase = true) } }.keys

    init {
        if (carryingGates.isEmpty()) state = State.NOT_AVAILABLE
    }

    override fun match(item: Proposal): Double =
        if (item.pureOffers.orEmpty().keys.any { it in carryingGates }) 1.0 else 0.0
}

class BicycleTransitFilter(equipment: Map<String, List<String>>?) : EquipmentTransitFilter("bicycle", equipment) {
    override val tag: String = "BicycleTransitFilter"
}

class WinterTransitFilter(equipment: Map<String, List<String>>?) : EquipmentTransitFilter("winter", equipment) {
    override val tag: String = "WinterTransitFilter"
}

class DivingTransitFilter(equipment: Map<String, List<String>>?) : EquipmentTransitFilter("diving", equipment) {
    override val tag: String = "DivingTransitFilter"
}
