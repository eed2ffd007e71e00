package ru.cyvatix.search.badges

import cyvatix.flights.search.engine.model.Badge
import ru.cyvatix.core.search.`object`.Offer
import ru.cyvatix.core.search.`object`.Proposal

/**
 * Finds the ticket of one client badge in a legacy search result: it is shown every ticket
 * ([detect]) and then asked for the winner ([candidate]), null when no ticket fits.
 */
interface BadgeDetector {

    fun detect(ticket: Proposal)

    fun candidate(): BadgeCandidate?

    /** A badge for [ticket]; [offer] is set when only that offer earns it (the baggage badges). */
    data class BadgeCandidate(
        val badge: Badge.Client,
        val ticket: Proposal,
        val offer: Offer? = null
    )
}
