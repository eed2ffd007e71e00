/*
 * Shows a single room photo full screen inside a bottom sheet. The photo id from the navigation
 * arguments is turned into a full-size URL by PhotoUrls and loaded into the image view. The load
 * uses a crossfade and shows a hotel placeholder if it fails. No result is returned to the caller.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.PhotoViewerBinding
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import app.photos.PhotoUrls

internal class RoomPhotoFullscreenDialog : BaseBottomSheetDialogFragment() {

    private val navArgs by navArgs<RoomPhotoFullscreenDialogArgs>()

    private val binding by viewBinding(PhotoViewerBinding::bind)

    /**
     * This requests full-screen presentation from the base bottom sheet, unlike the sort dialog.
     */
    override val fullScreen: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.ta_fragment_room_photo_fullscreen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load runs here because the binding is only valid once the view exists.
        loadPhoto()
    }

    // The progress bar stays visible only while the photo is loading
    private fun loadPhoto() = with(binding) {
        fullscreenPhoto.loadImage(
            data = PhotoUrls.fullPhotoUrl(photoId = navArgs.photoId),
            builder = {
                crossfade(true)
                error(R.drawable.ta_img_hotel_placeholder)

                listener(
                    onError = { _, _ ->
                        progressBar.visibility = View.GONE
                    },
                    onCancel = {
                        progressBar.visibility = View.GONE
                    },
                    onStart = {
                        progressBar.visibility = View.VISIBLE
                    },
                    onSuccess = { _, _ ->
                        progressBar.visibility = View.GONE
                    }
                )
            }
        )
    }
}
