package com.calbelor.ui.view.hotel

/**
 * What the user does with a hotel card; a card sends these to the list's action stream.
 */
sealed class HotelListItemViewAction {

    /**
     * The card was tapped on the photo at [photoPosition] (-1 for the no-photo placeholder), on list
     * page [page].
     */
    data class Clicked(val model: HotelListItemViewModel, val photoPosition: Int, val page: Int = 0) : HotelListItemViewAction()

    /**
     * The photo at [photoPosition] came into view.
     */
    data class PhotoSwiped(val model: HotelListItemViewModel, val photoPosition: Int) : HotelListItemViewAction()

    /**
     * The user swiped the photos (to a photo other than the first).
     */
    data class InteractionHappened(val model: HotelListItemViewModel, val photoPosition: Int) : HotelListItemViewAction()

    /**
     * The favourite badge was tapped.
     */
    data class LikeClicked(val model: HotelListItemViewModel) : HotelListItemViewAction()

    /**
     * The swipe hint over the photos finished playing.
     */
    object SwipeAnimationHintShown : HotelListItemViewAction()
}
