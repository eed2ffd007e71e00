/*
 * Builds the scores-and-distances list. Once all three sources have emitted, combineLatest
 * rebuilds the whole row list whenever the scores, the hotel map's points of interest or the set
 * of expanded segment ids changes. A footer tap adds its segment id to that set. A distance-row
 * tap passes its point to HotelMapInteractor.selectItem, which is how the pick reaches the map.
 */
package com.calbelor.ui.screen.hotel.map.poi

import com.calbelor.strings.R
import com.calbelor.ui.screen.hotel.map.HotelMapInteractor
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.common.mvp.presenter.BasePresenter
import io.reactivex.Observable

/**
 * The list under the hotel map: the location scores, then the distances to the points of
 * interest. A segment longer than [COLLAPSED_COUNT] rows shows its first rows and a "show all"
 * footer until the footer is tapped; a tap on a distance picks that point on the map.
 */
class PoiScoresPresenter(
    private val interactor: PoiScoresInteractor,
    private val hotelMapInteractor: HotelMapInteractor,
    private val rxSchedulers: RxSchedulers,
    private val stringProvider: StringProvider,
) : BasePresenter<PoiScoresView>() {

    /**
     * Starts empty so combineLatest can emit before any footer tap. Ids are only ever added, so an
     * expanded segment stays expanded for the life of this presenter.
     */
    private val expandedSegments = BehaviorRelay.createDefault<Set<String>>(emptySet())

    override fun attachView(view: PoiScoresView) {
        super.attachView(view)
        Observable.combineLatest(
            interactor.scores(),
            hotelMapInteractor.pois(),
            expandedSegments,
            { scores, pois, expanded ->
                val items = mutableListOf<Any>()
                if (scores.isNotEmpty()) {
                    items += HeaderListItem(stringProvider.getString(R.string.hl_poi_scores_header), isFirst = true)
                    items.addAll(segment(SEGMENT_SCORES, scores, expanded))
                }
                if (pois.isNotEmpty()) {
                    // The distances header is marked first only when the scores section was
                    // skipped, so the top header, if there is one, is the one flagged.
                    items += HeaderListItem(
                        stringProvider.getString(R.string.hl_poi_scores_distances_header),
                        isFirst = items.isEmpty()
                    )
                    items.addAll(segment(SEGMENT_DISTANCES, pois.map(::DistanceMapPoiItemViewModel), expanded))
                }
                items.toList()
            }
        )
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo)
        // viewActions emits Any, so values of other types match no branch and are ignored.
        view.viewActions().subscribeUntilDetach({ action ->
            when (action) {
                is PoiScoresView.Action.OnShowMoreClick -> expandedSegments.accept(expandedSegments.value.orEmpty() + action.segmentId)
                is PoiScoresView.Action.OnDistancePoiClick -> hotelMapInteractor.selectItem(action.item.poi)
            }
        })
    }

    /**
     * With COLLAPSED_COUNT 3, five rows become the first three plus a footer carrying the segment
     * id. Three rows or fewer, or a segment whose id is in the expanded set, return the rows as
     * they are.
     */
    private fun segment(segmentId: String, rows: List<Any>, expanded: Set<String>): List<Any> =
        if (rows.size <= COLLAPSED_COUNT || segmentId in expanded) {
            rows
        } else {
            rows.take(COLLAPSED_COUNT) + ShowMoreListItem(segmentId, stringProvider.getString(R.string.hl_poi_scores_show_more))
        }

    private companion object {
        const val COLLAPSED_COUNT = 3
        const val SEGMENT_SCORES = "scores"
        const val SEGMENT_DISTANCES = "distances"
    }
}
