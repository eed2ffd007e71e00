/*
 * Wraps a layout that is a single TextView with no children to look up, so the binding holds only
 * its root. inflate builds the view, attaches it to parent if asked, and passes it to bind, which
 * checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.ResourceIds;

/**
 * A view binding for [R.layout.ta_item_room_group_title] layout.
 */
public final class RoomGroupTitleBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private RoomGroupTitleBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return this.root;
  }

  @NonNull
  public static RoomGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(ResourceIds.layout.ta_item_room_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGroupTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView fails here with ClassCastException.
    return new RoomGroupTitleBinding((TextView) rootView);
  }
}
