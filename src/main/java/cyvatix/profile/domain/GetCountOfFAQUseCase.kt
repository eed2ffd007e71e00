package cyvatix.profile.domain

import cyvatix.profile.old.screen.faq.FaqInteractor
import io.reactivex.Single

/**
 * How many questions the help holds, for the profile's FAQ row.
 */
class GetCountOfFAQUseCase(
    private val faqInteractor: FaqInteractor,
) {
    operator fun invoke(): Single<Int> = faqInteractor.getQuestionsCount()
}
