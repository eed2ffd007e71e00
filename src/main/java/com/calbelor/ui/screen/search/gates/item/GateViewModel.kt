package com.calbelor.ui.screen.search.gates.item

/**
 * One booking agency in the search progress list: its id, its name and whether its offers have
 * arrived.
 */
data class GateViewModel(
    val id: Int,
    val name: String,
    val received: Boolean
)
