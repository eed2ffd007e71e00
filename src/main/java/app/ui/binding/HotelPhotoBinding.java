/*
 * Binds an item layout whose root is itself the photo ImageView, so root and photo refer to one
 * view; inflate() builds the layout and hands it to bind(), which does no child lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.ResourceIds;

public final class HotelPhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  @NonNull
  public final ImageView photo;

  private HotelPhotoBinding(@NonNull ImageView root, @NonNull ImageView photo) {
    this.root = root;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static HotelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // parent without adding it; addView then attaches it only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.layout.ta_item_hotel_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelPhotoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView photo = (ImageView) rootView;

    return new HotelPhotoBinding((ImageView) rootView, photo);
  }
}
