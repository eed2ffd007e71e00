package cyvatix.flights.search.results.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cyvatix.flights.search.results.R;

/**
 * Binding for the searching toolbar of the results screen. A layout without a subscribe button
 * gets a detached one, so callers can set its state and listener unconditionally.
 */
public final class ViewSearchingToolbarBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView subscribeButton;

    public ViewSearchingToolbarBinding(@NonNull View rootView, @NonNull ImageView subscribeButton) {
        this.rootView = rootView;
        this.subscribeButton = subscribeButton;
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
        return new ViewSearchingToolbarBinding(view, subscribeButton);
    }
}
