package app.hotels.response

import V2.c_2

/**
 * Photo ids for one room type.
 */
class PhotosByRoomDto(
    @c_2("photos_ids") val photosIds: List<String>,
)
