/*
 * Wraps an already-inflated ConstraintLayout tree and exposes its nine required child views as
 * typed final fields. The static bind method is the only way to build an instance. It looks up
 * each child by resource id in a fixed order. It then either returns a fully filled binding or
 * throws an exception naming the first id it could not find. Instances share no state, and callers
 * must inflate the layout themselves before passing its root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.welvono.sdk.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaggageSwitchBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns the same view that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group: changing its visibility also changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group baggageSwitchGroup;

  @NonNull
  public final View bottomLongDivider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final MaterialSwitch onlyLuggageSwitch;

  @NonNull
  public final TextView onlyLuggageTitle;

  @NonNull
  public final RecyclerView sellersList;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  private BaggageSwitchBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Group baggageSwitchGroup, @NonNull View bottomLongDivider,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull MaterialSwitch onlyLuggageSwitch,
      @NonNull TextView onlyLuggageTitle, @NonNull RecyclerView sellersList,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull View topDivider) {
    this.rootLayout = rootLayout;
    this.baggageSwitchGroup = baggageSwitchGroup;
    this.bottomLongDivider = bottomLongDivider;
    this.dragHandle = dragHandle;
    this.onlyLuggageSwitch = onlyLuggageSwitch;
    this.onlyLuggageTitle = onlyLuggageTitle;
    this.sellersList = sellersList;
    this.subtitle = subtitle;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BaggageSwitchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that returned null.
    int id;
    // Each break skips the return and jumps to the error path. Lookups stop at the first absent
    // view, so if both title and topDivider are missing, only title is reported.
    missingId: {
      id = ResourceIds.id.baggageSwitchGroup;
      Group baggageSwitchGroup = ViewBindings.findChildViewById(rootView, id);
      if (baggageSwitchGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.bottomLongDivider;
      View bottomLongDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomLongDivider == null) {
        break missingId;
      }

      id = ResourceIds.id.dragHandle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = ResourceIds.id.onlyLuggageSwitch;
      MaterialSwitch onlyLuggageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlyLuggageSwitch == null) {
        break missingId;
      }

      id = ResourceIds.id.onlyLuggageTitle;
      TextView onlyLuggageTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlyLuggageTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.sellersList;
      RecyclerView sellersList = ViewBindings.findChildViewById(rootView, id);
      if (sellersList == null) {
        break missingId;
      }

      id = ResourceIds.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new BaggageSwitchBinding((ConstraintLayout) rootView, baggageSwitchGroup,
          bottomLongDivider, dragHandle, onlyLuggageSwitch, onlyLuggageTitle, sellersList, subtitle,
          title, topDivider);
    }
    // Converts the numeric id into its package:type/entry resource name, so a failed
    // onlyLuggageSwitch lookup gives a readable message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
