package cyvatix.profile.home.support

import ru.cyvatix.repositories.faq.FaqCategory

/**
 * The support block: the quick help categories, how many questions the help holds, and whether the
 * find-ticket wizard is offered.
 */
data class SupportViewState(
    val quickFaqCategories: List<FaqCategory> = emptyList(),
    val faqQuestionsCount: Int = 0,
    val isFindTicketAvailable: Boolean = false,
)
