/*
 * Binds a bottom sheet holding a drag handle, a title and a photo list to typed fields. bind looks
 * up dragHandle, photos_list and title below the given root in that order and throws a
 * NullPointerException naming the first id not found. Otherwise it casts the root to
 * ConstraintLayout and keeps all four views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.ToggleableRecyclerView;

public final class PhotosSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * The view with id photos_list must be a ToggleableRecyclerView or a subclass. findChildViewById
   * is generic, so a mismatch surfaces as a ClassCastException at the assignment in bind, not as
   * the missing-id error.
   */
  @NonNull
  public final ToggleableRecyclerView photosList;

  @NonNull
  public final TextView title;

  private PhotosSheetBinding(@NonNull ConstraintLayout root,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull ToggleableRecyclerView photosList,
      @NonNull TextView title) {
    this.root = root;
    this.dragHandle = dragHandle;
    this.photosList = photosList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotosSheetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Lookups stop at the first absence; with both photos_list and title missing, photos_list is
    // reported.
    missingId: {
      id = ResourceIds.id.dragHandle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = ResourceIds.id.photos_list;
      ToggleableRecyclerView photosList = ViewBindings.findChildViewById(rootView, id);
      if (photosList == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PhotosSheetBinding((ConstraintLayout) rootView, dragHandle, photosList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
