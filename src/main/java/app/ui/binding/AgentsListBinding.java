/*
 * Holds typed references to a sheet's list, drag handle and title, found once so callers need not
 * look them up again. bind resolves each child by id in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find; getRoot returns
 * the same root that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.welvono.sdk.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgentsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView agentsList;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TextView titleTextView;

  private AgentsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView agentsList, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.agentsList = agentsList;
    this.dragHandle = dragHandle;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block and skips the return below, leaving
    // id at the id that failed; e.g. a missing drag handle leaves id at the dragHandle id.
    missingId: {
      id = ResourceIds.id.agentsList;
      RecyclerView agentsList = ViewBindings.findChildViewById(rootView, id);
      if (agentsList == null) {
        break missingId;
      }

      id = ResourceIds.id.dragHandle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = ResourceIds.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new AgentsListBinding((ConstraintLayout) rootView, agentsList, dragHandle,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
