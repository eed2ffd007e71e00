/*
 * Inflates or binds a LinearLayout item whose only tracked child is a LinearLayout with the card
 * id. inflate creates the row from its layout resource, attaches it by hand when asked, and
 * returns through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;

public final class StraightFlightLastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  private StraightFlightLastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StraightFlightLastBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the row parent-matching LayoutParams. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(ResourceIds.layout.ta_item_straight_flight_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StraightFlightLastBinding bind(@NonNull View rootView) {
    int id = ResourceIds.id.card;
    // The card must be a descendant of the root. A root that itself carries the card id is not
    // matched, since the search starts at the root's children.
    LinearLayout card = ViewBindings.findChildViewById(rootView, id);
    if (card == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new StraightFlightLastBinding((LinearLayout) rootView, card);
  }
}
