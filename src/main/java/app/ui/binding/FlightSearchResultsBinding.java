/*
 * Collects the app bar, loading skeleton and results list of a flight search results screen from a
 * ConstraintLayout root. bind checks the three ids in a fixed order and stops at the first one
 * absent, so only that id is reported. The returned holder exposes the three views as final fields
 * and the root through getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.FlightsAppBarView;
import com.welvono.sdk.internal.ui.views.SearchResultLoadingView;

public final class FlightSearchResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlightsAppBarView appBar;

  @NonNull
  public final SearchResultLoadingView progressSkeleton;

  @NonNull
  public final RecyclerView searchResultsList;

  private FlightSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlightsAppBarView appBar, @NonNull SearchResultLoadingView progressSkeleton,
      @NonNull RecyclerView searchResultsList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.progressSkeleton = progressSkeleton;
    this.searchResultsList = searchResultsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSearchResultsBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its id below.
    int id;
    // Lookups search the subtrees of rootView's children, not rootView itself, so a root that
    // carries the appBar id itself, with no such descendant, still counts as missing.
    missingId: {
      id = ResourceIds.id.appBar;
      FlightsAppBarView appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.id.progress_skeleton;
      SearchResultLoadingView progressSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (progressSkeleton == null) {
        break missingId;
      }

      id = ResourceIds.id.search_results_list;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      // Casting happens only after every lookup succeeded, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new FlightSearchResultsBinding((ConstraintLayout) rootView, appBar, progressSkeleton,
          searchResultsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
