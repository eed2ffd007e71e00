/*
 * Builds image URLs by placing ids into fixed templates; the photo variants differ only in
 * requested size limit.
 */
package app.photos

object PhotoUrls {

    fun gateImageUrl(gateId: Int): String = gateImageUrlById("$gateId")

    fun gateImageUrlById(gateId: String): String {
        return "https://gate-logos.example/hl_gates/400/100/$gateId.png"
    }

    fun mediumPhotoUrl(photoId: String): String {
        if (photoId.isNotEmpty()) {
            return "https://room-photos.example/image_v2/limit/%s/800/400.auto".format(photoId)
        }
        // An empty id is returned unchanged, so callers get an empty string rather than a URL
        // lacking an id.
        return photoId
    }

    fun fullPhotoUrl(photoId: String): String {
        if (photoId.isNotEmpty()) {
            return "https://room-photos.example/image_v2/limit/%s/4096/4096.auto".format(photoId)
        }

        return photoId
    }

    fun thumbnailPhotoUrl(photoId: String): String {
        if (photoId.isNotEmpty()) {
            return "https://room-photos.example/image_v2/limit/%s/200/200.auto".format(photoId)
        }

        return photoId
    }

}
