/*
 * Collects the child views of one filter layout into a holder, so screen code can read sliders,
 * switches, chip filters and labels through final fields. The only entry point is bind, which
 * takes an already inflated root. It looks up sixty children by id in a fixed order and calls the
 * private constructor only after every lookup has succeeded. If any lookup returns null, bind
 * throws a NullPointerException naming that view's resource instead of returning a partly filled
 * binding. The holder keeps no other state and never reassigns its references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.AmenitiesChipFilter;
import com.welvono.sdk.internal.ui.views.AtmosphereChipFilter;
import com.welvono.sdk.internal.ui.views.HousingChipFilter;
import com.welvono.sdk.internal.ui.views.OptionChipFilter;
import com.welvono.sdk.internal.ui.views.StarsFilter;
import com.welvono.sdk.internal.ui.views.TAButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Each of the other
 * views is a public final field set once by the constructor.
 */
public final class HotelFilterBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object passed to bind,
     * narrowed to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * agencies, districts, hotelNets and sort are ConstraintLayout fields, each with a Title and a
     * Button TextView stored as separate fields. Those TextViews are looked up from the overall
     * root, not from inside the section field.
     */
    @NonNull
    public final ConstraintLayout agencies;

    @NonNull
    public final TextView agenciesButton;

    @NonNull
    public final TextView agenciesTitle;

    /**
     * The chip filter, stars filter and button types come from the imported internal ui.views
     * package. This holder only finds and stores them, and their behaviour is defined in that
     * package.
     */
    @NonNull
    public final AtmosphereChipFilter atmosphereChipFilter;

    /**
     * Divider fields such as this one are typed as plain View, so without a cast only View methods
     * such as setVisibility apply to them.
     */
    @NonNull
    public final View atmosphereDivider;

    @NonNull
    public final TextView atmosphereTitle;

    @NonNull
    public final ImageView cancelSelectedHotel;

    @NonNull
    public final TextView chooseOnMap;

    @NonNull
    public final TextView costAmountRange;

    /**
     * RangeSlider holds a list of thumb values rather than one, unlike the single-value Slider
     * fields for distance to center and rating. The text showing a range is a separate TextView
     * field, so the slider and its label must be updated independently.
     */
    @NonNull
    public final RangeSlider costAmountRangeSlider;

    @NonNull
    public final TextView costTitle;

    @NonNull
    public final TextView distanceToCenterButton;

    @NonNull
    public final Slider distanceToCenterSlider;

    @NonNull
    public final TextView distanceToCenterValue;

    @NonNull
    public final ConstraintLayout districts;

    @NonNull
    public final TextView districtsButton;

    @NonNull
    public final TextView districtsTitle;

    @NonNull
    public final View divider;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final TextView extraTitle;

    /**
     * Each of the two MaterialSwitch fields has its title stored as a separate TextView, so the
     * checked state and the label text are set on different objects.
     */
    @NonNull
    public final MaterialSwitch hideCommonRoomsSwitch;

    @NonNull
    public final TextView hideCommonRoomsTitle;

    @NonNull
    public final MaterialSwitch hideNoAvailableRoomsSwitch;

    @NonNull
    public final TextView hideNoAvailableRoomsTitle;

    @NonNull
    public final AmenitiesChipFilter hotelAmenitiesChipFilter;

    @NonNull
    public final TextView hotelAmenitiesTitle;

    @NonNull
    public final ConstraintLayout hotelNets;

    @NonNull
    public final TextView hotelNetsButton;

    @NonNull
    public final TextView hotelNetsTitle;

    @NonNull
    public final TextView hotelTitle;

    @NonNull
    public final View hotelsNetsDivider;

    @NonNull
    public final HousingChipFilter housingTypeChipFilter;

    @NonNull
    public final TextView housingTypeTitle;

    @NonNull
    public final TextView locationTitle;

    @NonNull
    public final View paymentDivider;

    @NonNull
    public final TextView paymentTitle;

    /**
     * Both hotelAmenitiesChipFilter and roomAmenitiesChipFilter are AmenitiesChipFilter instances
     * told apart only by id, while this payments field uses OptionChipFilter.
     */
    @NonNull
    public final OptionChipFilter paymentsChipFilter;

    @NonNull
    public final View popularityDivider;

    @NonNull
    public final TextView popularityTitle;

    @NonNull
    public final Slider ratingSlider;

    @NonNull
    public final TextView ratingTitle;

    @NonNull
    public final TextView ratingValue;

    /**
     * Bound from the id reset, so this field's name does not follow its id the way most fields
     * here do.
     */
    @NonNull
    public final TAButton resetButton;

    @NonNull
    public final TextView reviewCount;

    /**
     * A second RangeSlider, paired with reviewCountValue and reviewCount as separate TextView
     * fields.
     */
    @NonNull
    public final RangeSlider reviewCountSlider;

    @NonNull
    public final TextView reviewCountValue;

    @NonNull
    public final AmenitiesChipFilter roomAmenitiesChipFilter;

    @NonNull
    public final TextView roomAmenitiesTitle;

    /**
     * findChildViewById searches the subtree of each child of the root, so views nested inside
     * this NestedScrollView are found from the root as well.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView searchHotel;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so hiding this
     * field hides those views together. Which views it references is set by the layout, not here.
     */
    @NonNull
    public final Group selectedHotelGroup;

    @NonNull
    public final TextView selectedHotelTextView;

    @NonNull
    public final TAButton showButton;

    @NonNull
    public final ConstraintLayout sort;

    @NonNull
    public final TextView sortButton;

    @NonNull
    public final View sortDivider;

    @NonNull
    public final TextView sortTitle;

    @NonNull
    public final StarsFilter starsFilterView;

    @NonNull
    public final TextView starsTitle;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, which has checked every argument for null.
     * Several neighbouring parameters share the TextView type, so a swapped argument in bind would
     * still compile and silently bind the wrong view. The order here and in bind must stay
     * aligned.
     */
    private HotelFilterBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout agencies,
        @NonNull TextView agenciesButton,
        @NonNull TextView agenciesTitle,
        @NonNull AtmosphereChipFilter atmosphereChipFilter,
        @NonNull View atmosphereDivider,
        @NonNull TextView atmosphereTitle,
        @NonNull ImageView cancelSelectedHotel,
        @NonNull TextView chooseOnMap,
        @NonNull TextView costAmountRange,
        @NonNull RangeSlider costAmountRangeSlider,
        @NonNull TextView costTitle,
        @NonNull TextView distanceToCenterButton,
        @NonNull Slider distanceToCenterSlider,
        @NonNull TextView distanceToCenterValue,
        @NonNull ConstraintLayout districts,
        @NonNull TextView districtsButton,
        @NonNull TextView districtsTitle,
        @NonNull View divider,
        @NonNull BottomSheetDragHandleView dragHandle,
        @NonNull TextView extraTitle,
        @NonNull MaterialSwitch hideCommonRoomsSwitch,
        @NonNull TextView hideCommonRoomsTitle,
        @NonNull MaterialSwitch hideNoAvailableRoomsSwitch,
        @NonNull TextView hideNoAvailableRoomsTitle,
        @NonNull AmenitiesChipFilter hotelAmenitiesChipFilter,
        @NonNull TextView hotelAmenitiesTitle,
        @NonNull ConstraintLayout hotelNets,
        @NonNull TextView hotelNetsButton,
        @NonNull TextView hotelNetsTitle,
        @NonNull TextView hotelTitle,
        @NonNull View hotelsNetsDivider,
        @NonNull HousingChipFilter housingTypeChipFilter,
        @NonNull TextView housingTypeTitle,
        @NonNull TextView locationTitle,
        @NonNull View paymentDivider,
        @NonNull TextView paymentTitle,
        @NonNull OptionChipFilter paymentsChipFilter,
        @NonNull View popularityDivider,
        @NonNull TextView popularityTitle,
        @NonNull Slider ratingSlider,
        @NonNull TextView ratingTitle,
        @NonNull TextView ratingValue,
        @NonNull TAButton resetButton,
        @NonNull TextView reviewCount,
        @NonNull RangeSlider reviewCountSlider,
        @NonNull TextView reviewCountValue,
        @NonNull AmenitiesChipFilter roomAmenitiesChipFilter,
        @NonNull TextView roomAmenitiesTitle,
        @NonNull NestedScrollView scrollView,
        @NonNull TextView searchHotel,
        @NonNull Group selectedHotelGroup,
        @NonNull TextView selectedHotelTextView,
        @NonNull TAButton showButton,
        @NonNull ConstraintLayout sort,
        @NonNull TextView sortButton,
        @NonNull View sortDivider,
        @NonNull TextView sortTitle,
        @NonNull StarsFilter starsFilterView,
        @NonNull TextView starsTitle,
        @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.agencies = agencies;
        this.agenciesButton = agenciesButton;
        this.agenciesTitle = agenciesTitle;
        this.atmosphereChipFilter = atmosphereChipFilter;
        this.atmosphereDivider = atmosphereDivider;
        this.atmosphereTitle = atmosphereTitle;
        this.cancelSelectedHotel = cancelSelectedHotel;
        this.chooseOnMap = chooseOnMap;
        this.costAmountRange = costAmountRange;
        this.costAmountRangeSlider = costAmountRangeSlider;
        this.costTitle = costTitle;
        this.distanceToCenterButton = distanceToCenterButton;
        this.distanceToCenterSlider = distanceToCenterSlider;
        this.distanceToCenterValue = distanceToCenterValue;
        this.districts = districts;
        this.districtsButton = districtsButton;
        this.districtsTitle = districtsTitle;
        this.divider = divider;
        this.dragHandle = dragHandle;
        this.extraTitle = extraTitle;
        this.hideCommonRoomsSwitch = hideCommonRoomsSwitch;
        this.hideCommonRoomsTitle = hideCommonRoomsTitle;
        this.hideNoAvailableRoomsSwitch = hideNoAvailableRoomsSwitch;
        this.hideNoAvailableRoomsTitle = hideNoAvailableRoomsTitle;
        this.hotelAmenitiesChipFilter = hotelAmenitiesChipFilter;
        this.hotelAmenitiesTitle = hotelAmenitiesTitle;
        this.hotelNets = hotelNets;
        this.hotelNetsButton = hotelNetsButton;
        this.hotelNetsTitle = hotelNetsTitle;
        this.hotelTitle = hotelTitle;
        this.hotelsNetsDivider = hotelsNetsDivider;
        this.housingTypeChipFilter = housingTypeChipFilter;
        this.housingTypeTitle = housingTypeTitle;
        this.locationTitle = locationTitle;
        this.paymentDivider = paymentDivider;
        this.paymentTitle = paymentTitle;
        this.paymentsChipFilter = paymentsChipFilter;
        this.popularityDivider = popularityDivider;
        this.popularityTitle = popularityTitle;
        this.ratingSlider = ratingSlider;
        this.ratingTitle = ratingTitle;
        this.ratingValue = ratingValue;
        this.resetButton = resetButton;
        this.reviewCount = reviewCount;
        this.reviewCountSlider = reviewCountSlider;
        this.reviewCountValue = reviewCountValue;
        this.roomAmenitiesChipFilter = roomAmenitiesChipFilter;
        this.roomAmenitiesTitle = roomAmenitiesTitle;
        this.scrollView = scrollView;
        this.searchHotel = searchHotel;
        this.selectedHotelGroup = selectedHotelGroup;
        this.selectedHotelTextView = selectedHotelTextView;
        this.showButton = showButton;
        this.sort = sort;
        this.sortButton = sortButton;
        this.sortDivider = sortDivider;
        this.sortTitle = sortTitle;
        this.starsFilterView = starsFilterView;
        this.starsTitle = starsTitle;
        this.title = title;
    }

    /**
     * Returns the view given to bind, already narrowed to ConstraintLayout by the cast there.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires rootView to be a ConstraintLayout whose subtree holds a view of a compatible class
     * for each id below. Because the generic lookup result is cast to the declared local type at
     * each assignment, a view of the wrong class fails with ClassCastException at that line. An
     * absent view instead jumps to the throw after the block.
     */
    @NonNull
    public static HotelFilterBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, for use in the message.
        int id;
    missingId: {
        // Lookups follow field order. If both the agencies and title views are absent, this first
        // check breaks, the message names agencies, and title is never looked up.
        id = ResourceIds.id.agencies;
        ConstraintLayout agencies = ViewBindings.findChildViewById(rootView, id);
        if (agencies == null) break missingId;

        id = ResourceIds.id.agenciesButton;
        TextView agenciesButton = ViewBindings.findChildViewById(rootView, id);
        if (agenciesButton == null) break missingId;

        id = ResourceIds.id.agenciesTitle;
        TextView agenciesTitle = ViewBindings.findChildViewById(rootView, id);
        if (agenciesTitle == null) break missingId;

        // Ids mix snake_case, as here, with camelCase, as in agenciesButton, while every field is
        // camelCase. An id renamed in the layout must be matched on its own line and cannot be
        // derived from the field name.
        id = ResourceIds.id.atmosphere_chip_filter;
        AtmosphereChipFilter atmosphereChipFilter = ViewBindings.findChildViewById(rootView, id);
        if (atmosphereChipFilter == null) break missingId;

        id = ResourceIds.id.atmosphere_divider;
        View atmosphereDivider = ViewBindings.findChildViewById(rootView, id);
        if (atmosphereDivider == null) break missingId;

        id = ResourceIds.id.atmosphere_title;
        TextView atmosphereTitle = ViewBindings.findChildViewById(rootView, id);
        if (atmosphereTitle == null) break missingId;

        id = ResourceIds.id.cancel_selected_hotel;
        ImageView cancelSelectedHotel = ViewBindings.findChildViewById(rootView, id);
        if (cancelSelectedHotel == null) break missingId;

        id = ResourceIds.id.chooseOnMap;
        TextView chooseOnMap = ViewBindings.findChildViewById(rootView, id);
        if (chooseOnMap == null) break missingId;

        id = ResourceIds.id.cost_amount_range;
        TextView costAmountRange = ViewBindings.findChildViewById(rootView, id);
        if (costAmountRange == null) break missingId;

        id = ResourceIds.id.cost_amount_range_slider;
        RangeSlider costAmountRangeSlider = ViewBindings.findChildViewById(rootView, id);
        if (costAmountRangeSlider == null) break missingId;

        id = ResourceIds.id.cost_title;
        TextView costTitle = ViewBindings.findChildViewById(rootView, id);
        if (costTitle == null) break missingId;

        id = ResourceIds.id.distance_to_center_button;
        TextView distanceToCenterButton = ViewBindings.findChildViewById(rootView, id);
        if (distanceToCenterButton == null) break missingId;

        id = ResourceIds.id.distance_to_center_slider;
        Slider distanceToCenterSlider = ViewBindings.findChildViewById(rootView, id);
        if (distanceToCenterSlider == null) break missingId;

        id = ResourceIds.id.distance_to_center_value;
        TextView distanceToCenterValue = ViewBindings.findChildViewById(rootView, id);
        if (distanceToCenterValue == null) break missingId;

        id = ResourceIds.id.districts;
        ConstraintLayout districts = ViewBindings.findChildViewById(rootView, id);
        if (districts == null) break missingId;

        id = ResourceIds.id.districtsButton;
        TextView districtsButton = ViewBindings.findChildViewById(rootView, id);
        if (districtsButton == null) break missingId;

        id = ResourceIds.id.districtsTitle;
        TextView districtsTitle = ViewBindings.findChildViewById(rootView, id);
        if (districtsTitle == null) break missingId;

        id = ResourceIds.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) break missingId;

        // The drag handle is stored like any other child, and bind attaches no behaviour to it.
        id = ResourceIds.id.dragHandle;
        BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
        if (dragHandle == null) break missingId;

        id = ResourceIds.id.extraTitle;
        TextView extraTitle = ViewBindings.findChildViewById(rootView, id);
        if (extraTitle == null) break missingId;

        id = ResourceIds.id.hide_common_rooms_switch;
        MaterialSwitch hideCommonRoomsSwitch = ViewBindings.findChildViewById(rootView, id);
        if (hideCommonRoomsSwitch == null) break missingId;

        id = ResourceIds.id.hide_common_rooms_title;
        TextView hideCommonRoomsTitle = ViewBindings.findChildViewById(rootView, id);
        if (hideCommonRoomsTitle == null) break missingId;

        id = ResourceIds.id.hide_no_available_rooms_switch;
        MaterialSwitch hideNoAvailableRoomsSwitch = ViewBindings.findChildViewById(rootView, id);
        if (hideNoAvailableRoomsSwitch == null) break missingId;

        id = ResourceIds.id.hide_no_available_rooms_title;
        TextView hideNoAvailableRoomsTitle = ViewBindings.findChildViewById(rootView, id);
        if (hideNoAvailableRoomsTitle == null) break missingId;

        id = ResourceIds.id.hotel_amenities_chip_filter;
        AmenitiesChipFilter hotelAmenitiesChipFilter = ViewBindings.findChildViewById(rootView, id);
        if (hotelAmenitiesChipFilter == null) break missingId;

        id = ResourceIds.id.hotel_amenities_title;
        TextView hotelAmenitiesTitle = ViewBindings.findChildViewById(rootView, id);
        if (hotelAmenitiesTitle == null) break missingId;

        id = ResourceIds.id.hotelNets;
        ConstraintLayout hotelNets = ViewBindings.findChildViewById(rootView, id);
        if (hotelNets == null) break missingId;

        id = ResourceIds.id.hotelNetsButton;
        TextView hotelNetsButton = ViewBindings.findChildViewById(rootView, id);
        if (hotelNetsButton == null) break missingId;

        id = ResourceIds.id.hotelNetsTitle;
        TextView hotelNetsTitle = ViewBindings.findChildViewById(rootView, id);
        if (hotelNetsTitle == null) break missingId;

        id = ResourceIds.id.hotel_title;
        TextView hotelTitle = ViewBindings.findChildViewById(rootView, id);
        if (hotelTitle == null) break missingId;

        id = ResourceIds.id.hotelsNetsDivider;
        View hotelsNetsDivider = ViewBindings.findChildViewById(rootView, id);
        if (hotelsNetsDivider == null) break missingId;

        id = ResourceIds.id.housing_type_chip_filter;
        HousingChipFilter housingTypeChipFilter = ViewBindings.findChildViewById(rootView, id);
        if (housingTypeChipFilter == null) break missingId;

        id = ResourceIds.id.housing_type_title;
        TextView housingTypeTitle = ViewBindings.findChildViewById(rootView, id);
        if (housingTypeTitle == null) break missingId;

        id = ResourceIds.id.location_title;
        TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
        if (locationTitle == null) break missingId;

        id = ResourceIds.id.paymentDivider;
        View paymentDivider = ViewBindings.findChildViewById(rootView, id);
        if (paymentDivider == null) break missingId;

        id = ResourceIds.id.payment_title;
        TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
        if (paymentTitle == null) break missingId;

        id = ResourceIds.id.payments_chip_filter;
        OptionChipFilter paymentsChipFilter = ViewBindings.findChildViewById(rootView, id);
        if (paymentsChipFilter == null) break missingId;

        id = ResourceIds.id.popularityDivider;
        View popularityDivider = ViewBindings.findChildViewById(rootView, id);
        if (popularityDivider == null) break missingId;

        id = ResourceIds.id.popularityTitle;
        TextView popularityTitle = ViewBindings.findChildViewById(rootView, id);
        if (popularityTitle == null) break missingId;

        id = ResourceIds.id.rating_slider;
        Slider ratingSlider = ViewBindings.findChildViewById(rootView, id);
        if (ratingSlider == null) break missingId;

        id = ResourceIds.id.rating_title;
        TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
        if (ratingTitle == null) break missingId;

        id = ResourceIds.id.rating_value;
        TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
        if (ratingValue == null) break missingId;

        // Renaming the reset id in the layout means changing only this constant, since the field
        // resetButton is independent of it.
        id = ResourceIds.id.reset;
        TAButton resetButton = ViewBindings.findChildViewById(rootView, id);
        if (resetButton == null) break missingId;

        id = ResourceIds.id.reviewCount;
        TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
        if (reviewCount == null) break missingId;

        id = ResourceIds.id.reviewCountSlider;
        RangeSlider reviewCountSlider = ViewBindings.findChildViewById(rootView, id);
        if (reviewCountSlider == null) break missingId;

        id = ResourceIds.id.reviewCountValue;
        TextView reviewCountValue = ViewBindings.findChildViewById(rootView, id);
        if (reviewCountValue == null) break missingId;

        id = ResourceIds.id.room_amenities_chip_filter;
        AmenitiesChipFilter roomAmenitiesChipFilter = ViewBindings.findChildViewById(rootView, id);
        if (roomAmenitiesChipFilter == null) break missingId;

        id = ResourceIds.id.room_amenities_title;
        TextView roomAmenitiesTitle = ViewBindings.findChildViewById(rootView, id);
        if (roomAmenitiesTitle == null) break missingId;

        id = ResourceIds.id.scrollView;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) break missingId;

        id = ResourceIds.id.search_hotel;
        TextView searchHotel = ViewBindings.findChildViewById(rootView, id);
        if (searchHotel == null) break missingId;

        // A Group is itself a View in the hierarchy, so it is found and null-checked the same way
        // as visible children.
        id = ResourceIds.id.selected_hotel_group;
        Group selectedHotelGroup = ViewBindings.findChildViewById(rootView, id);
        if (selectedHotelGroup == null) break missingId;

        id = ResourceIds.id.selected_hotel_text_view;
        TextView selectedHotelTextView = ViewBindings.findChildViewById(rootView, id);
        if (selectedHotelTextView == null) break missingId;

        id = ResourceIds.id.show_button;
        TAButton showButton = ViewBindings.findChildViewById(rootView, id);
        if (showButton == null) break missingId;

        id = ResourceIds.id.sort;
        ConstraintLayout sort = ViewBindings.findChildViewById(rootView, id);
        if (sort == null) break missingId;

        id = ResourceIds.id.sort_button;
        TextView sortButton = ViewBindings.findChildViewById(rootView, id);
        if (sortButton == null) break missingId;

        id = ResourceIds.id.sort_divider;
        View sortDivider = ViewBindings.findChildViewById(rootView, id);
        if (sortDivider == null) break missingId;

        id = ResourceIds.id.sort_title;
        TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
        if (sortTitle == null) break missingId;

        id = ResourceIds.id.stars_filter_view;
        StarsFilter starsFilterView = ViewBindings.findChildViewById(rootView, id);
        if (starsFilterView == null) break missingId;

        id = ResourceIds.id.stars_title;
        TextView starsTitle = ViewBindings.findChildViewById(rootView, id);
        if (starsTitle == null) break missingId;

        // title is checked last, so once control passes this test all sixty lookups have returned
        // non-null views.
        id = ResourceIds.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) break missingId;

        // The ConstraintLayout cast runs only after every child is found, so a root of another
        // type fails here with ClassCastException rather than with the missing-view message.
        return new HotelFilterBinding(
            (ConstraintLayout) rootView,
            agencies,
            agenciesButton,
            agenciesTitle,
            atmosphereChipFilter,
            atmosphereDivider,
            atmosphereTitle,
            cancelSelectedHotel,
            chooseOnMap,
            costAmountRange,
            costAmountRangeSlider,
            costTitle,
            distanceToCenterButton,
            distanceToCenterSlider,
            distanceToCenterValue,
            districts,
            districtsButton,
            districtsTitle,
            divider,
            dragHandle,
            extraTitle,
            hideCommonRoomsSwitch,
            hideCommonRoomsTitle,
            hideNoAvailableRoomsSwitch,
            hideNoAvailableRoomsTitle,
            hotelAmenitiesChipFilter,
            hotelAmenitiesTitle,
            hotelNets,
            hotelNetsButton,
            hotelNetsTitle,
            hotelTitle,
            hotelsNetsDivider,
            housingTypeChipFilter,
            housingTypeTitle,
            locationTitle,
            paymentDivider,
            paymentTitle,
            paymentsChipFilter,
            popularityDivider,
            popularityTitle,
            ratingSlider,
            ratingTitle,
            ratingValue,
            resetButton,
            reviewCount,
            reviewCountSlider,
            reviewCountValue,
            roomAmenitiesChipFilter,
            roomAmenitiesTitle,
            scrollView,
            searchHotel,
            selectedHotelGroup,
            selectedHotelTextView,
            showButton,
            sort,
            sortButton,
            sortDivider,
            sortTitle,
            starsFilterView,
            starsTitle,
            title
        );
    }
    // getResourceName gives the name in package:type/entry form and throws
    // Resources.NotFoundException for an id absent from the root's resources. In both cases bind
    // ends without returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a missing view even though nothing was dereferenced. Code
    // that catches it should read the message rather than assume a null field was used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
