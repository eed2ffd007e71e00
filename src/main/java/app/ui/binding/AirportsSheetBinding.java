/*
 * Wraps an already inflated airports sheet and keeps direct references to its six required
 * children, so callers do not search the tree again. The only factory is the static bind, because
 * the constructor is private. bind looks up each child below the given root. It returns a binding
 * only when every child resolves; otherwise it throws, naming the first id it could not find. Each
 * bind call searches the tree afresh, and instances share no state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;

/**
 * A view binding for the airports sheet layout.
 */
public final class AirportsSheetBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, narrowed to ConstraintLayout by the cast there.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView airportsList;

  @NonNull
  public final View divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * Filled from the view with id selectBtn, not selectButton; the error message reports the id
   * name, not the field name.
   */
  @NonNull
  public final TAButton selectButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  private AirportsSheetBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView airportsList, @NonNull View divider,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull TAButton selectButton,
      @NonNull TextView title, @NonNull View titleDivider) {
    this.root = root;
    this.airportsList = airportsList;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.selectButton = selectButton;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a ConstraintLayout. The cast runs only after all six children are found, so a
   * root of another type with complete children fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static AirportsSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.airportsList;
      RecyclerView airportsList = ViewBindings.findChildViewById(rootView, id);
      if (airportsList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      TAButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      return new AirportsSheetBinding((ConstraintLayout) rootView, airportsList, divider, dragHandle,
          selectButton, title, titleDivider);
    }
    // Reached only through a break, so id holds the resource whose lookup returned null.
    // getResourceName turns it into a package:type/entry string; for example, it ends in
    // id/divider when the divider child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
