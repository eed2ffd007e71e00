/*
 * Binds a small list item whose ConstraintLayout root holds an ImageView and a TextView. inflate
 * creates the layout and hands it to bind. bind finds both children and wraps them, or throws
 * naming the first one that is absent.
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

public final class ItemSearchAirportSmallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private ItemSearchAirportSmallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAirportSmallBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can build matching layout params. Attachment happens
        // separately below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(ResourceIds.layout.ta_item_search_airport_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a failed lookup leaves the new view already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemSearchAirportSmallBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        missingId: {
            // icon is looked up before title, so if both are missing the error names icon.
            id = ResourceIds.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIds.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast comes only after both children are found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemSearchAirportSmallBinding((ConstraintLayout) rootView, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
