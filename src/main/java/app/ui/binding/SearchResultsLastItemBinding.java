/*
 * Wraps the last item of a search results list, a layout with a ConstraintLayout root and no bound
 * child views. inflate creates it, optionally adds it to the parent, and passes it to bind. bind
 * only checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchResultsLastItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SearchResultsLastItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsLastItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.welvono.sdk.ResourceIds.layout.ta_item_search_results_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsLastItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of being stored. A non-null root
    // of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchResultsLastItemBinding((ConstraintLayout) rootView);
  }
}
