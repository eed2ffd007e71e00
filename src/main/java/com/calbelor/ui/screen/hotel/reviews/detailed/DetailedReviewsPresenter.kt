/*
 * Loads the hotel's reviews on the io scheduler and, on the ui scheduler, rebuilds the list rows
 * for one selected gate each time the repository emits or a gate label is clicked. `selectedGate`
 * is the state both paths share. It starts from the gate of the review the screen was opened from,
 * or null. `bind()` replaces it with the first gate when it is null or no longer among the loaded
 * reviews. Screen actions from the view either advance the gate and rebind, or pass a URL to the
 * router, and both subscriptions end on detach.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed

import com.calbelor.api.model.HotelReview.Gate
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ScreenAction
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ViewModel.Item
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter

/**
 * The detailed reviews, one agency at a time: a header with the number of reviews, the agency
 * label (tapping it moves on to the next agency with reviews), the agency's note, its reviews
 * and a link to all its reviews on its site. Opened from a review, the list starts at that
 * review's agency.
 */
class DetailedReviewsPresenter(
    private val rxSchedulers: RxSchedulers,
    private val component: DetailedReviewsComponent,
    private val initialData: ReviewsInitialData,
    private val reviewsRepository: HotelReviewsRepository,
    private val router: HotelScreenRouter
) : BasePresenter<DetailedReviewsView>() {

    /**
     * Latest list from the repository, empty until the first emission, so a gate click before then
     * finds no gates and does nothing.
     */
    private var reviews: List<HotelReview> = emptyList()
    /**
     * Null means "no preference yet"; `bind()` then falls back to the first gate that has reviews.
     */
    private var selectedGate: Gate? = when (initialData) {
        is ReviewsInitialData.FromReview -> initialData.review.gate
        is ReviewsInitialData.FromReviewHighlight -> initialData.review.gate
        ReviewsInitialData.FromAllReviewsButton -> null
    }

    override fun attachView(view: DetailedReviewsView) {
        super.attachView(view)
        view.screenActions.subscribeUntilDetach(onNext = ::handleAction)
        reviewsRepository.reviews()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onNext = {
                reviews = it
                bind()
            })
    }

    /**
     * Gates in the order they first appear among the reviews; this order decides both the default
     * gate and the click cycle.
     */
    private fun gates(): List<Gate> = reviews.map { it.gate }.distinct()

    private fun bind() {
        val gates = gates()
        // Example: the screen was opened from a review of gate C, but the loaded reviews have only
        // A and B, so A is shown and stored.
        val gate = selectedGate?.takeIf { it in gates } ?: gates.firstOrNull()
        selectedGate = gate
        // The header counts every review, not only those of the shown gate.
        val items = mutableListOf<Any>(Item.Header(DetailedReviewsModel.SummaryData(reviews.size)))
        if (gate != null) {
            val gateReviews = reviews.filter { it.gate == gate }
            // The selector row appears only when there is another gate to switch to.
            if (gates.size > 1) items += Item.GateSelector(gate)
            items += Item.TrustedGate(gate)
            items.addAll(gateReviews)
            // The footer link comes from the gate's first review with a non-empty url; if none has
            // one, no footer row is added.
            gateReviews.firstOrNull { it.url.isNotEmpty() }?.let { items += Item.Footer(gate, it.url) }
        }
        // A detached view is null here, so nothing is shown, but `selectedGate` is still updated.
        view?.bindTo(DetailedReviewsModel.ViewModel(items))
    }

    private fun handleAction(action: ScreenAction) {
        when (action) {
            is ScreenAction.OnGateLabelClick -> {
                val gates = gates()
                // With zero or one gate a click changes nothing and skips the rebind.
                if (gates.size > 1) {
                    // Example: gates [A, B, C] with C clicked gives index (2 + 1) % 3 = 0, so A; a
                    // gate no longer listed gives indexOf -1, so index 0.
                    selectedGate = gates[(gates.indexOf(action.item.selectedGate) + 1) % gates.size]
                    bind()
                }
            }
            is ScreenAction.OnLogoClick -> router.openLink(action.url)
            is ScreenAction.OnFooterClick -> router.openLink(action.item.url)
        }
    }
}
