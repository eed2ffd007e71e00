package ru.cyvatix.screen.ticket.statistics

/**
 * What was last reported for a ticket: the hash of its offers at that time and how many times the
 * "ticket showed" event has been sent for it.
 */
data class State(
    val offersHash: Int,
    val renderCounter: Int
)
