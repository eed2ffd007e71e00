/*
 * Holds the views of a photo viewer sheet: a drag handle, a ScalablePhotoView for the full-screen
 * photo, and a circular progress indicator. bind finds them in that order under a ConstraintLayout
 * root. It returns the holder, or throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.welvono.sdk.internal.ui.views.ScalablePhotoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ScalablePhotoView fullscreenPhoto;

  @NonNull
  public final CircularProgressIndicator progressBar;

  private PhotoViewerBinding(@NonNull ConstraintLayout root,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull ScalablePhotoView fullscreenPhoto,
      @NonNull CircularProgressIndicator progressBar) {
    this.root = root;
    this.dragHandle = dragHandle;
    this.fullscreenPhoto = fullscreenPhoto;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoViewerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it holds the one that failed. For
    // example, a view with a drag handle and a photo but no progress_bar yields a message naming
    // progress_bar.
    missingId: {
      id = com.welvono.sdk.ResourceIds.id.dragHandle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.fullscreen_photo;
      ScalablePhotoView fullscreenPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPhoto == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself is never looked up by ID; the cast requires it to be a ConstraintLayout.
      return new PhotoViewerBinding((ConstraintLayout) rootView, dragHandle, fullscreenPhoto,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
