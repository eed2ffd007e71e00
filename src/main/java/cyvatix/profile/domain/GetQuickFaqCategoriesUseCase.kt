package cyvatix.profile.domain

import cyvatix.profile.old.screen.faq.FaqInteractor
import io.reactivex.Single
import ru.cyvatix.repositories.faq.FaqCategory

/**
 * The few help categories linked directly from the profile's support block.
 */
class GetQuickFaqCategoriesUseCase(
    private val faqInteractor: FaqInteractor,
) {
    operator fun invoke(): Single<List<FaqCategory>> = faqInteractor.getQuickCategories(QUICK_CATEGORIES_COUNT)

    private companion object {
        const val QUICK_CATEGORIES_COUNT = 3
    }
}
