/*
 * Gives typed access to a card header: a ConstraintLayout root holding two nested
 * ConstraintLayouts, two ImageViews, five TextViews, a MaterialSwitch and a MaterialButton.
 * inflate builds the layout, optionally attaches it, and passes it to bind. bind resolves the
 * eleven children in a fixed order and either constructs the binding or throws with the resource
 * name of the first child it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.welvono.sdk.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is assigned once by the private constructor. Callers obtain instances only through
 * inflate or bind.
 */
public final class TicketCardHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * addLuggageLayout and luggageBg are themselves ConstraintLayouts. Lookups search the whole
     * subtree below the root, so views found after them are located whether they sit directly
     * under the root or deeper inside.
     */
    @NonNull
    public final ConstraintLayout addLuggageLayout;

    @NonNull
    public final TextView addLuggageText;

    @NonNull
    public final ConstraintLayout luggageBg;

    @NonNull
    public final ImageView luggageImg;

    @NonNull
    public final TextView luggageInfo;

    @NonNull
    public final ImageView luggageInfoImg;

    @NonNull
    public final TextView luggagePrice;

    /**
     * luggageSwitch is exposed as a MaterialSwitch, so callers can read and set its checked state
     * directly.
     */
    @NonNull
    public final MaterialSwitch luggageSwitch;

    @NonNull
    public final TextView passengersCount;

    @NonNull
    public final TextView price;

    @NonNull
    public final MaterialButton seller;

    private TicketCardHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout addLuggageLayout, @NonNull TextView addLuggageText,
            @NonNull ConstraintLayout luggageBg, @NonNull ImageView luggageImg,
            @NonNull TextView luggageInfo, @NonNull ImageView luggageInfoImg,
            @NonNull TextView luggagePrice, @NonNull MaterialSwitch luggageSwitch,
            @NonNull TextView passengersCount, @NonNull TextView price,
            @NonNull MaterialButton seller) {
        this.rootView = rootView;
        this.addLuggageLayout = addLuggageLayout;
        this.addLuggageText = addLuggageText;
        this.luggageBg = luggageBg;
        this.luggageImg = luggageImg;
        this.luggageInfo = luggageInfo;
        this.luggageInfoImg = luggageInfoImg;
        this.luggagePrice = luggagePrice;
        this.luggageSwitch = luggageSwitch;
        this.passengersCount = passengersCount;
        this.price = price;
        this.seller = seller;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true, parent must be
        // non-null because addView is called on it below.
        View root = inflater.inflate(ResourceIds.layout.ta_item_ticket_card_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing child throws while the header is
        // already in parent.
        return bind(root);
    }

    @NonNull
    public static TicketCardHeaderBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        missingId: {
            // Lookups run in the order the constructor takes its arguments. The first missing one
            // decides the message, and every later view goes unchecked.
            id = ResourceIds.id.addLuggageLayout;
            ConstraintLayout addLuggageLayout = ViewBindings.findChildViewById(rootView, id);
            if (addLuggageLayout == null) {
                break missingId;
            }

            id = ResourceIds.id.addLuggageText;
            TextView addLuggageText = ViewBindings.findChildViewById(rootView, id);
            if (addLuggageText == null) {
                break missingId;
            }

            id = ResourceIds.id.luggageBg;
            ConstraintLayout luggageBg = ViewBindings.findChildViewById(rootView, id);
            if (luggageBg == null) {
                break missingId;
            }

            id = ResourceIds.id.luggageImg;
            ImageView luggageImg = ViewBindings.findChildViewById(rootView, id);
            if (luggageImg == null) {
                break missingId;
            }

            id = ResourceIds.id.luggageInfo;
            TextView luggageInfo = ViewBindings.findChildViewById(rootView, id);
            if (luggageInfo == null) {
                break missingId;
            }

            // Suppose luggageInfo exists but this image does not. The five earlier lookups pass,
            // then id holds luggageInfoImg when the break fires.
            id = ResourceIds.id.luggageInfoImg;
            ImageView luggageInfoImg = ViewBindings.findChildViewById(rootView, id);
            if (luggageInfoImg == null) {
                break missingId;
            }

            id = ResourceIds.id.luggagePrice;
            TextView luggagePrice = ViewBindings.findChildViewById(rootView, id);
            if (luggagePrice == null) {
                break missingId;
            }

            id = ResourceIds.id.luggageSwitch;
            MaterialSwitch luggageSwitch = ViewBindings.findChildViewById(rootView, id);
            if (luggageSwitch == null) {
                break missingId;
            }

            id = ResourceIds.id.passengersCount;
            TextView passengersCount = ViewBindings.findChildViewById(rootView, id);
            if (passengersCount == null) {
                break missingId;
            }

            id = ResourceIds.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // seller is the last lookup. Reaching the return below means all eleven children were
            // found.
            id = ResourceIds.id.seller;
            MaterialButton seller = ViewBindings.findChildViewById(rootView, id);
            if (seller == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout is the final check; a root of another type throws
            // ClassCastException.
            return new TicketCardHeaderBinding((ConstraintLayout) rootView, addLuggageLayout,
                    addLuggageText, luggageBg, luggageImg, luggageInfo, luggageInfoImg,
                    luggagePrice, luggageSwitch, passengersCount, price, seller);
        }
        // The id kept by the failing step is turned into its package:type/entry name for the
        // message. A null rootView fails on getResources instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
