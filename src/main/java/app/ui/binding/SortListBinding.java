/*
 * Binds a ConstraintLayout root to its drag handle, its list and its title text view. bind looks
 * up the three children in that order, stops at the first one that is missing and reports it by
 * resource name. When all three exist, it casts the root and returns a binding whose getRoot gives
 * back that same root.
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

public final class SortListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final RecyclerView sortList;

  @NonNull
  public final TextView title;

  private SortListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull RecyclerView sortList,
      @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.dragHandle = dragHandle;
    this.sortList = sortList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SortListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.dragHandle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // Reached only when the drag handle was found, so an absent drag handle is reported even if
      // the list is also missing.
      id = ResourceIds.id.sortList;
      RecyclerView sortList = ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SortListBinding((ConstraintLayout) rootView, dragHandle, sortList, title);
    }
    // If only title is absent, id still holds ResourceIds.id.title after the break, so the
    // exception names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
