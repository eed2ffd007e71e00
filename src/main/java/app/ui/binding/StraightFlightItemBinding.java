/*
 * Binds a list item layout rooted in a ConstraintLayout. It holds airline, counter, price and date
 * text, two logo images and an icons container, a HorizontalScrollView and LinearLayout pair each
 * for depart and return times, gradient LinearLayouts and a short divider. inflate builds the view
 * from its layout resource, optionally adds it to a parent and passes it to bind. bind resolves
 * seventeen children in order and throws a NullPointerException naming the first missing id, so
 * every public field of a returned binding is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;

public final class StraightFlightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airlines;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView departDate;

  /**
   * departTimeScroll and departTimes are looked up separately, and bind does not check that one
   * contains the other.
   */
  @NonNull
  public final HorizontalScrollView departTimeScroll;

  @NonNull
  public final LinearLayout departTimes;

  /**
   * startGradient and endGradient carry no depart prefix, unlike the two returnTimeScroll
   * gradients, yet they are bound the same way.
   */
  @NonNull
  public final LinearLayout endGradient;

  /**
   * icons is a ConstraintLayout of its own, distinct from the root, and is found by id like any
   * other child.
   */
  @NonNull
  public final ConstraintLayout icons;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView returnDate;

  @NonNull
  public final HorizontalScrollView returnTimeScroll;

  @NonNull
  public final LinearLayout returnTimeScrollEndGradient;

  @NonNull
  public final LinearLayout returnTimeScrollStartGradient;

  @NonNull
  public final LinearLayout returnTimes;

  /**
   * Held as a plain View, so any view type under this id satisfies bind.
   */
  @NonNull
  public final View shortDivider;

  @NonNull
  public final LinearLayout startGradient;

  /**
   * Private and called only from bind, with arguments in field-declaration order, so changes on
   * either side must match.
   */
  private StraightFlightItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView airlines,
      @NonNull TextView counter, @NonNull TextView departDate,
      @NonNull HorizontalScrollView departTimeScroll, @NonNull LinearLayout departTimes,
      @NonNull LinearLayout endGradient, @NonNull ConstraintLayout icons,
      @NonNull ImageView logo1, @NonNull ImageView logo2, @NonNull TextView price,
      @NonNull TextView returnDate, @NonNull HorizontalScrollView returnTimeScroll,
      @NonNull LinearLayout returnTimeScrollEndGradient,
      @NonNull LinearLayout returnTimeScrollStartGradient, @NonNull LinearLayout returnTimes,
      @NonNull View shortDivider, @NonNull LinearLayout startGradient) {
    this.rootView = rootView;
    this.airlines = airlines;
    this.counter = counter;
    this.departDate = departDate;
    this.departTimeScroll = departTimeScroll;
    this.departTimes = departTimes;
    this.endGradient = endGradient;
    this.icons = icons;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.price = price;
    this.returnDate = returnDate;
    this.returnTimeScroll = returnTimeScroll;
    this.returnTimeScrollEndGradient = returnTimeScrollEndGradient;
    this.returnTimeScrollStartGradient = returnTimeScrollStartGradient;
    this.returnTimes = returnTimes;
    this.shortDivider = shortDivider;
    this.startGradient = startGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StraightFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while leaving the add to the next step; parent must be non-null when attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.ta_item_straight_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A view inflated from this layout must contain all seventeen ids; if the resource lacks one,
    // bind throws here.
    return bind(root);
  }

  @NonNull
  public static StraightFlightItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order follows the field names alphabetically; if logo2 and price are both missing, the
    // break happens at logo2, and price is never looked up.
    missingId: {
      id = ResourceIds.id.airlines;
      TextView airlines = ViewBindings.findChildViewById(rootView, id);
      if (airlines == null) {
        break missingId;
      }

      id = ResourceIds.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = ResourceIds.id.departDate;
      TextView departDate = ViewBindings.findChildViewById(rootView, id);
      if (departDate == null) {
        break missingId;
      }

      id = ResourceIds.id.departTimeScroll;
      HorizontalScrollView departTimeScroll = ViewBindings.findChildViewById(rootView, id);
      if (departTimeScroll == null) {
        break missingId;
      }

      id = ResourceIds.id.departTimes;
      LinearLayout departTimes = ViewBindings.findChildViewById(rootView, id);
      if (departTimes == null) {
        break missingId;
      }

      id = ResourceIds.id.endGradient;
      LinearLayout endGradient = ViewBindings.findChildViewById(rootView, id);
      if (endGradient == null) {
        break missingId;
      }

      id = ResourceIds.id.icons;
      ConstraintLayout icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = ResourceIds.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = ResourceIds.id.logo2;
      ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = ResourceIds.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ResourceIds.id.returnDate;
      TextView returnDate = ViewBindings.findChildViewById(rootView, id);
      if (returnDate == null) {
        break missingId;
      }

      // The return-side scroll and its gradients are checked after returnDate, so a layout lacking
      // returnDate never reaches them.
      id = ResourceIds.id.returnTimeScroll;
      HorizontalScrollView returnTimeScroll = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeScroll == null) {
        break missingId;
      }

      id = ResourceIds.id.returnTimeScrollEndGradient;
      LinearLayout returnTimeScrollEndGradient = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeScrollEndGradient == null) {
        break missingId;
      }

      id = ResourceIds.id.returnTimeScrollStartGradient;
      LinearLayout returnTimeScrollStartGradient = ViewBindings.findChildViewById(rootView, id);
      if (returnTimeScrollStartGradient == null) {
        break missingId;
      }

      id = ResourceIds.id.returnTimes;
      LinearLayout returnTimes = ViewBindings.findChildViewById(rootView, id);
      if (returnTimes == null) {
        break missingId;
      }

      id = ResourceIds.id.shortDivider;
      View shortDivider = ViewBindings.findChildViewById(rootView, id);
      if (shortDivider == null) {
        break missingId;
      }

      id = ResourceIds.id.startGradient;
      LinearLayout startGradient = ViewBindings.findChildViewById(rootView, id);
      if (startGradient == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout runs last, after all seventeen lookups, so a
      // wrong root type surfaces as ClassCastException.
      return new StraightFlightItemBinding((ConstraintLayout) rootView, airlines, counter,
          departDate, departTimeScroll, departTimes, endGradient, icons, logo1, logo2, price,
          returnDate, returnTimeScroll, returnTimeScrollEndGradient, returnTimeScrollStartGradient,
          returnTimes, shortDivider, startGradient);
    }
    // Runs only after a break; getResourceName yields the package:type/entry name of the failing
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
