/*
 * Photo ids for one room type, copied by mapRoomPhotos.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class PhotosByRoomDto(
    @SerializedName("photos_ids") val photosIds: List<String>,
)
