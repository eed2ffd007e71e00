package com.calbelor.analytics

/**
 * UNKNOWN is used when the search origin fits none of the other values.
 */
enum class SearchStartSource {
    SEARCH_FORM,
    TICKETS_WAITING,
    TICKETS_RESULTS,
    TICKET,
    TICKET_AFTER_BUY,
    UNKNOWN
}
