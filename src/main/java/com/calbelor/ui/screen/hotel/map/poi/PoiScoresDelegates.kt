/*
 * Groups four adapter delegates, each claiming list items of one model type by an is-check and
 * creating its row view through that view's create factory. With them, header, POI score,
 * show-more footer and distance rows can share one recycler list. Two delegates pass callbacks
 * into their views: the footer view gets a click function taking a segment id, and the distance
 * row gets a relay for user actions.
 */
package com.calbelor.ui.screen.hotel.map.poi

import android.view.ViewGroup
import com.calbelor.ui.screen.hotel.main.segment.location.poiscore.HotelPoiScoreItemViewModel
import com.calbelor.ui.screen.hotel.map.poi.view.DistanceItemView
import com.calbelor.ui.screen.hotel.map.poi.view.PoiScoreHeaderView
import com.calbelor.ui.screen.hotel.map.poi.view.ScoreItemView
import com.calbelor.ui.screen.hotel.map.poi.view.ShowMoreFooterView
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

class PoiScoresDelegates {

    class HeaderDelegate : BaseAdapterDelegate<HeaderListItem, PoiScoreHeaderView>() {
        /**
         * The view is chosen by runtime type alone; the item's isFirst flag plays no part here.
         */
        override fun isForViewType(item: Any): Boolean = item is HeaderListItem

        override fun createView(parent: ViewGroup): PoiScoreHeaderView = PoiScoreHeaderView.create(parent)
    }

    class PoiScoreDelegate : BaseAdapterDelegate<HotelPoiScoreItemViewModel, ScoreItemView>() {
        override fun isForViewType(item: Any): Boolean = item is HotelPoiScoreItemViewModel

        override fun createView(parent: ViewGroup): ScoreItemView = ScoreItemView.create(parent)
    }

    /**
     * The same onClick function is handed to every footer view this delegate creates.
     */
    class ShowMoreFooterDelegate constructor(
        private val onClick: (segmentId: String) -> Unit
    ) : BaseAdapterDelegate<ShowMoreListItem, ShowMoreFooterView>() {
        override fun createView(parent: ViewGroup): ShowMoreFooterView = ShowMoreFooterView.create(parent, onClick)

        override fun isForViewType(item: Any): Boolean = item is ShowMoreListItem
    }

    /**
     * Every distance row created here pushes into this one shared relay.
     */
    class DistancePoiDelegate constructor(
        private val viewActions: PublishRelay<Any>
    ) : BaseAdapterDelegate<DistanceMapPoiItemViewModel, DistanceItemView>() {
        override fun isForViewType(item: Any): Boolean = item is DistanceMapPoiItemViewModel

        override fun createView(parent: ViewGroup): DistanceItemView = DistanceItemView.create(parent, viewActions)
    }
}
