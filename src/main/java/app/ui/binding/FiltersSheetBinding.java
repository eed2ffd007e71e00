/*
 * Gives typed access to the views of a sheet: a ConstraintLayout root holding a drag handle, a
 * NestedScrollView, three MaterialRadioButtons, two OptionChipFilters, a MaterialSwitch, two
 * TAButtons, three plain Views and several TextViews. Only bind is offered, so the caller must
 * already hold the inflated root. bind looks up each child in a fixed order and stops at the first
 * one that is absent, throwing with that view's resource name. Otherwise it passes all twenty-two
 * children to the private constructor, which stores them in public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.OptionChipFilter;
import com.welvono.sdk.internal.ui.views.TAButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every field is set once and
 * never reassigned, so a binding stays tied to the one view tree it was built from.
 */
public final class FiltersSheetBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so getRoot can return it without a cast. bind performs that cast
     * once, at the very end.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialRadioButton agentsRadioButton;

    @NonNull
    public final TextView agentsRadioButtonText;

    @NonNull
    public final OptionChipFilter bedTypeChipFilter;

    /**
     * bedTypeDivider, divider and paymentDivider are typed as plain View, so bind only checks that
     * they are present, not any subclass.
     */
    @NonNull
    public final View bedTypeDivider;

    @NonNull
    public final TextView bedTypeTitle;

    @NonNull
    public final TextView commonFiltersDescription;

    @NonNull
    public final MaterialSwitch commonFiltersSwitch;

    @NonNull
    public final TextView commonFiltersTitle;

    @NonNull
    public final View divider;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final TextView groupingTitle;

    @NonNull
    public final View paymentDivider;

    @NonNull
    public final TextView paymentTitle;

    @NonNull
    public final OptionChipFilter paymentsChipFilter;

    @NonNull
    public final MaterialRadioButton pricesRadioButton;

    @NonNull
    public final TextView pricesRadioButtonText;

    @NonNull
    public final TAButton reset;

    @NonNull
    public final MaterialRadioButton roomsRadioButton;

    @NonNull
    public final TextView roomsRadioButtonText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TAButton showButton;

    @NonNull
    public final TextView title;

    /**
     * Receives the root and all children already resolved and non-null. It does no checks of its
     * own, so bind is the only place that enforces their presence.
     */
    private FiltersSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialRadioButton agentsRadioButton,
            @NonNull TextView agentsRadioButtonText,
            @NonNull OptionChipFilter bedTypeChipFilter, @NonNull View bedTypeDivider,
            @NonNull TextView bedTypeTitle, @NonNull TextView commonFiltersDescription,
            @NonNull MaterialSwitch commonFiltersSwitch, @NonNull TextView commonFiltersTitle,
            @NonNull View divider, @NonNull BottomSheetDragHandleView dragHandle,
            @NonNull TextView groupingTitle, @NonNull View paymentDivider,
            @NonNull TextView paymentTitle, @NonNull OptionChipFilter paymentsChipFilter,
            @NonNull MaterialRadioButton pricesRadioButton,
            @NonNull TextView pricesRadioButtonText, @NonNull TAButton reset,
            @NonNull MaterialRadioButton roomsRadioButton,
            @NonNull TextView roomsRadioButtonText, @NonNull NestedScrollView scrollView,
            @NonNull TAButton showButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.agentsRadioButton = agentsRadioButton;
        this.agentsRadioButtonText = agentsRadioButtonText;
        this.bedTypeChipFilter = bedTypeChipFilter;
        this.bedTypeDivider = bedTypeDivider;
        this.bedTypeTitle = bedTypeTitle;
        this.commonFiltersDescription = commonFiltersDescription;
        this.commonFiltersSwitch = commonFiltersSwitch;
        this.commonFiltersTitle = commonFiltersTitle;
        this.divider = divider;
        this.dragHandle = dragHandle;
        this.groupingTitle = groupingTitle;
        this.paymentDivider = paymentDivider;
        this.paymentTitle = paymentTitle;
        this.paymentsChipFilter = paymentsChipFilter;
        this.pricesRadioButton = pricesRadioButton;
        this.pricesRadioButtonText = pricesRadioButtonText;
        this.reset = reset;
        this.roomsRadioButton = roomsRadioButton;
        this.roomsRadioButtonText = roomsRadioButtonText;
        this.scrollView = scrollView;
        this.showButton = showButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Fails on the first absent view rather than collecting every missing one. A single missing id
     * can therefore hide others further down, and the order of the lookups below decides which id
     * gets reported.
     */
    @NonNull
    public static FiltersSheetBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        // Any break jumps straight past the block to the error path. Reaching the end of the block
        // returns, so the throw below runs only when a view is missing.
        missingId: {
            // Each step records its id before the lookup. If that order were swapped, a failure
            // would report the previous view's name instead of the missing one.
            id = ResourceIds.id.agents_radio_button;
            // findChildViewById searches below rootView rather than matching rootView itself. Its
            // result is cast to the declared type, so a view of another class under this id throws
            // ClassCastException instead of taking the break. If the root is not a ViewGroup, this
            // first lookup yields null and agents_radio_button is reported.
            MaterialRadioButton agentsRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (agentsRadioButton == null) {
                break missingId;
            }

            id = ResourceIds.id.agents_radio_button_text;
            TextView agentsRadioButtonText = ViewBindings.findChildViewById(rootView, id);
            if (agentsRadioButtonText == null) {
                break missingId;
            }

            id = ResourceIds.id.bed_type_chip_filter;
            OptionChipFilter bedTypeChipFilter = ViewBindings.findChildViewById(rootView, id);
            if (bedTypeChipFilter == null) {
                break missingId;
            }

            // The id name differs in style from its neighbours but is used exactly as declared;
            // only the field name bedTypeDivider is exposed to callers.
            id = ResourceIds.id.bedTypeDivider;
            View bedTypeDivider = ViewBindings.findChildViewById(rootView, id);
            if (bedTypeDivider == null) {
                break missingId;
            }

            id = ResourceIds.id.bed_type_title;
            TextView bedTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (bedTypeTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.common_filters_description;
            TextView commonFiltersDescription = ViewBindings.findChildViewById(rootView, id);
            if (commonFiltersDescription == null) {
                break missingId;
            }

            id = ResourceIds.id.common_filters_switch;
            MaterialSwitch commonFiltersSwitch = ViewBindings.findChildViewById(rootView, id);
            if (commonFiltersSwitch == null) {
                break missingId;
            }

            id = ResourceIds.id.common_filters_title;
            TextView commonFiltersTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonFiltersTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIds.id.dragHandle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = ResourceIds.id.grouping_title;
            TextView groupingTitle = ViewBindings.findChildViewById(rootView, id);
            if (groupingTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.paymentDivider;
            View paymentDivider = ViewBindings.findChildViewById(rootView, id);
            if (paymentDivider == null) {
                break missingId;
            }

            id = ResourceIds.id.payment_title;
            TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.payments_chip_filter;
            OptionChipFilter paymentsChipFilter = ViewBindings.findChildViewById(rootView, id);
            if (paymentsChipFilter == null) {
                break missingId;
            }

            id = ResourceIds.id.prices_radio_button;
            MaterialRadioButton pricesRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (pricesRadioButton == null) {
                break missingId;
            }

            id = ResourceIds.id.prices_radio_button_text;
            TextView pricesRadioButtonText = ViewBindings.findChildViewById(rootView, id);
            if (pricesRadioButtonText == null) {
                break missingId;
            }

            id = ResourceIds.id.reset;
            TAButton reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = ResourceIds.id.rooms_radio_button;
            MaterialRadioButton roomsRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (roomsRadioButton == null) {
                break missingId;
            }

            id = ResourceIds.id.rooms_radio_button_text;
            TextView roomsRadioButtonText = ViewBindings.findChildViewById(rootView, id);
            if (roomsRadioButtonText == null) {
                break missingId;
            }

            id = ResourceIds.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ResourceIds.id.show_button;
            TAButton showButton = ViewBindings.findChildViewById(rootView, id);
            if (showButton == null) {
                break missingId;
            }

            // title is checked last. If all twenty-one earlier views exist and this one does not,
            // id still holds ResourceIds.id.title when the block is left, and the message names
            // that entry.
            id = ResourceIds.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups succeed. The root is cast to
            // ConstraintLayout here, so a root of another type throws ClassCastException even
            // though every child was found.
            return new FiltersSheetBinding((ConstraintLayout) rootView, agentsRadioButton,
                    agentsRadioButtonText, bedTypeChipFilter, bedTypeDivider, bedTypeTitle,
                    commonFiltersDescription, commonFiltersSwitch, commonFiltersTitle, divider,
                    dragHandle, groupingTitle, paymentDivider, paymentTitle, paymentsChipFilter,
                    pricesRadioButton, pricesRadioButtonText, reset, roomsRadioButton,
                    roomsRadioButtonText, scrollView, showButton, title);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // ends with a readable name rather than a bare integer. A null rootView also ends up here,
        // because its first lookup returns null, and then fails on getResources with a plain
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on this path; callers only ever get a fully populated instance or
        // an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
