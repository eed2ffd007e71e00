package com.calbelor.api.model

/**
 * A district of a city. [path] lists the ids from the top district down to this one, dot-separated
 * ("1.5.12"), so its number of segments is the nesting depth.
 */
data class District(
    val id: Int,
    val name: String,
    val path: String
) : java.io.Serializable
