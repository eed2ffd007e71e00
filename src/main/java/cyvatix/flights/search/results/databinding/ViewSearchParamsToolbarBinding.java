/*
 * Binds view_search_params_toolbar into typed fields: the subscribe button, its progress bar and
 * the search params text, under the SearchParamsToolbarView root. inflate() creates the layout and
 * hands its root to bind(). bind() requires all three child views and throws if any is absent,
 * naming the missing id.
 */
package cyvatix.flights.search.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvatix.flights.search.results.R;
import cyvatix.flights.search.results.ui.view.SearchParamsToolbarView;

/**
 * View binding for view_search_params_toolbar; the root is the toolbar view itself.
 */
public final class ViewSearchParamsToolbarBinding implements ViewBinding {
  @NonNull
  public final SearchParamsToolbarView rootView;

  @NonNull
  public final ImageView btnToolbarSubscribe;

  @NonNull
  public final ProgressBar pbToolbarSubscribe;

  @NonNull
  public final TextView tvSearchParams;

  public ViewSearchParamsToolbarBinding(@NonNull SearchParamsToolbarView rootView,
      @NonNull ImageView btnToolbarSubscribe, @NonNull ProgressBar pbToolbarSubscribe,
      @NonNull TextView tvSearchParams) {
    this.rootView = rootView;
    this.btnToolbarSubscribe = btnToolbarSubscribe;
    this.pbToolbarSubscribe = pbToolbarSubscribe;
    this.tvSearchParams = tvSearchParams;
  }

  @Override
  @NonNull
  public SearchParamsToolbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchParamsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchParamsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root the parent's layout params;
    // addView attaches it only when asked.
    View root = inflater.inflate(R.layout.view_search_params_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchParamsToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id set to the missing
    // view. Lookups stop at the first view that is missing.
    missingId: {
      id = R.id.btnToolbarSubscribe;
      ImageView btnToolbarSubscribe = rootView.findViewById(id);
      if (btnToolbarSubscribe == null) {
        break missingId;
      }

      id = R.id.pbToolbarSubscribe;
      ProgressBar pbToolbarSubscribe = rootView.findViewById(id);
      if (pbToolbarSubscribe == null) {
        break missingId;
      }

      id = R.id.tvSearchParams;
      TextView tvSearchParams = rootView.findViewById(id);
      if (tvSearchParams == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must itself be a
      // SearchParamsToolbarView, or the cast throws ClassCastException.
      return new ViewSearchParamsToolbarBinding((SearchParamsToolbarView) rootView, btnToolbarSubscribe,
          pbToolbarSubscribe, tvSearchParams);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this
    // branch runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
