package ru.cyvatix.search

/**
 * Options of one legacy search: the ticket to reopen when results arrive (a restart from the
 * ticket screen), and whether that ticket was already reopened.
 */
class SearchConfig private constructor(val selectedTicketHash: String?) {

    var isSelectedTicketOpenedOnce: Boolean = false

    /** The same flag, as the ticket screen names it. */
    var selectedTicketOpenedOnce: Boolean
        @JvmName("selectedTicketOpenedOnceAlias") get() = isSelectedTicketOpenedOnce
        @JvmName("setSelectedTicketOpenedOnceAlias") set(value) {
            isSelectedTicketOpenedOnce = value
        }

    class Builder {
        private var selectedTicketHash: String? = null

        fun selectedTicketHash(hash: String?) = apply { selectedTicketHash = hash }

        fun build() = SearchConfig(selectedTicketHash)
    }
}
