/*
 * Shows one point of interest as a checkable row. bindTo forwards the model's target, title and
 * selection to TargetRowView.bind; since the tap handler reads the stored target when tapped, a
 * rebound row reports the target it was last bound to.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker.item

import android.content.Context
import android.view.ViewGroup
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerItemModel
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerView
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

/**
 * A point of interest (or an airport) of the found cities.
 */
class PoiView(
    context: Context,
    viewActions: PublishRelay<DistanceTargetPickerView.ViewAction>
) : TargetRowView(context, viewActions), ItemView<DistanceTargetPickerItemModel.Poi> {

    override fun bindTo(model: DistanceTargetPickerItemModel.Poi) {
        bind(model.target, model.title, model.isSelected)
    }

    companion object {
        /**
         * Built from the parent's context, without attaching it to the parent.
         */
        fun create(parent: ViewGroup, viewActions: PublishRelay<DistanceTargetPickerView.ViewAction>) =
            PoiView(parent.context, viewActions)
    }
}
