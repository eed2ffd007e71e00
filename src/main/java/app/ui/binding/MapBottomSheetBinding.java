/*
 * Holds the views of a map bottom sheet: a title, a MapScrollView, a done button, and dividers
 * above and below. bind resolves the five IDs in declaration order. It either returns the filled
 * holder or throws a NullPointerException naming the first ID not found under the root. Nothing
 * here inflates the layout, so the caller provides an inflated view whose root is a
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvono.sdk.hotels.ui.views.MapScrollView;
import com.welvono.sdk.internal.ui.views.TAButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TAButton done;

  /**
   * Typed as MapScrollView, so the element with the mapView ID must be that class or a subclass.
   * Otherwise the assignment in bind throws a ClassCastException rather than reporting the view
   * missing.
   */
  @NonNull
  public final MapScrollView mapView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  private MapBottomSheetBinding(@NonNull ConstraintLayout root, @NonNull View bottomDivider,
      @NonNull TAButton done, @NonNull MapScrollView mapView, @NonNull TextView title,
      @NonNull View topDivider) {
    this.root = root;
    this.bottomDivider = bottomDivider;
    this.done = done;
    this.mapView = mapView;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MapBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // A break leaves id set to the failed lookup. For example, if bottomDivider, done and mapView
    // are found but title is not, the message names title and topDivider is never checked.
    missingId: {
      id = com.welvono.sdk.ResourceIds.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.done;
      TAButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.mapView;
      MapScrollView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast then requires rootView itself to be
      // a ConstraintLayout.
      return new MapBottomSheetBinding((ConstraintLayout) rootView, bottomDivider, done, mapView,
          title, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
