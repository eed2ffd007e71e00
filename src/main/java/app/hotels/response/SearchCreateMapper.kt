/*
 * Turns search-creation and booking-link answers into domain objects, reading an absent url or
 * gate name as an empty string.
 */
package app.hotels.response

import app.hotel.search.Deeplink
import app.hotel.search.SearchData

internal fun SearchCreateResult.toSearchData(hotelIds: List<Int> = emptyList()): SearchData =
    SearchData(searchId = searchId, hotelIds = hotelIds)

internal fun DeviceInfoResult.toDeeplink(): Deeplink =
    Deeplink(deeplink = url.orEmpty(), gateName = gateName.orEmpty())
