/*
 * Converts between a search and a stored history entry. Saving copies the passengers, class and
 * segments and stamps the current time. The price is the lowest unified price among the proposals'
 * main offers: offers at 120 and 90 give 90, and none gives 0. Restoring rebuilds the search in
 * the caller's currency.
 */
package ru.cyvatix.api.history.converters

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.db.objects.HistoryDbModel
import ru.cyvatix.db.objects.HistorySegmentDbModel

/** Between search params (and their results) and history entries. */
object HistoryItemConverter {

    /** The search as a history entry, priced with the cheapest ticket found. */
    @JvmStatic
    fun toDbHistoryObject(searchParams: SearchParams, searchData: SearchData): HistoryDbModel = HistoryDbModel(
        segments = searchParams.segments.map {
            // A missing origin, destination or date is stored as an empty string.
            HistorySegmentDbModel(
                origin = it.origin.orEmpty(),
                destination = it.destination.orEmpty(),
                date = it.date.orEmpty(),
                originType = it.originType,
                destinationType = it.destinationType
            )
        },
        passengers = searchParams.passengers,
        tripClass = searchParams.tripClass,
        price = searchData.proposals.mapNotNull { it.mainOffer?.unifiedPrice }.minOrNull() ?: 0L,
        timestamp = System.currentTimeMillis()
    )

    /** The entry's search again, in [currency]. */
    @JvmStatic
    fun toSearchParams(item: HistoryDbModel, currency: String): SearchParams {
        // The source marks the rebuilt search as started from history.
        val builder = SearchParams.Builder()
            .passengers(item.passengers)
            .tripClass(item.tripClass)
            .currency(currency)
            .source(SearchSource.History.searchParamsSource)
        // Segments are added in stored order, so the legs keep their sequence.
        item.segments.forEach {
            builder.addSegment(it.origin, it.originType, it.destination, it.destinationType, it.date)
        }
        return builder.build()
    }
}
