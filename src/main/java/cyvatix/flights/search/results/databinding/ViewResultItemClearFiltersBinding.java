package cyvatix.flights.search.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyvatix.flights.search.results.R;

/**
 * Binding for the clear-filters item. All of its fields are required views.
 */
public final class ViewResultItemClearFiltersBinding implements ViewBinding {
    @NonNull
    public final TextView filterTitle;
    @NonNull
    public final ConstraintLayout resetFiltersLayout;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvTicketsCount;

    public ViewResultItemClearFiltersBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.filterTitle = textView;
        this.resetFiltersLayout = constraintLayout2;
        this.tvClear = textView2;
        this.tvTicketsCount = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewResultItemClearFiltersBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewResultItemClearFiltersBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is always inflated detached. It is added to viewGroup only when z is true, and
        // then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_result_item_clear_filters, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewResultItemClearFiltersBinding bind(@NonNull View view) {
        // id tracks the view being looked up so the error reports which required view is missing.
        int id = R.id.filterTitle;
        TextView textView = (TextView) view.findViewById(R.id.filterTitle);
        if (textView != null) {
            // The cast assumes the root is a ConstraintLayout. Any other root throws
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.tvClear;
            TextView textView2 = (TextView) view.findViewById(R.id.tvClear);
            if (textView2 != null) {
                id = R.id.tvTicketsCount;
                TextView textView3 = (TextView) view.findViewById(R.id.tvTicketsCount);
                if (textView3 != null) {
                    // The root view is passed twice: once as rootView and once as
                    // resetFiltersLayout.
                    return new ViewResultItemClearFiltersBinding(constraintLayout, textView, constraintLayout, textView2, textView3);
                }
            }
        }
        // Thrown when a required child is absent. The message names it, for example
        // "pkg:id/tvClear".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
