/*
 * Wraps HotelFilterBinding in a ViewBinding whose property names are the ones the hotel filters
 * dialog uses. The constructor is private, so bind is the only way in; it passes the root view to
 * HotelFilterBinding.bind and keeps that binding. Every property is a getter that reads the
 * wrapped binding on each access, so the only state held here is that one reference. Renaming a
 * view in the layout means changing only the getter here, not the dialog.
 */
package com.welvono.sdk.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import app.ui.binding.HotelFilterBinding
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import com.welvono.sdk.internal.ui.views.AmenitiesChipFilter
import com.welvono.sdk.internal.ui.views.AtmosphereChipFilter
import com.welvono.sdk.internal.ui.views.HousingChipFilter
import com.welvono.sdk.internal.ui.views.OptionChipFilter
import com.welvono.sdk.internal.ui.views.StarsFilter
import com.welvono.sdk.internal.ui.views.TAButton

/**
 * Binding of ta_dialog_hotel_filters, as HotelFiltersDialog reads it. The layout's views are bound by
 * app.ui.binding.HotelFilterBinding; this class names them by what the dialog shows in them (the
 * chains row is the layout's hotelNets, the apply button its showButton, and so on).
 */
internal class TaDialogHotelFiltersBinding private constructor(
    private val views: HotelFilterBinding
) : ViewBinding {

    /**
     * agenciesCount and agenciesGroup read the layout's agenciesButton and agencies. The same
     * Count/Group pair recurs for districts and hotel chains below.
     */
    val agenciesCount: TextView get() = views.agenciesButton
    val agenciesGroup: ConstraintLayout get() = views.agencies
    /**
     * The atmosphere, payment and amenities views keep their layout names unchanged.
     */
    val atmosphereChipFilter: AtmosphereChipFilter get() = views.atmosphereChipFilter
    val atmosphereDivider: View get() = views.atmosphereDivider
    val atmosphereTitle: TextView get() = views.atmosphereTitle
    /**
     * chooseHotelText, clearSelectedHotelButton and distanceOnMapText read the layout's
     * searchHotel, cancelSelectedHotel and chooseOnMap.
     */
    val chooseHotelText: TextView get() = views.searchHotel
    val clearSelectedHotelButton: ImageView get() = views.cancelSelectedHotel
    val costAmountRange: TextView get() = views.costAmountRange
    val costAmountRangeSlider: RangeSlider get() = views.costAmountRangeSlider
    val distanceOnMapText: TextView get() = views.chooseOnMap
    /**
     * distanceToCenterLabel reads the layout's distanceToCenterValue, while distanceToCenterText
     * below reads distanceToCenterButton, so keep the two apart when changing either.
     */
    val distanceToCenterLabel: TextView get() = views.distanceToCenterValue
    val distanceToCenterSlider: Slider get() = views.distanceToCenterSlider
    val distanceToCenterText: TextView get() = views.distanceToCenterButton
    val districtsCount: TextView get() = views.districtsButton
    val districtsGroup: ConstraintLayout get() = views.districts
    /**
     * Both switches keep their layout names.
     */
    val hideCommonRoomsSwitch: MaterialSwitch get() = views.hideCommonRoomsSwitch
    val hideNoAvailableRoomsSwitch: MaterialSwitch get() = views.hideNoAvailableRoomsSwitch
    val hotelAmenitiesChipFilter: AmenitiesChipFilter get() = views.hotelAmenitiesChipFilter
    /**
     * The chains count is the layout's hotelNetsButton.
     */
    val hotelChainsCount: TextView get() = views.hotelNetsButton
    val hotelChainsGroup: ConstraintLayout get() = views.hotelNets
    val housingTypeChipFilter: HousingChipFilter get() = views.housingTypeChipFilter
    val paymentDivider: View get() = views.paymentDivider
    val paymentTitle: TextView get() = views.paymentTitle
    val paymentsChipFilter: OptionChipFilter get() = views.paymentsChipFilter
    val ratingSlider: Slider get() = views.ratingSlider
    /**
     * ratingText and reviewsCountText read the layout's ratingValue and reviewCountValue.
     */
    val ratingText: TextView get() = views.ratingValue
    /**
     * resetListButton reads the layout's resetButton.
     */
    val resetListButton: TAButton get() = views.resetButton
    val reviewCountSlider: RangeSlider get() = views.reviewCountSlider
    val reviewsCountText: TextView get() = views.reviewCountValue
    val roomAmenitiesChipFilter: AmenitiesChipFilter get() = views.roomAmenitiesChipFilter
    val selectedHotelGroup: Group get() = views.selectedHotelGroup
    val selectedHotelTextView: TextView get() = views.selectedHotelTextView
    /**
     * sortTypeGroup and sortTypeText read the layout's sort and sortButton.
     */
    val sortTypeGroup: ConstraintLayout get() = views.sort
    val sortTypeText: TextView get() = views.sortButton
    val starsFilterView: StarsFilter get() = views.starsFilterView
    val submitButton: TAButton get() = views.showButton

    override fun getRoot(): View = views.root

    companion object {
        @JvmStatic
        fun bind(rootView: View): TaDialogHotelFiltersBinding =
            TaDialogHotelFiltersBinding(HotelFilterBinding.bind(rootView))
    }
}
