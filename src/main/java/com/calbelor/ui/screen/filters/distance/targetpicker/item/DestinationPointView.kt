/*
 * Shows one destination point as a checkable row, reusing TargetRowView for layout, check mark and
 * tap reporting. bindTo hands the model's target, title and selection to bind, so a later tap
 * reports this row's target into the relay given at construction.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker.item

import android.content.Context
import android.view.ViewGroup
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerItemModel
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerView
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

/**
 * A point of the destination: the searched point or a city centre.
 */
class DestinationPointView(
    context: Context,
    viewActions: PublishRelay<DistanceTargetPickerView.ViewAction>
) : TargetRowView(context, viewActions), ItemView<DistanceTargetPickerItemModel.DestinationPoint> {

    override fun bindTo(model: DistanceTargetPickerItemModel.DestinationPoint) {
        bind(model.target, model.title, model.isSelected)
    }

    companion object {
        /**
         * Only the parent's context is used; the row is not added to parent here, and taps go to
         * the caller's relay.
         */
        fun create(parent: ViewGroup, viewActions: PublishRelay<DistanceTargetPickerView.ViewAction>) =
            DestinationPointView(parent.context, viewActions)
    }
}
