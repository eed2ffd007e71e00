/*
 * Wraps a list row holding one radio button and one text view. inflate builds the view tree from
 * the layout and passes its root to bind. bind looks both children up by id and stores them with
 * the root in an immutable holder, so callers read final fields instead of repeating lookups. bind
 * throws if either child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.welvono.sdk.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialRadioButton checkbox;

    @NonNull
    public final TextView title;

    private CountryItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialRadioButton checkbox,
        @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryItemBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attach set to false lets the inflater derive layout params from
        // parent without adding the view. The addView below does the attaching, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(ResourceIds.layout.ta_item_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind runs, so if bind throws, the new view has already been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static CountryItemBinding bind(@NonNull View rootView) {
        int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed, so the
    // message names the first absent view, checking checkbox before title.
    missingId: {
        id = ResourceIds.id.checkbox;
        MaterialRadioButton checkbox = ViewBindings.findChildViewById(rootView, id);
        if (checkbox == null) break missingId;

        id = ResourceIds.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) break missingId;

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new CountryItemBinding((ConstraintLayout) rootView, checkbox, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
