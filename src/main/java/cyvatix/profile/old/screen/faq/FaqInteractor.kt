package cyvatix.profile.old.screen.faq

import io.reactivex.Single
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.repositories.faq.FaqCategory
import ru.cyvatix.repositories.faq.FaqRepository
import ru.cyvatix.source.DeviceDataProvider

/**
 * The help (FAQ) of the profile: its categories from the mobile-info server.
 */
class FaqInteractor(
    private val faqRepository: FaqRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val userIdentificationPrefs: UserIdentificationPrefs,
) {

    val isInternetAvailable: Boolean
        get() = deviceDataProvider.isInternetAvailable()

    fun getCategories(): Single<List<FaqCategory>> = faqRepository.getCategories()

    fun getCategory(categoryId: Int): Single<FaqCategory> = faqRepository.getCategory(categoryId)

    /**
     * The first [count] categories that have questions, for the profile's quick links.
     */
    fun getQuickCategories(count: Int): Single<List<FaqCategory>> =
        getCategories().map { categories -> categories.filter { it.questions.isNotEmpty() }.take(count) }

    /**
     * How many questions the help holds across all its categories.
     */
    fun getQuestionsCount(): Single<Int> =
        getCategories().map { categories -> categories.sumOf { it.questions.size } }
}
