package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of RoomPhotosDialog (SafeArgs' generated shape): the photo ids to list, whether they
 * are the hotel's photos (else a room's) and the photo to scroll to, if any.
 */
internal data class RoomPhotosDialogArgs(
    val photoIds: Array<String>,
    val isHotel: Boolean = false,
    val currentPhotoId: String? = null,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putStringArray("photoIds", photoIds)
        putBoolean("isHotel", isHotel)
        putString("currentPhotoId", currentPhotoId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RoomPhotosDialogArgs {
            bundle.classLoader = RoomPhotosDialogArgs::class.java.classLoader
            val photoIds = requireNotNull(bundle.getStringArray("photoIds")) {
                "Argument \"photoIds\" is marked as non-null but was passed a null value."
            }
            return RoomPhotosDialogArgs(
                photoIds = photoIds,
                isHotel = bundle.getBoolean("isHotel", false),
                currentPhotoId = bundle.getString("currentPhotoId"),
            )
        }
    }
}
