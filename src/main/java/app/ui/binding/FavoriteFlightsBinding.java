/*
 * Holds the root ConstraintLayout and the one RecyclerView found under it. bind() looks the list
 * up by its resource id and fails fast if the layout lacks it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;

public final class FavoriteFlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView favoriteFlights;

  private FavoriteFlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView favoriteFlights) {
    this.rootView = rootView;
    this.favoriteFlights = favoriteFlights;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteFlightsBinding bind(@NonNull View rootView) {
    int id = ResourceIds.id.favoriteFlights;
    // The generic result is cast to RecyclerView at this assignment, so a view of another class
    // with this id throws ClassCastException.
    RecyclerView favoriteFlights = ViewBindings.findChildViewById(rootView, id);
    if (favoriteFlights == null) {
      // getResourceName turns the numeric id into its full resource name, so the message names the
      // missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
    return new FavoriteFlightsBinding((ConstraintLayout) rootView, favoriteFlights);
  }
}
