package ru.cyvatix.core.utils

import ru.cyvatix.core.search.params.SearchParams

/** Where the trip goes: the destination of its first segment ("" when there is none). */
fun SearchParams.getDestinationIata(): String = segments.firstOrNull()?.destination.orEmpty()
