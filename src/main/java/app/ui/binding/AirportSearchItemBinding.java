/*
 * Wraps an inflated airport row so callers reach its icon and its two text views as fields instead
 * of searching for them. inflate builds the view from the layout and passes it to bind. bind looks
 * each child up once, fails with the id of any missing child, and stores what it found in final
 * fields, so the lookups never run again for the same row.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvono.sdk.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the ta_item_search_airport_big layout: an airport or city row of the airport
 * picker with its icon, its name and code, and its country.
 */
public final class AirportSearchItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private AirportSearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AirportSearchItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater may still use parent to build the row's layout params even though
        // attachToParent is false. Attaching is done separately below so that bind always gets the
        // row itself; inflating with true would return the parent instead.
        View root = inflater.inflate(ResourceIds.layout.ta_item_search_airport_big, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AirportSearchItemBinding bind(@NonNull View rootView) {
        int id;
        // This is a labelled block. Each failed lookup breaks out of it while id still holds the
        // id just searched, so the code after the block can name the missing view. Only a row with
        // all three views reaches the return inside.
        missingId: {
            id = ResourceIds.id.icon;
            // findChildViewById searches rootView's descendants and returns null when no view has
            // the id. A view that has the id but is of another type fails this assignment with
            // ClassCastException.
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIds.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ResourceIds.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with any other root type throws
            // ClassCastException here.
            return new AirportSearchItemBinding((ConstraintLayout) rootView, icon, subtitle, title);
        }
        // For example, if icon exists but subtitle does not, the break leaves id at
        // ResourceIds.id.subtitle, and getResourceName turns it into the full package:id/subtitle
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
