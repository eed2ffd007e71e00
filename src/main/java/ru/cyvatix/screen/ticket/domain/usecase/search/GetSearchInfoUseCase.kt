/*
 * Returns the search info held by the repository, handing the repository's value straight back on
 * each call.
 */
package ru.cyvatix.screen.ticket.domain.usecase.search

import ru.cyvatix.screen.ticket.data.repository.SearchInfoRepository
import ru.cyvatix.screen.ticket.params.TicketSearchInfo

class GetSearchInfoUseCase(
    private val searchInfoRepository: SearchInfoRepository
) {
    operator fun invoke(): TicketSearchInfo = searchInfoRepository.get()
}
