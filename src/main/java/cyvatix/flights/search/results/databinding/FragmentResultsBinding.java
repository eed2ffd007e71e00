/*
 * Holds typed references to the views of the fragment_results layout. inflate builds the layout
 * detached, optionally adds it to a parent, then hands it to bind. bind finds each view by ID,
 * wraps the nested toolbar, search-params, clear-filters and side-menu sections in their own
 * bindings, and fails on the first required view it cannot find. Three members may be null
 * (clearFilters, fapActions and sideMenu), because bind accepts their views as absent.
 */
package cyvatix.flights.search.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cyvatix.common.ui.widget.fap.FloatingActionPanel;
import cyvatix.common.ui.widget.nointernet.NoInternetView;
import cyvatix.common.ui.widget.toolbar.AppBar;
import cyvatix.flights.search.results.R;
import cyvatix.flights.search.results.ui.view.FixedWidthProgressBar;
import cyvatix.flights.search.results.ui.view.SearchingPlaceHolder;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentResultsBinding implements ViewBinding {
    @NonNull
    public final AppBar appBar;
    @NonNull
    public final AppCompatButton btnUpdateScripts;
    /**
     * Null when the layout has no view with ID clear_filters; otherwise a binding over that view.
     */
    @Nullable
    public final ViewResultItemClearFiltersBinding clearFilters;
    /**
     * Null when no fapActions view exists; it is the only direct view field that bind does not
     * require.
     */
    @Nullable
    public final FloatingActionPanel fapActions;
    @NonNull
    public final NoInternetView noInternetView;
    @NonNull
    public final SearchingPlaceHolder noResultsView;
    @NonNull
    public final FixedWidthProgressBar realtimeProgressBar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the same object as rootView, the layout root, not the view whose ID is
     * resultsContainer.
     */
    @NonNull
    public final ConstraintLayout resultsContainer;
    /**
     * The CoordinatorLayout found under the ID resultsContainer.
     */
    @NonNull
    public final CoordinatorLayout resultsContainer1;
    /**
     * Top view of the layout, returned by getRoot; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ViewSearchParamsToolbarBinding searchParamsView;
    /**
     * Null when the layout lacks a view with ID sideMenu.
     */
    @Nullable
    public final ResultsSideMenuBinding sideMenu;
    @NonNull
    public final FrameLayout toolbarWrapper;
    @NonNull
    public final AppBarLayout vFiltersAppBar;
    @NonNull
    public final ViewSearchingToolbarBinding viewSearchingToolbar;

    /**
     * Stores what it is given and checks nothing; the annotations only mark which arguments bind
     * guarantees to be non-null.
     */
    public FragmentResultsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appBar, @NonNull AppCompatButton btnUpdateScripts, @Nullable ViewResultItemClearFiltersBinding clearFilters, @Nullable FloatingActionPanel fapActions, @NonNull NoInternetView noInternetView, @NonNull SearchingPlaceHolder noResultsView, @NonNull FixedWidthProgressBar realtimeProgressBar, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout resultsContainer, @NonNull CoordinatorLayout resultsContainer1, @NonNull ViewSearchParamsToolbarBinding searchParamsView, @Nullable ResultsSideMenuBinding sideMenu, @NonNull FrameLayout toolbarWrapper, @NonNull AppBarLayout vFiltersAppBar, @NonNull ViewSearchingToolbarBinding viewSearchingToolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnUpdateScripts = btnUpdateScripts;
        this.clearFilters = clearFilters;
        this.fapActions = fapActions;
        this.noInternetView = noInternetView;
        this.noResultsView = noResultsView;
        this.realtimeProgressBar = realtimeProgressBar;
        this.recyclerView = recyclerView;
        this.resultsContainer = resultsContainer;
        this.resultsContainer1 = resultsContainer1;
        this.searchParamsView = searchParamsView;
        this.sideMenu = sideMenu;
        this.toolbarWrapper = toolbarWrapper;
        this.vFiltersAppBar = vFiltersAppBar;
        this.viewSearchingToolbar = viewSearchingToolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentResultsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut with no parent: the root is not attached and takes no layout parameters from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentResultsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup lets the root take layout parameters from it, while false keeps the
        // inflated view detached.
        View inflate = layoutInflater.inflate(R.layout.fragment_results, viewGroup, false);
        // Attaching is done by hand. If attachToParent is true, viewGroup must be non-null, or
        // addView throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a missing required view throws with the view already in
        // the parent.
        return bind(inflate);
    }

    @NonNull
    public static FragmentResultsBinding bind(@NonNull View view) {
        // id always holds the ID of the required view being looked up, so the final exception
        // reports the view that failed; optional lookups leave id unchanged.
        int id = R.id.appBar;
        AppBar appBar = (AppBar) view.findViewById(R.id.appBar);
        if (appBar != null) {
            id = R.id.btnUpdateScripts;
            AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.btnUpdateScripts);
            if (appCompatButton != null) {
                // Optional section: an absent view gives a null binding instead of an exception.
                View clearFiltersView = view.findViewById(R.id.clear_filters);
                ViewResultItemClearFiltersBinding clearFiltersBinding = clearFiltersView != null ? ViewResultItemClearFiltersBinding.bind(clearFiltersView) : null;
                // No id update and no null check here, unlike the required lookups around it.
                FloatingActionPanel floatingActionPanel = (FloatingActionPanel) view.findViewById(R.id.fapActions);
                id = R.id.noInternetView;
                NoInternetView noInternetView = (NoInternetView) view.findViewById(R.id.noInternetView);
                if (noInternetView != null) {
                    id = R.id.noResultsView;
                    SearchingPlaceHolder searchingPlaceHolder = (SearchingPlaceHolder) view.findViewById(R.id.noResultsView);
                    if (searchingPlaceHolder != null) {
                        id = R.id.realtimeProgressBar;
                        FixedWidthProgressBar fixedWidthProgressBar = (FixedWidthProgressBar) view.findViewById(R.id.realtimeProgressBar);
                        if (fixedWidthProgressBar != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                            if (recyclerView != null) {
                                // The root is cast without a check, so a root of another type
                                // throws ClassCastException before the remaining views are looked
                                // up.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                id = R.id.resultsContainer;
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.resultsContainer);
                                if (coordinatorLayout != null) {
                                    id = R.id.searchParamsView;
                                    // Only the view is fetched here; it is wrapped in
                                    // ViewSearchParamsToolbarBinding after the null check, so an
                                    // absent view throws with this ID.
                                    View searchParamsView = view.findViewById(R.id.searchParamsView);
                                    if (searchParamsView != null) {
                                        ViewSearchParamsToolbarBinding searchParamsBinding = ViewSearchParamsToolbarBinding.bind(searchParamsView);
                                        View sideMenuView = view.findViewById(R.id.sideMenu);
                                        ResultsSideMenuBinding sideMenuBinding = sideMenuView != null ? ResultsSideMenuBinding.bind(sideMenuView) : null;
                                        id = R.id.toolbarWrapper;
                                        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.toolbarWrapper);
                                        if (frameLayout != null) {
                                            id = R.id.vFiltersAppBar;
                                            AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.vFiltersAppBar);
                                            if (appBarLayout != null) {
                                                id = R.id.viewSearchingToolbar;
                                                View searchingToolbarView = view.findViewById(R.id.viewSearchingToolbar);
                                                if (searchingToolbarView != null) {
                                                    // Reached only when every required lookup has
                                                    // succeeded; the root is passed both as rootView and
                                                    // as resultsContainer.
                                                    return new FragmentResultsBinding(constraintLayout, appBar, appCompatButton, clearFiltersBinding, floatingActionPanel, noInternetView, searchingPlaceHolder, fixedWidthProgressBar, recyclerView, constraintLayout, coordinatorLayout, searchParamsBinding, sideMenuBinding, frameLayout, appBarLayout, ViewSearchingToolbarBinding.bind(searchingToolbarView));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if appBar and btnUpdateScripts are found but noInternetView is not, id still
        // holds R.id.noInternetView, and getResourceName turns it into a package:id/noInternetView
        // style name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
