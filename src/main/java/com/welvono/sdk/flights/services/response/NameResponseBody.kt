package com.welvono.sdk.flights.services.response

import V2.c_2

/**
 * Holds one name in several forms, each nullable and keyed by its wire name.
 */
internal data class NameResponseBody constructor(
    @c_2("default")
    val default: String?,
    @c_2("from")
    val from: String?,

    @c_2("lookAt")
    val lookAt: String?,
    @c_2("to")
    val to: String?,
    @c_2("where")
    val where: String?,
    @c_2("which")
    val which: String?,
)
