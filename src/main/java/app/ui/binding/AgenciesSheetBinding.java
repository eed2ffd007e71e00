/*
 * Wraps an already-inflated bottom-sheet layout whose root is a ConstraintLayout and exposes six
 * of its child views as typed, non-null fields, so callers skip repeated id lookups. Instances
 * come only from bind, because the constructor is private. bind looks the children up in a fixed
 * order and builds the object only when every lookup succeeds. Otherwise it throws, naming the
 * first id it could not find.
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

public final class AgenciesSheetBinding implements ViewBinding {
  /**
   * The root is kept private and returned through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView agenciesList;

  @NonNull
  public final View divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TAButton selectButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View titleDivider;

  private AgenciesSheetBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView agenciesList, @NonNull View divider,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull TAButton selectButton,
      @NonNull TextView titleText, @NonNull View titleDivider) {
    this.root = root;
    this.agenciesList = agenciesList;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.selectButton = selectButton;
    this.titleText = titleText;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AgenciesSheetBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed, which the error path turns into a name.
    int id;
    // Each ViewBindings lookup searches only the root's descendants. A null result breaks out of
    // this block and skips construction entirely.
    missingId: {
      id = ResourceIds.id.agenciesList;
      RecyclerView agenciesList = ViewBindings.findChildViewById(rootView, id);
      if (agenciesList == null) {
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

      id = ResourceIds.id.selectBtn;
      TAButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // six children were found.
      return new AgenciesSheetBinding((ConstraintLayout) rootView, agenciesList, divider, dragHandle,
          selectButton, titleText, titleDivider);
    }
    // Example: if dragHandle is absent, the two lookups before it succeed and id still equals
    // ResourceIds.id.dragHandle. getResourceName gives its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
