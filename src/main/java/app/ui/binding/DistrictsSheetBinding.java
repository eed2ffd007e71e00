/*
 * Binds an already inflated districts bottom-sheet layout, resolving six required child views
 * under a ConstraintLayout root and exposing them as public final fields. Callers inflate the
 * layout elsewhere and hand its root to bind, which either returns a complete binding or throws,
 * so a partly filled binding is never built.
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
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.TAButton;

/**
 * A view binding for the districts sheet layout.
 */
public final class DistrictsSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView districtsList;

  @NonNull
  public final View divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TAButton selectButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  private DistrictsSheetBinding(
      @NonNull ConstraintLayout root,
      @NonNull RecyclerView districtsList,
      @NonNull View divider,
      @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull TAButton selectButton,
      @NonNull TextView title,
      @NonNull View titleDivider
    ) {
    this.root = root;
    this.districtsList = districtsList;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.selectButton = selectButton;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static DistrictsSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it searches, so after a break id holds the lookup that
    // failed and the later lookups are skipped. If districtsList, divider and dragHandle are found
    // but selectBtn is not, the exception names selectBtn and title is never looked up.
    missingId: {
      id = ResourceIds.id.districtsList;
      RecyclerView districtsList = ViewBindings.findChildViewById(rootView, id);
      if (districtsList == null) {
        break missingId;
      }

      id = ResourceIds.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.id.dragHandle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // selectButton is read from the selectBtn id, the one place in this method where the field
      // name and the id name differ.
      id = ResourceIds.id.selectBtn;
      TAButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      return new DistrictsSheetBinding((ConstraintLayout) rootView, districtsList, divider, dragHandle,
          selectButton, title, titleDivider);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
