/*
 * Holds the views of one hotel sort option row: a radio button, a title, a distance-to-center text
 * and a divider. inflate creates the row from its layout, adds it to the parent if asked, and
 * passes it to bind. bind can also wrap a row inflated elsewhere. It resolves the four IDs in
 * order and either returns the holder or throws, naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HotelSortItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView distanceToCenterButton;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final TextView title;

  private HotelSortItemBinding(@NonNull ConstraintLayout root,
      @NonNull TextView distanceToCenterButton, @NonNull View divider,
      @NonNull MaterialRadioButton radioButton, @NonNull TextView title) {
    this.root = root;
    this.distanceToCenterButton = distanceToCenterButton;
    this.divider = divider;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HotelSortItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row the parent's layout parameters without attaching it.
    // The explicit addView then attaches it once, and only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(com.welvono.sdk.ResourceIds.layout.ta_item_hotel_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelSortItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id carries the ID of the current lookup out of the block. For example, if
    // distanceToCenterButton and divider are found but radio_button is not, the message names
    // radio_button and title is never checked.
    missingId: {
      id = com.welvono.sdk.ResourceIds.id.distanceToCenterButton;
      TextView distanceToCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (distanceToCenterButton == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.radio_button;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is not found by ID but cast, so the row's layout root must be a ConstraintLayout.
      return new HotelSortItemBinding((ConstraintLayout) rootView, distanceToCenterButton, divider,
          radioButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
