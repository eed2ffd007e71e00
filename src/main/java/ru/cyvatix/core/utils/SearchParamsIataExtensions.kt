package ru.cyvatix.core.utils

import ru.cyvatix.core.search.params.SearchParams

/** Where the trip goes, as [destinationIata] tells it ("" when there is no segment). */
fun SearchParams.getDestinationIata(): String = if (segments.isEmpty()) "" else destinationIata
