/*
 * Loads help categories for the server-supported locale. It answers from a per-locale in-memory
 * map when that map holds the locale, and otherwise fetches the categories and stores them on
 * success. getCategory looks up one category in that same list.
 */
package ru.cyvatix.repositories.faq

import cyvatix.common.locale.LocaleUtil
import io.reactivex.Single
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import ru.cyvatix.db.CyvatixDbManager

/**
 * Help categories from the mobile-info server, kept in memory per language once loaded.
 */
class FaqRepository(
    private val cyvatixDbManager: CyvatixDbManager,
    private val mobileInfoService: MobileInfoApi.Service
) {

    private val cache = mutableMapOf<String, List<FaqCategory>>()

    fun getCategories(): Single<List<FaqCategory>> {
        val locale = LocaleUtil.getServerSupportedLocale()
        // The lock guards only the read; a miss falls through to a network load without holding
        // it.
        synchronized(cache) { cache[locale] }?.let { return Single.just(it) }
        return mobileInfoService.loadFaq(locale)
            .doOnSuccess { synchronized(cache) { cache[locale] = it } }
    }

    /**
     * An id that is not in the list fails the Single with NoSuchElementException.
     */
    fun getCategory(categoryId: Int): Single<FaqCategory> =
        getCategories().map { categories ->
            categories.firstOrNull { it.id == categoryId }
                ?: throw NoSuchElementException("No FAQ category $categoryId")
        }
}
