package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep

/**
 * A point of interest (airport, train station, metro, sight…). category is the service's category
 * name; the name may be empty, latinName is the fallback then.
 */
@Keep
data class PoisDTO(
    val id: Int,
    val name: String,
    val latinName: String?,
    val category: String,
    val location: CoordsDTO,
)
