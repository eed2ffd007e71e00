/*
 * Moves the full-screen photo's single argument between a Bundle and a typed object, and
 * fromBundle fails fast when the id is missing.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of RoomPhotoFullscreenDialog (SafeArgs' generated shape): the photo to show. */
internal data class RoomPhotoFullscreenDialogArgs(
    val photoId: String,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("photoId", photoId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoomPhotoFullscreenDialogArgs {
            bundle.classLoader = RoomPhotoFullscreenDialogArgs::class.java.classLoader
            // A missing or null "photoId" throws IllegalArgumentException with this message
            // instead of building args with no photo.
            val photoId = requireNotNull(bundle.getString("photoId")) {
                "Argument \"photoId\" is marked as non-null but was passed a null value."
            }
            return RoomPhotoFullscreenDialogArgs(photoId)
        }
    }
}
