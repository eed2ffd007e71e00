/*
 * Adapter delegates that route each item model subtype of the target picker list to its row view.
 * Each delegate claims items by a runtime type check in isForViewType and inflates its row in
 * createView. Three of them take a PublishRelay and hand it to every view they create, so taps in
 * those rows come out as ViewAction events for whoever subscribes to that relay. Group titles get
 * no relay, which means title rows cannot emit actions.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker

import android.view.ViewGroup
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerItemModel.DestinationPoint
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerItemModel.GroupTitle
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerItemModel.Poi
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerItemModel.UserLocation
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerView.ViewAction
import com.calbelor.ui.screen.filters.distance.targetpicker.item.DestinationPointView
import com.calbelor.ui.screen.filters.distance.targetpicker.item.GroupTitleView
import com.calbelor.ui.screen.filters.distance.targetpicker.item.PoiView
import com.calbelor.ui.screen.filters.distance.targetpicker.item.UserLocationView
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

object DistanceTargetPickerItemDelegates {

    /**
     * Needs no constructor arguments because title rows are display-only here.
     */
    class GroupTitleDelegate : BaseAdapterDelegate<GroupTitle, GroupTitleView>() {

        override fun createView(parent: ViewGroup): GroupTitleView {
            return GroupTitleView.create(parent)
        }

        override fun isForViewType(item: Any): Boolean {
            return item is GroupTitle
        }
    }

    /**
     * Claims DestinationPoint items and passes the relay to each DestinationPointView it inflates.
     */
    class MapPointDelegate(private val viewActions: PublishRelay<ViewAction>) : BaseAdapterDelegate<DestinationPoint, DestinationPointView>() {

        override fun createView(parent: ViewGroup): DestinationPointView {
            return DestinationPointView.create(parent, viewActions)
        }

        /**
         * A plain is-check, so subclasses of DestinationPoint are claimed as well.
         */
        override fun isForViewType(item: Any): Boolean {
            return item is DestinationPoint
        }
    }

    /**
     * Passes the same relay to every PoiView it creates, so all POI rows publish into one stream.
     */
    class PoiDelegate(
        private val viewActions: PublishRelay<ViewAction>,
    ) : BaseAdapterDelegate<Poi, PoiView>() {

        override fun createView(parent: ViewGroup): PoiView {
            return PoiView.create(parent, viewActions)
        }

        override fun isForViewType(item: Any): Boolean {
            return item is Poi
        }
    }

    /**
     * The relay given here is the one UserLocationView stores and later uses to publish the picked
     * location.
     */
    class UserLocationDelegate(private val viewActions: PublishRelay<ViewAction>) : BaseAdapterDelegate<UserLocation, UserLocationView>() {

        override fun createView(parent: ViewGroup): UserLocationView {
            return UserLocationView.create(parent, viewActions)
        }

        override fun isForViewType(item: Any): Boolean {
            return item is UserLocation
        }
    }
}
