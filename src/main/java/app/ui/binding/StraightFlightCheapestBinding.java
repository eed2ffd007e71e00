/*
 * Gives typed access to a flight result item built on a ConstraintLayout: airline names, a
 * counter, a description, a price, two logo images, a nested ConstraintLayout at the icons id, and
 * a short divider. inflate builds it from its layout resource and passes it to bind. bind resolves
 * eight children in declaration order and either returns the binding or throws with the name of
 * the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;

public final class StraightFlightCheapestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView airlinesText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView descriptionText;

  /**
   * This second ConstraintLayout is a separate view from the root and is found by id like any
   * child. It is not the object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout iconsLayout;

  /**
   * Both logos are looked up from the root, not from iconsLayout, so bind succeeds wherever they
   * sit in the tree below the root.
   */
  @NonNull
  public final ImageView logo1Image;

  @NonNull
  public final ImageView logo2Image;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View shortDivider;

  private StraightFlightCheapestBinding(@NonNull ConstraintLayout root,
      @NonNull TextView airlinesText, @NonNull TextView counterText,
      @NonNull TextView descriptionText, @NonNull ConstraintLayout iconsLayout,
      @NonNull ImageView logo1Image, @NonNull ImageView logo2Image, @NonNull TextView priceText,
      @NonNull View shortDivider) {
    this.root = root;
    this.airlinesText = airlinesText;
    this.counterText = counterText;
    this.descriptionText = descriptionText;
    this.iconsLayout = iconsLayout;
    this.logo1Image = logo1Image;
    this.logo2Image = logo2Image;
    this.priceText = priceText;
    this.shortDivider = shortDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The view is inflated with attachToParent false so the parent only provides layout params, then
   * attached manually when requested. With attachToParent true, parent must not be null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static StraightFlightCheapestBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.ta_item_straight_flight_cheapest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StraightFlightCheapestBinding bind(@NonNull View rootView) {
    // Keeping id outside the labeled block lets the error path after any break name the exact view
    // that was missing.
    int id;
    missingId: {
      id = ResourceIds.id.airlines;
      TextView airlinesText = ViewBindings.findChildViewById(rootView, id);
      if (airlinesText == null) {
        break missingId;
      }

      id = ResourceIds.id.counter;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = ResourceIds.id.description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The icons lookup must yield a ConstraintLayout. Any other view type there makes the
      // assignment throw ClassCastException rather than the missing-view exception.
      id = ResourceIds.id.icons;
      ConstraintLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.logo1;
      ImageView logo1Image = ViewBindings.findChildViewById(rootView, id);
      if (logo1Image == null) {
        break missingId;
      }

      id = ResourceIds.id.logo2;
      ImageView logo2Image = ViewBindings.findChildViewById(rootView, id);
      if (logo2Image == null) {
        break missingId;
      }

      id = ResourceIds.id.price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.id.shortDivider;
      View shortDivider = ViewBindings.findChildViewById(rootView, id);
      if (shortDivider == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new StraightFlightCheapestBinding((ConstraintLayout) rootView, airlinesText,
          counterText, descriptionText, iconsLayout, logo1Image, logo2Image, priceText,
          shortDivider);
    }
    // Example: if logo2 is absent, five lookups succeed and the sixth breaks out with id set to
    // ResourceIds.id.logo2. The message carries its full resource name, and price and shortDivider
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
