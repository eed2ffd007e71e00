/*
 * Wraps a layout that is only a root view, with no children to look up. inflate builds it from its
 * layout resource, optionally adds it to parent, and hands it to bind, which checks for null and
 * wraps the view whatever its type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.ResourceIds;

public final class SpacerBinding implements ViewBinding {
    @NonNull
    private final View root;

    private SpacerBinding(@NonNull View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SpacerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.ta_item_spacer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpacerBinding bind(@NonNull View rootView) {
        // A null argument throws with the message rootView; any non-null view is accepted without
        // a cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SpacerBinding(rootView);
    }
}
