package ru.cyvatix.screen.results.viewmodel.providers

import androidx.annotation.ColorInt
import ru.cyvatix.screen.results.viewmodel.TicketPlaceholderViewModel

/** The badge of a placeholder ticket card: a colour and a text. */
class BadgePlaceholderViewModelProvider {

    fun get(@ColorInt bgColor: Int, text: String): TicketPlaceholderViewModel.BadgeViewModel =
        TicketPlaceholderViewModel.BadgeViewModel(bgColor, text)
}
