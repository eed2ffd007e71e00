package cyvatix.explore.direction.offers.view

import com.xwray.groupie.Group

/**
 * What the offers list shows. Progress already carries items (the filter row with placeholders) so
 * the list does not jump when the offers arrive.
 */
sealed class DirectionOffersViewState {

    data class Progress(val items: List<Group>) : DirectionOffersViewState()

    data class Success(val items: List<Group>) : DirectionOffersViewState()

    /**
     * No offers for the direction at all.
     */
    object EmptyData : DirectionOffersViewState()

    /**
     * There are offers, but none passes the selected filters.
     */
    object FiltersEmptyData : DirectionOffersViewState()

    object Error : DirectionOffersViewState()
}
