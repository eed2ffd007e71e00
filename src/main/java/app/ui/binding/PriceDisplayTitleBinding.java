/*
 * Binds a layout whose root is itself a TextView, so no child lookup is needed and root and title
 * refer to the same view object. inflate builds the view from the layout resource, optionally adds
 * it to parent, then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.ResourceIds;

public final class PriceDisplayTitleBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView title;

    private PriceDisplayTitleBinding(@NonNull TextView root, @NonNull TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static PriceDisplayTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.ta_item_price_display_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceDisplayTitleBinding bind(@NonNull View rootView) {
        // The explicit check reports a null argument by name before the cast; a non-null view that
        // is not a TextView throws ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView view = (TextView) rootView;
        return new PriceDisplayTitleBinding(view, view);
    }
}
