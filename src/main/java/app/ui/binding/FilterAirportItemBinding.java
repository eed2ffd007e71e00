/*
 * Binds one filter airport row, holding its checkbox and two text views. inflate builds the row
 * from ta_item_filter_airport and passes it to bind. bind finds the three children under the row
 * root or throws, naming the first id that is absent. bind can also be called alone on a row view
 * inflated some other way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.welvono.sdk.R;

/**
 * A view binding for the `ta_item_filter_airport` layout.
 */
public final class FilterAirportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FilterAirportItemBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialCheckBox checkbox, @NonNull TextView subtitle, @NonNull TextView title) {
    this.root = root;
    this.checkbox = checkbox;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attach set to false, so the inflater returns the row itself rather than parent;
   * passing parent still lets the inflater build layout params for the row. When attachToParent is
   * true, the row is added by hand before binding, so a null parent then throws
   * NullPointerException.
   */
  @NonNull
  public static FilterAirportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_filter_airport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAirportItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The lookup order (checkbox, subtitle, title) decides which id is reported when several are
    // missing. With subtitle and title both absent, the message names subtitle.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FilterAirportItemBinding((ConstraintLayout) rootView, checkbox, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
