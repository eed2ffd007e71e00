/*
 * Wraps the view_result_item_clear_filters layout, which FragmentResultsBinding binds as its
 * optional clearFilters section. bind treats the given view as the ConstraintLayout root and
 * requires three text views, throwing on the first one missing; inflate creates the layout and
 * then binds it.
 */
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

    public ViewResultItemClearFiltersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView filterTitle, @NonNull ConstraintLayout resetFiltersLayout, @NonNull TextView tvClear, @NonNull TextView tvTicketsCount) {
        this.rootView = rootView;
        this.filterTitle = filterTitle;
        this.resetFiltersLayout = resetFiltersLayout;
        this.tvClear = tvClear;
        this.tvTicketsCount = tvTicketsCount;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewResultItemClearFiltersBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root is neither attached nor given layout parameters from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewResultItemClearFiltersBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated detached. It is added to viewGroup only when attachToParent is true, and
        // then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_result_item_clear_filters, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding happens after the optional addView, so a failed lookup leaves the view attached.
        return bind(inflate);
    }

    @NonNull
    public static ViewResultItemClearFiltersBinding bind(@NonNull View view) {
        // id tracks the required view being looked up and is the one the exception reports if that
        // view is missing.
        int id = R.id.filterTitle;
        TextView filterTitle = (TextView) view.findViewById(R.id.filterTitle);
        if (filterTitle != null) {
            // The cast comes after filterTitle is found, so a missing filterTitle throws
            // NullPointerException even for a root of another type; otherwise a
            // non-ConstraintLayout root throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.tvClear;
            TextView tvClear = (TextView) view.findViewById(R.id.tvClear);
            if (tvClear != null) {
                id = R.id.tvTicketsCount;
                TextView tvTicketsCount = (TextView) view.findViewById(R.id.tvTicketsCount);
                if (tvTicketsCount != null) {
                    return new ViewResultItemClearFiltersBinding(constraintLayout, filterTitle, constraintLayout, tvClear, tvTicketsCount);
                }
            }
        }
        // Example: with filterTitle and tvClear present but tvTicketsCount absent, id equals
        // R.id.tvTicketsCount and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
