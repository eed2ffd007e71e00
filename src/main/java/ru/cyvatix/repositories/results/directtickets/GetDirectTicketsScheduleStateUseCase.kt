package ru.cyvatix.repositories.results.directtickets

import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.abtests.DirectTicketsSchedule
import ru.cyvatix.repositories.searching.SearchDataRepository

/**
 * Whether the direct-tickets schedule is shown: the experiment must be on and the current results
 * must have a direct ticket.
 */
class GetDirectTicketsScheduleStateUseCase(
    private val abTestRepository: AbTestRepository,
    private val searchDataRepository: SearchDataRepository,
) {

    operator fun invoke(): DirectTicketsScheduleState {
        val enabled = abTestRepository.getTestState(DirectTicketsSchedule) ==
            DirectTicketsSchedule.DirectTicketsScheduleState.ENABLED
        val hasDirect = searchDataRepository.searchData?.proposals.orEmpty()
            .any { proposal -> proposal.segments.isNotEmpty() && proposal.segments.all { it.flights.size == 1 } }
        return if (enabled && hasDirect) DirectTicketsScheduleState.ENABLED else DirectTicketsScheduleState.DISABLED
    }

    enum class DirectTicketsScheduleState {
        DISABLED,
        ENABLED
    }
}
