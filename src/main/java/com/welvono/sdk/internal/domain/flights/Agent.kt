package com.welvono.sdk.internal.domain.flights

/**
 * A selling agency as the ticket screens show it: its id and its name in the user's language.
 */
internal data class Agent(
    val id: Int,
    val name: String,
)
