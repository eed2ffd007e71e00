/*
 * Wraps the item_ticket_baggage_upsell layout: a ConstraintLayout root with an add-baggage
 * container, Group and SwitchCompat, two icons, a value text, a Barrier and a divider. The inflate
 * overloads create the views and pass the root to bind, which resolves all eight children by ID in
 * a fixed order. If any lookup fails, bind throws a NullPointerException naming that ID, so a live
 * instance always holds all eight views.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;

public final class ItemTicketBaggageUpsellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers can set visibility or listeners on it but get no
   * widget-specific API.
   */
  @NonNull
  public final View addBaggageContainer;

  /**
   * A ConstraintLayout Group, which changes visibility for the views it references together; the
   * IDs it references come from the layout, not from this class.
   */
  @NonNull
  public final Group addBaggageGroup;

  @NonNull
  public final SwitchCompat addBaggageSwitch;

  @NonNull
  public final ImageView baggageIcon;

  @NonNull
  public final ImageView baggageInfoIcon;

  @NonNull
  public final TextView baggageValue;

  /**
   * A ConstraintLayout Barrier, placed by the layout relative to the views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  public ItemTicketBaggageUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addBaggageContainer, @NonNull Group addBaggageGroup,
      @NonNull SwitchCompat addBaggageSwitch, @NonNull ImageView baggageIcon,
      @NonNull ImageView baggageInfoIcon, @NonNull TextView baggageValue,
      @NonNull Barrier barrier, @NonNull View divider) {
    this.rootView = rootView;
    this.addBaggageContainer = addBaggageContainer;
    this.addBaggageGroup = addBaggageGroup;
    this.addBaggageSwitch = addBaggageSwitch;
    this.baggageIcon = baggageIcon;
    this.baggageInfoIcon = baggageInfoIcon;
    this.baggageValue = baggageValue;
    this.barrier = barrier;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBaggageUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root's layout_ attributes without
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBaggageUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only shapes LayoutParams, and
    // addView below attaches, which throws on a null parent.
    View root = inflater.inflate(R.layout.item_ticket_baggage_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBaggageUpsellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break here leaves the failed ID in id; with eight lookups in
    // field order, an absent addBaggageContainer is reported even if later views are absent too.
    missingId: {
      id = R.id.addBaggageContainer;
      View addBaggageContainer = rootView.findViewById(id);
      if (addBaggageContainer == null) {
        break missingId;
      }

      id = R.id.addBaggageGroup;
      // Group and Barrier are Views in the hierarchy, so findViewById locates them by ID like
      // ordinary widgets.
      Group addBaggageGroup = rootView.findViewById(id);
      if (addBaggageGroup == null) {
        break missingId;
      }

      id = R.id.addBaggageSwitch;
      SwitchCompat addBaggageSwitch = rootView.findViewById(id);
      if (addBaggageSwitch == null) {
        break missingId;
      }

      id = R.id.baggageIcon;
      ImageView baggageIcon = rootView.findViewById(id);
      if (baggageIcon == null) {
        break missingId;
      }

      id = R.id.baggageInfoIcon;
      ImageView baggageInfoIcon = rootView.findViewById(id);
      if (baggageInfoIcon == null) {
        break missingId;
      }

      id = R.id.baggageValue;
      TextView baggageValue = rootView.findViewById(id);
      if (baggageValue == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root of the layout is not a ConstraintLayout.
      return new ItemTicketBaggageUpsellBinding((ConstraintLayout) rootView, addBaggageContainer,
          addBaggageGroup, addBaggageSwitch, baggageIcon, baggageInfoIcon, baggageValue, barrier,
          divider);
    }
    // Example: if only divider is absent, seven lookups succeed, id equals R.id.divider, and the
    // message ends with the divider ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
