package ru.cyvatix.utils.extentions

import cyvatix.common.date.DateUtils

import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment

// Maps the search params type to the search form page type
fun SearchParams.getSearchFormPageType(): Int {
    return when (type) {
        // Type 0 maps to page 1 and type 1 to page 2. Any other value falls back to page 1.
        SearchParams.TYPE_SIMPLE_SEARCH -> 1
        SearchParams.TYPE_OPEN_JAW_SEARCH -> 2
        else -> 1
    }
}

fun SearchParams.isDepartureDateValid(): Boolean {
    // Only the first segment's date is checked. The list must hold at least one segment or this
    // throws.
    val segment = segments[0] as Segment
    return !DateUtils.isDateBeforeDateShiftLine(segment.date)
}
