/*
 * Binds a sheet holding a list, two dividers, a drag handle, a select button and a title to typed
 * final fields under a ConstraintLayout root. bind looks up six children by id in declaration
 * order and stops at the first one that is absent, reporting it by resource name. Only when all
 * six are present does it build the binding around the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.TAButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChainsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chainsList;

  @NonNull
  public final View divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TAButton selectBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  private ChainsListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView chainsList,
      @NonNull View divider, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull TAButton selectBtn, @NonNull TextView title, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.chainsList = chainsList;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.selectBtn = selectBtn;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainsListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on any break it names the view that was not found.
    missingId: {
      id = ResourceIds.id.chainsList;
      RecyclerView chainsList = ViewBindings.findChildViewById(rootView, id);
      if (chainsList == null) {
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

      // selectBtn is typed as TAButton; if the view under this id is some other class, the
      // assignment from the generic lookup throws ClassCastException here rather than the
      // missing-view error.
      id = ResourceIds.id.selectBtn;
      TAButton selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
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

      return new ChainsListBinding((ConstraintLayout) rootView, chainsList, divider, dragHandle,
          selectBtn, title, titleDivider);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the message;
    // after a failed title lookup, the message ends with the title id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
