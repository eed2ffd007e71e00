package com.calbelor.ui.view.image

/**
 * What happens on a hotel's photos: a photo was tapped, came into view, or finished loading at
 * [PhotoLoaded.position]. Photos are named by their ids (see ImageUrlProvider).
 */
sealed class HotelPhotoViewAction {

    data class PhotoClicked(val id: Long) : HotelPhotoViewAction()

    data class PhotoViewed(val id: Long) : HotelPhotoViewAction()

    data class PhotoLoaded(val position: Int) : HotelPhotoViewAction()
}
