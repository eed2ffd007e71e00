package ru.cyvatix.screen.results.viewmodel.providers

import ru.cyvatix.screen.results.viewmodel.TicketPlaceholderViewModel

/** A placeholder ticket card with as many segment rows as the searched route. */
class TicketPlaceholderViewModelProvider {

    fun get(segmentsCount: Int, badge: TicketPlaceholderViewModel.BadgeViewModel?): TicketPlaceholderViewModel =
        TicketPlaceholderViewModel(segmentsCount, badge)
}
