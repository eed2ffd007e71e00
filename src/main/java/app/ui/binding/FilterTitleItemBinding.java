/*
 * Wraps a layout whose root is a ConstraintLayout holding one TextView, and gives typed access to
 * both. inflate builds the view tree from the layout resource, optionally adds it to a parent,
 * then hands it to bind. bind looks the child up by id and either returns a binding or throws a
 * NullPointerException that names the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;

public final class FilterTitleItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView title;

    private FilterTitleItemBinding(@NonNull ConstraintLayout root, @NonNull TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FilterTitleItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view; parent must be non-null when attachToParent is true,
        // because addView is called on it.
        View root = inflater.inflate(ResourceIds.layout.ta_item_filter_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterTitleItemBinding bind(@NonNull View rootView) {
        // Looks up the required child; its id is reported when it is missing.
        int id;
        missingId:
        {
            id = ResourceIds.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // The root is cast only after the child is found, so a missing title is reported
                // before a wrong root type would raise ClassCastException.
                return new FilterTitleItemBinding((ConstraintLayout) rootView, title);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
