/*
 * Gives one room photo cell's ImageView and ProgressBar as fields. inflate builds the cell and
 * passes it to bind. bind looks up the image, then the progress bar, and stops at the first one
 * missing, so a cell lacking both reports the image's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;

/**
 * Binding of one photo in the room photos list (ta_item_room_photo): the photo and the progress
 * bar shown while it loads, both required.
 */
public final class RoomPhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  private RoomPhotoItemBinding(@NonNull FrameLayout root, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar) {
    this.root = root;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null. When it is false, parent is only used for
    // layout params.
    View root = inflater.inflate(ResourceIds.layout.ta_item_room_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the view that was searched for and not found. Reaching the return
    // means both views exist with the expected types.
    missingId: {
      id = ResourceIds.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Another root type throws ClassCastException rather
      // than the missing-view NullPointerException.
      return new RoomPhotoItemBinding((FrameLayout) rootView, imageView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
