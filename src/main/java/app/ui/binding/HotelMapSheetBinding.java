/*
 * Binds the hotel map sheet: it resolves nine required children by id under a ConstraintLayout
 * root and keeps them in public final fields. bind is the only factory. It checks the ids in a
 * fixed order and stops at the first absent one with a NullPointerException carrying that id's
 * resource name. The binding holds references only and does not show, hide or fill any of the
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;
import com.welvono.sdk.hotels.ui.views.MapScrollView;
import com.welvono.sdk.internal.ui.views.TAButton;

/**
 * A view binding for the hotel map sheet layout.
 */
public final class HotelMapSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final TAButton doneButton;

  /**
   * A nested ConstraintLayout found below the root; it is a different object from the root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mapCircle;

  /**
   * A ConstraintLayout Group is itself a View with an id, so it is looked up like any other child
   * even though it only references other views.
   */
  @NonNull
  public final Group mapGroup;

  /**
   * Typed as MapScrollView. A view with id mapView of another class would make the generic lookup
   * fail with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MapScrollView mapView;

  @NonNull
  public final TextView radiusValue;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final TextView title;

  private HotelMapSheetBinding(@NonNull ConstraintLayout root, @NonNull View buttonDivider,
      @NonNull View divider, @NonNull TAButton doneButton, @NonNull ConstraintLayout mapCircle,
      @NonNull Group mapGroup, @NonNull MapScrollView mapView, @NonNull TextView radiusValue,
      @NonNull RecyclerView searchResults, @NonNull TextView title) {
    this.root = root;
    this.buttonDivider = buttonDivider;
    this.divider = divider;
    this.doneButton = doneButton;
    this.mapCircle = mapCircle;
    this.mapGroup = mapGroup;
    this.mapView = mapView;
    this.radiusValue = radiusValue;
    this.searchResults = searchResults;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Ids are checked from buttonDivider first to title last. The two divider views are separate
   * required ids, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public static HotelMapSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.buttonDivider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doneButton;
      TAButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.mapCircle;
      ConstraintLayout mapCircle = ViewBindings.findChildViewById(rootView, id);
      if (mapCircle == null) {
        break missingId;
      }

      id = R.id.mapGroup;
      Group mapGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapGroup == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapScrollView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.radiusValue;
      TextView radiusValue = ViewBindings.findChildViewById(rootView, id);
      if (radiusValue == null) {
        break missingId;
      }

      id = R.id.searchResults;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HotelMapSheetBinding((ConstraintLayout) rootView, buttonDivider, divider,
          doneButton, mapCircle, mapGroup, mapView, radiusValue, searchResults, title);
    }
    // getResourceName itself throws Resources.NotFoundException if id is not a known resource, and
    // that exception would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
