package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvono.sdk.R

/** Directions from RoomPhotosDialog (SafeArgs' generated shape): a photo opens full screen. */
internal class RoomPhotosDialogDirections private constructor() {

    private data class ActionToPhoto(val photoId: String) : NavDirections {
        override fun getActionId(): Int = R.id.openRoomPhotoFullscreenFragment

        // "photoId": the argument RoomPhotoFullscreenDialogArgs reads.
        override fun getArguments(): Bundle = Bundle().apply { putString("photoId", photoId) }
    }

    companion object {
        fun actionToPhoto(photoId: String): NavDirections = ActionToPhoto(photoId)
    }
}
