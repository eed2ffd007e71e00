/*
 * Row view for the user-location entry of the picker. create inflates the layout, casts the root
 * to this class and stores the relay. bindTo then wires the inner CurrentLocationView, so that a
 * picked location is turned into coordinates and published as OnUserLocationClick.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calbelor.core.R
import com.calbelor.core.location.kotlin.toCoordinates
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerItemModel
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerView
import com.calbelor.ui.view.CurrentLocationView
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class UserLocationView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs), ItemView<DistanceTargetPickerItemModel.UserLocation> {

    /**
     * Assigned only in create, so a view inflated any other way throws when its listener fires.
     */
    private lateinit var viewActions: PublishRelay<DistanceTargetPickerView.ViewAction>

    /**
     * Payload binds defer entirely to the ItemView default.
     */
    override fun bindTo(model: DistanceTargetPickerItemModel.UserLocation, payloads: List<Any>) {
        super.bindTo(model, payloads)
    }

    /**
     * The model is not read, so every UserLocation item binds the same way.
     */
    override fun bindTo(model: DistanceTargetPickerItemModel.UserLocation) {
        findViewById<CurrentLocationView>(R.id.locationView).setLocationListener { targetLocation ->
            viewActions.accept(DistanceTargetPickerView.ViewAction.OnUserLocationClick(targetLocation.toCoordinates()))
        }
    }

    companion object {

        fun create(parent: ViewGroup, viewActions: PublishRelay<DistanceTargetPickerView.ViewAction>): UserLocationView {
            // The cast needs the layout's root element to be this class; otherwise it throws
            // ClassCastException.
            val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.hl_item_distance_target_picker_user_location,
                parent,
                false
            ) as UserLocationView

            // Must be set before any location is picked, because the listener installed in bindTo
            // reads it.
            view.viewActions = viewActions

            return view
        }
    }
}
