/*
 * Holds the latest proposal in a behavior relay; get returns the last proposal set, or null before
 * any set.
 */
package ru.cyvatix.screen.ticket.data.dataprovider

import com.jakewharton.rxrelay2.BehaviorRelay
import ru.cyvatix.core.search.`object`.Proposal

class CachedTicketDataSource internal constructor() {

    private var proposalRelay: BehaviorRelay<Proposal> = BehaviorRelay.create()

    fun set(proposal: Proposal) {
        proposalRelay.accept(proposal)
    }

    fun get(): Proposal? {
        return proposalRelay.value
    }
}
