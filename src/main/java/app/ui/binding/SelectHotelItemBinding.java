/*
 * Wraps a list item whose whole ta_item_select_hotel layout is one TextView. inflate creates it,
 * and bind checks it for null and casts it, keeping only the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.ResourceIds;

public final class SelectHotelItemBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private SelectHotelItemBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static SelectHotelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params without attaching. If attachToParent is true and parent is null,
    // the call to addView throws.
    View root = inflater.inflate(ResourceIds.layout.ta_item_select_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectHotelItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child ids are looked up; a root that is not a TextView throws ClassCastException here.
    return new SelectHotelItemBinding((TextView) rootView);
  }
}
