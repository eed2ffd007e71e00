/*
 * Binds a sort option row: a ConstraintLayout root holding a MaterialRadioButton and a TextView.
 * inflate builds the row from its layout resource, optionally adds it to parent, and passes it to
 * bind. bind finds both children by id or throws naming the first missing id.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.welvono.sdk.ResourceIds;

public final class SortFilterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * sortRadioButton and sortTitle are separate views; bind looks up sortRadioButton first, so
     * when both are missing the error names its id.
     */
    @NonNull
    public final MaterialRadioButton sortRadioButton;

    @NonNull
    public final TextView sortTitle;

    private SortFilterItemBinding(@NonNull ConstraintLayout root,
                                  @NonNull MaterialRadioButton sortRadioButton,
                                  @NonNull TextView sortTitle) {
        this.root = root;
        this.sortRadioButton = sortRadioButton;
        this.sortTitle = sortTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SortFilterItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only uses parent for layout params; adding is
        // done through addView, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIds.layout.ta_item_sort_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortFilterItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the id of the first missing one is reported.
        int id;
        missingId:
        {
            id = ResourceIds.id.sortRadioButton;
            MaterialRadioButton sortRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (sortRadioButton != null) {
                id = ResourceIds.id.sortTitle;
                TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
                if (sortTitle != null) {
                    // The ConstraintLayout cast runs only once both children are found.
                    return new SortFilterItemBinding((ConstraintLayout) rootView, sortRadioButton, sortTitle);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
