package ru.cyvatix.screen.agencies.interactor

import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.utils.bestPriceAgenciesComparator
import ru.cyvatix.screen.agencies.model.AgencyListItem

/**
 * Orders gate rows as [bestPriceAgenciesComparator] orders their gates: gates promoting the
 * ticket's airlines first, then by price. A row without offers goes last.
 */
internal fun bestPriceAgenciesComparatorForGateViewModel(
    proposal: Proposal,
    gates: Map<String, GateData>,
): Comparator<AgencyListItem.GateViewModel> {
    val gateComparator = proposal.bestPriceAgenciesComparator(gates)
    return Comparator { first, second ->
        val firstGate = first.offerViewModels.firstOrNull()?.gateKey
        val secondGate = second.offerViewModels.firstOrNull()?.gateKey
        when {
            firstGate == null && secondGate == null -> 0
            firstGate == null -> 1
            secondGate == null -> -1
            else -> gateComparator.compare(firstGate, secondGate)
        }
    }
}
