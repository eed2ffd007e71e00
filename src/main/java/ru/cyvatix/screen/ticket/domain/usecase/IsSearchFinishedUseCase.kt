/*
 * Reports whether the search dashboard's current status is the Finished state; any other status
 * yields false.
 */
package ru.cyvatix.screen.ticket.domain.usecase

import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.SearchStatus

class IsSearchFinishedUseCase(private val searchDashboard: SearchDashboard) {

    operator fun invoke(): Boolean {
        return searchDashboard.searchStatus is SearchStatus.Finished
    }
}
