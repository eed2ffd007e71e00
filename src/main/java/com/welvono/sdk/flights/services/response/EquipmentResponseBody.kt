package com.welvono.sdk.flights.services.response

import V2.c_2

/**
 * Every field is nullable, so an empty aircraft object still parses.
 */
internal data class EquipmentResponseBody(
    @c_2("code")
    val code: String?,

    @c_2("type")
    val type: String?,

    @c_2("name")
    val name: String?,
)
