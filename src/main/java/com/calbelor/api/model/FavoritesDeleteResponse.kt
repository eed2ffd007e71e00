/*
 * Delete result carrying an id and a hotel id, copied from the protobuf response.
 */
package com.calbelor.api.model

data class FavoritesDeleteResponse(
    val id: Int,
    val hotelId: Int
)
