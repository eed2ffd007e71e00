/*
 * Wraps a side-menu container of the results screen into a binding whose parts may each be absent.
 * bind() finds the ResultsSideMenu, which is either the view itself or one of its direct children.
 * It also looks up the reset-filters button and the right menu scroll view by id. Each part that
 * is not found stays null, so callers must check every field.
 */
package cyvatix.flights.search.results.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvatix.flights.search.results.R;
import cyvatix.flights.search.results.ui.view.sidemenu.ResultsSideMenu;

/**
 * Binding for the side menu of the results screen (tablets in landscape). Its views are looked up
 * inside the given container; the ones a layout lacks stay null.
 */
public final class ResultsSideMenuBinding implements ViewBinding {
    @NonNull
    private final View container;
    @Nullable
    public final ResultsSideMenu root;
    @Nullable
    public final FilterView filterView;
    @Nullable
    public final ViewGroup rightMenuScrollView;

    public ResultsSideMenuBinding(@NonNull View container, @Nullable ResultsSideMenu root, @Nullable FilterView filterView, @Nullable ViewGroup rightMenuScrollView) {
        this.container = container;
        this.root = root;
        this.filterView = filterView;
        this.rightMenuScrollView = rightMenuScrollView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // The root is always the container passed to bind(), even when root holds a child
        // ResultsSideMenu.
        return this.container;
    }

    @NonNull
    public static ResultsSideMenuBinding bind(@NonNull View view) {
        ResultsSideMenu menu = view instanceof ResultsSideMenu ? (ResultsSideMenu) view : findSideMenu(view);
        View resetFilters = view.findViewById(R.id.btnSideMenuResetFilters);
        // bind() builds a FilterView only around an existing reset button, so the filterView it
        // returns is either null or has a non-null resetFilters.
        FilterView filterView = resetFilters != null ? new FilterView(resetFilters) : null;
        View scrollView = view.findViewById(R.id.rightMenuScrollView);
        // A view with that id that is not a ViewGroup becomes null rather than being cast.
        return new ResultsSideMenuBinding(view, menu, filterView, scrollView instanceof ViewGroup ? (ViewGroup) scrollView : null);
    }

    @Nullable
    private static ResultsSideMenu findSideMenu(@NonNull View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Only direct children are searched, in layout order, and the first ResultsSideMenu
            // wins; a deeper one is not found.
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof ResultsSideMenu) {
                    return (ResultsSideMenu) child;
                }
            }
        }
        return null;
    }

    /** The filters block of the side menu: its reset button. */
    public static final class FilterView {
        @Nullable
        public final View resetFilters;

        public FilterView(@Nullable View resetFilters) {
            this.resetFilters = resetFilters;
        }
    }
}
