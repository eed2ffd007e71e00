package com.calbelor.ui.screen.filters.distance.targetpicker

import com.calbelor.core.filters.DistanceTarget

/**
 * The rows of the distance target list: group titles, the user's location, the points of the
 * destination (searched point, city centres) and the points of interest of the found cities.
 */
sealed class DistanceTargetPickerItemModel {

    data class GroupTitle(val title: String) : DistanceTargetPickerItemModel()

    data class UserLocation(val isSelected: Boolean) : DistanceTargetPickerItemModel()

    data class DestinationPoint(
        val target: DistanceTarget,
        val title: String,
        val isSelected: Boolean
    ) : DistanceTargetPickerItemModel()

    data class Poi(
        val target: DistanceTarget,
        val title: String,
        val isSelected: Boolean
    ) : DistanceTargetPickerItemModel()
}
