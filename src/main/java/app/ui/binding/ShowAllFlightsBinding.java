/*
 * Creates or binds a LinearLayout item holding a button, a divider and a nested LinearLayout.
 * inflate builds it from its layout resource and passes the new root to bind, which resolves the
 * three children in order and throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvono.sdk.ResourceIds;

/**
 * A view binding for [R.layout.ta_item_straight_flights_show_all] layout.
 */
public final class ShowAllFlightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout showAll;

  private ShowAllFlightsBinding(
      @NonNull LinearLayout root,
      @NonNull MaterialButton button,
      @NonNull View divider,
      @NonNull LinearLayout showAll
    ) {
    this.root = root;
    this.button = button;
    this.divider = divider;
    this.showAll = showAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static ShowAllFlightsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so bind always receives the item root; a
    // true flag needs a non-null parent for addView.
    final View root = inflater.inflate(ResourceIds.layout.ta_item_straight_flights_show_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllFlightsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The divider field is read from the longDivider id, the only child here whose field name
      // differs from its id.
      id = ResourceIds.id.longDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // showAll is looked up among the root's children, so it is a different view from the
      // LinearLayout root even though both have that type.
      id = ResourceIds.id.showAll;
      LinearLayout showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      return new ShowAllFlightsBinding((LinearLayout) rootView, button, divider, showAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
