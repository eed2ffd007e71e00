package ru.cyvatix.statistics.data

import ru.cyvatix.constants.SearchSource

/**
 * Where a search was started from: the source (search form, history, link, ...) and, for sources
 * that have several items (a card, a promo), which one.
 */
data class SearchRequestData(
    val source: String,
    val sourceItem: String?
) {
    companion object {
        /** The source name without its marker dot, e.g. ".price_map" gives "price_map". */
        @JvmStatic
        fun create(searchSource: SearchSource): SearchRequestData {
            val name = searchSource.searchParamsSource.removePrefix(".")
            return SearchRequestData(
                source = name.substringBefore('.'),
                sourceItem = name.substringAfter('.', "").ifEmpty { null }
            )
        }
    }
}
