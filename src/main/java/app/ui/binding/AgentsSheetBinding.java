/*
 * Binds the views of a bottom-sheet layout that holds a list, dividers, a drag handle, a title and
 * a select button to typed fields. bind looks up each id below the given root in field order and
 * leaves at the first miss with a NullPointerException naming that id. The root is cast to
 * ConstraintLayout only after every lookup passes, so a binding always holds all six views.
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

public final class AgentsSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView agentsList;

  @NonNull
  public final View divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * Filled from the id selectBtn, not selectButton, so a layout change must keep that id for bind
   * to find it.
   */
  @NonNull
  public final TAButton selectButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  private AgentsSheetBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView agentsList,
      @NonNull View divider, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull TAButton selectButton, @NonNull TextView title, @NonNull View titleDivider) {
    this.root = root;
    this.agentsList = agentsList;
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

  @NonNull
  public static AgentsSheetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Any break here skips the return and reaches the throw below, so the constructor call runs
    // only when all six views were found. If both title and titleDivider are absent, title is
    // reported because it is searched first.
    missingId: {
      id = ResourceIds.id.agentsList;
      RecyclerView agentsList = ViewBindings.findChildViewById(rootView, id);
      if (agentsList == null) {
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
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The cast comes last, so a root of the wrong type fails with ClassCastException only after
      // all children are found.
      return new AgentsSheetBinding((ConstraintLayout) rootView, agentsList, divider, dragHandle,
          selectButton, title, titleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
