package app.hotel.search

import app.photos.PhotoUrls

/** Photos of one room type of a searched hotel. */
class SearchedHotelDetails(val photosIds: List<String>) {
    fun photos(): List<String> = photosIds.map(PhotoUrls::mediumPhotoUrl)
}
