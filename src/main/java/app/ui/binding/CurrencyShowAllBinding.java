/*
 * Wraps a layout whose root is itself a single TextView and gives typed access to it. A caller
 * either inflates the layout through inflate or passes an existing view to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvono.sdk.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class CurrencyShowAllBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private CurrencyShowAllBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CurrencyShowAllBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // A non-null parent still supplies layout params even though the view is not attached
        // here. Attaching happens separately below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(ResourceIds.layout.ta_item_currency_show_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CurrencyShowAllBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails at this cast with ClassCastException.
        return new CurrencyShowAllBinding((TextView) rootView);
    }
}
