package cyvatix.flights.search.results.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cyvatix.common.ui.widget.toolbar.AsToolbar;
import cyvatix.flights.search.results.R;

/**
 * Binding for the searching toolbar of the results screen. A layout without a subscribe button
 * gets a detached one, so callers can set its state and listener unconditionally. A layout
 * without a toolbar gets one added to the container, so the title can be shown.
 */
public final class ViewSearchingToolbarBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView subscribeButton;
    @NonNull
    public final AsToolbar toolbar;

    public ViewSearchingToolbarBinding(@NonNull View rootView, @NonNull ImageView subscribeButton, @NonNull AsToolbar toolbar) {
        this.rootView = rootView;
        this.subscribeButton = subscribeButton;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewSearchingToolbarBinding bind(@NonNull View view) {
        ImageView subscribeButton = (ImageView) view.findViewById(R.id.subscribeButton);
        if (subscribeButton == null) {
            subscribeButton = new ImageView(view.getContext());
        }
        AsToolbar toolbar = (AsToolbar) view.findViewById(R.id.toolbar);
        if (toolbar == null) {
            toolbar = new AsToolbar(view.getContext());
            toolbar.setId(R.id.toolbar);
            if (view instanceof ViewGroup) {
                ((ViewGroup) view).addView(toolbar, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        return new ViewSearchingToolbarBinding(view, subscribeButton, toolbar);
    }
}
