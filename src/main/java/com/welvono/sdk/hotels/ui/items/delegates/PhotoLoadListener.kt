/*
 * Shows the photo item's progress bar while its Coil request runs and hides it once the request
 * ends in success, error or cancellation.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import androidx.core.view.isVisible
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import app.ui.binding.RoomPhotoItemBinding

internal class PhotoLoadListener(private val binding: RoomPhotoItemBinding) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {
        binding.progressBar.isVisible = true
    }

    /**
     * Hiding on cancel as well keeps the bar from staying visible when a request never completes.
     */
    override fun onCancel(request: ImageRequest) {
        binding.progressBar.isVisible = false
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        binding.progressBar.isVisible = false
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        binding.progressBar.isVisible = false
    }
}
