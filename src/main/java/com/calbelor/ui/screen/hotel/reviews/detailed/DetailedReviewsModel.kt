package com.calbelor.ui.screen.hotel.reviews.detailed

import com.calbelor.api.model.HotelReview

/**
 * What the detailed reviews list shows and what its rows report back to the presenter.
 */
object DetailedReviewsModel {

    data class ViewModel(
        val items: List<Any>
    ) {
        /** The non-review rows of the list; reviews themselves are entity HotelReview items. */
        sealed class Item {
            /** Top row: how many reviews there are in total. */
            data class Header(val summaryData: SummaryData) : Item()

            /** The gate whose reviews are shown; a click opens the gate selector. */
            data class GateSelector(val selectedGate: HotelReview.Gate) : Item()

            /** Notes that the shown reviews were collected by the gate itself. */
            data class TrustedGate(val gate: HotelReview.Gate) : Item()

            /** Last row: a link to all reviews on the gate's site. */
            data class Footer(val gate: HotelReview.Gate, val url: String) : Item()
        }
    }

    data class SummaryData(
        val reviewCount: Int
    )

    sealed class ScreenAction {
        data class OnGateLabelClick(val item: ViewModel.Item.GateSelector) : ScreenAction()
        data class OnLogoClick(val gate: HotelReview.Gate, val url: String) : ScreenAction()
        data class OnFooterClick(val item: ViewModel.Item.Footer) : ScreenAction()
    }
}
