/*
 * Copies a deserialized FilterFlag field by field into a FilterFlagResult.
 */
package app.hotels.response

import app.hotel.search.FilterFlagResult

internal fun FilterFlag.toDomainFilter(): FilterFlagResult {
    return FilterFlagResult(
        showOnSearchCard = showOnSearchCard,
        code = code,
    )
}
