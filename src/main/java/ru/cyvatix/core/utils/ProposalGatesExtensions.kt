package ru.cyvatix.core.utils

import ru.cyvatix.core.search.`object`.Proposal

/** Ids of the gates that still have offers after the filters, in the ticket's offer order. */
fun Proposal.filteredGates(): List<String> = offers.keys.toList()
