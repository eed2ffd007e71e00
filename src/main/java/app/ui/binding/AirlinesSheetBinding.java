/*
 * Holds typed references to the views of an airline-choosing bottom sheet: a list, a drag handle,
 * a select button, a title and two dividers. There is no inflate method, so a caller must already
 * have the sheet's root view and pass it to bind. bind finds all six children and builds the
 * object, or throws naming the first one missing.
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

public final class AirlinesSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView airlinesList;

  @NonNull
  public final View divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * Looked up through the selectBtn id.
   */
  @NonNull
  public final TAButton selectButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  private AirlinesSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView airlinesList, @NonNull View divider,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull TAButton selectButton,
      @NonNull TextView title, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.airlinesList = airlinesList;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.selectButton = selectButton;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirlinesSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. id is overwritten before each find, so the failure path below
    // reports the child that stopped the block, and children after it are never searched.
    missingId: {
      id = ResourceIds.id.airlinesList;
      RecyclerView airlinesList = ViewBindings.findChildViewById(rootView, id);
      if (airlinesList == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AirlinesSheetBinding((ConstraintLayout) rootView, airlinesList, divider, dragHandle,
          selectButton, title, titleDivider);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If the id
    // had no name, this call would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
