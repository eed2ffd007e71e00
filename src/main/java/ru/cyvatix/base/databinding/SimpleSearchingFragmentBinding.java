/*
 * Holds typed references to the views of the simple_searching_fragment layout, each found once by
 * id so callers need no lookups. inflate inflates the layout and hands the root to bind. bind
 * looks up each required view in turn and either builds the binding or throws, naming the first id
 * it could not find. The search params toolbar is an included layout, so it is bound through its
 * own binding class rather than held as a plain view.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdelia.ui.progress.PlanesProgressView;

import cyvatix.flights.search.results.databinding.ViewSearchParamsToolbarBinding;
import cyvatix.flights.search.results.ui.view.SearchingPlaceHolder;

import ru.cyvatix.base.R;

/**
 * View binding for simple_searching_fragment; searchParamsView is the included toolbar's binding.
 */
public final class SimpleSearchingFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchingPlaceHolder noResults;

  @NonNull
  public final PlanesProgressView progressView;

  @NonNull
  public final TextView searchMessage;

  @NonNull
  public final ViewSearchParamsToolbarBinding searchParamsView;

  @NonNull
  public final TextView tvTicketsFound;

  public SimpleSearchingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SearchingPlaceHolder noResults, @NonNull PlanesProgressView progressView,
      @NonNull TextView searchMessage, @NonNull ViewSearchParamsToolbarBinding searchParamsView,
      @NonNull TextView tvTicketsFound) {
    this.rootView = rootView;
    this.noResults = noResults;
    this.progressView = progressView;
    this.searchMessage = searchMessage;
    this.searchParamsView = searchParamsView;
    this.tvTicketsFound = tvTicketsFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSearchingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSearchingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the root by hand keeps layout params
    // computed from parent while bind runs on the root alone. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.simple_searching_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSearchingFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.noResults;
      SearchingPlaceHolder noResults = rootView.findViewById(id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.progressView;
      PlanesProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.searchMessage;
      TextView searchMessage = rootView.findViewById(id);
      if (searchMessage == null) {
        break missingId;
      }

      id = R.id.searchParamsView;
      View searchParamsView = rootView.findViewById(id);
      if (searchParamsView == null) {
        break missingId;
      }
      ViewSearchParamsToolbarBinding binding_searchParamsView = ViewSearchParamsToolbarBinding.bind(searchParamsView);

      id = R.id.tvTicketsFound;
      TextView tvTicketsFound = rootView.findViewById(id);
      if (tvTicketsFound == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view whose root has another type makes bind throw
      // ClassCastException, even when every id is found.
      return new SimpleSearchingFragmentBinding((LinearLayout) rootView, noResults, progressView,
          searchMessage, binding_searchParamsView, tvTicketsFound);
    }
    // This line is reached only through a break. getResourceName turns the last id tried into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
