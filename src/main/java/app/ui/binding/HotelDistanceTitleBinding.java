/*
 * Wraps a layout whose root is itself a TextView and exposes it both as getRoot() and as title.
 * inflate creates the view and delegates to bind, which only checks for null and casts.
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
 * A view binding for [R.layout.ta_item_hotel_distance_title] layout.
 */
public final class HotelDistanceTitleBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView title;

  private HotelDistanceTitleBinding(
      @NonNull TextView root,
      @NonNull TextView title
    ) {
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return this.root;
  }

  @NonNull
  public static HotelDistanceTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false gives the new view the parent's layout parameters without adding it; the view
    // is added below only when attachToParent is true, which then needs a non-null parent.
    final View root = inflater.inflate(ResourceIds.layout.ta_item_hotel_distance_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDistanceTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView title = (TextView) rootView;
    return new HotelDistanceTitleBinding((TextView) rootView, title);
  }
}
