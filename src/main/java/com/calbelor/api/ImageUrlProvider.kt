/*
 * Builds image URLs for hotels, cities and gate logos by joining path segments on fixed HTTPS
 * hosts, without any network call.
 */
package com.calbelor.api

import android.net.Uri

object ImageUrlProvider {

    /**
     * E.g. imageId 42, width 300, height 200 and CROP give the path image_v2/crop/42/300/200.jpg.
     */
    fun hotelImage(imageId: Long, width: Int, height: Int, fitType: FitType = FitType.CROP): String {
        return Uri.Builder()
            .scheme("https")
            .authority("photo.calbelor.com")
            .appendPath("image_v2")
            .appendPath(fitType.name.lowercase())
            .appendPath(imageId.toString())
            .appendPath(width.toString())
            .appendPath("$height.jpg")
            .toString()
    }

    /**
     * Here the size comes before the id, the reverse of hotelImage.
     */
    fun cityImage(cityId: Int, width: Int, height: Int): String {
        return Uri.Builder()
            .scheme("https")
            .authority("photo.calbelor.com")
            .appendPath("static")
            .appendPath("cities")
            .appendPath(width.toString())
            .appendPath(height.toString())
            .appendPath("$cityId.jpg")
            .toString()
    }

    fun gateLogoImage(
        gateId: Int,
        width: Int,
        height: Int,
        gravity: Gravity,
        isDark: Boolean
    ): String {
        // isDark picks the night folder; e.g. gate 7 with WEST ends in 7--west.png.
        return Uri.Builder()
            .scheme("https")
            .authority("pics.avs.io")
            .appendPath(if (isDark) "hl_gates_night" else "hl_gates")
            .appendPath(width.toString())
            .appendPath(height.toString())
            .appendPath("$gateId--${gravity.name.lowercase()}.png")
            .toString()
    }

    /**
     * Constant names are lowercased into URLs, so renaming one changes the requested path.
     */
    enum class FitType {
        CROP,
        LIMIT
    }

    enum class Gravity {
        WEST,
        NORTH,
        EAST,
        SOUTH,
        CENTER,
    }
}
