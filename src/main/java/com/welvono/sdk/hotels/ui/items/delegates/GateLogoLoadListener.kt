/*
 * A Coil image-request listener for the room card's gate logo: only a successful load changes
 * anything, switching the logo view visible.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import androidx.core.view.isVisible
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import app.ui.binding.RoomBinding

// Shows the gate logo only once it has been loaded.
internal class GateLogoLoadListener(private val binding: RoomBinding): ImageRequest.Listener {
    /**
     * Start, cancel and error leave the logo's visibility as it was, so a failed load does not
     * reveal it.
     */
    override fun onStart(request: ImageRequest) { }
    override fun onCancel(request: ImageRequest) { }
    override fun onError(request: ImageRequest, result: ErrorResult) { }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        binding.gateLogoImageView.isVisible = true
    }
}
