/*
 * Wraps the item_ticket_price layout: a ConstraintLayout root with an agency button built as a
 * LinearLayout, an agency text, an expand ImageView, a passengers text and a price text. The
 * inflate overloads inflate and delegate to bind, which finds the five children by ID in a fixed
 * order. A missing child ends bind with a NullPointerException naming it, so every field of an
 * instance holds a view.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;

public final class ItemTicketPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout rather than a button type, so click handling is whatever listener the
   * caller sets on the container.
   */
  @NonNull
  public final LinearLayout agencyButton;

  @NonNull
  public final TextView agencyTextView;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final TextView passengersView;

  @NonNull
  public final TextView priceTextView;

  public ItemTicketPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agencyButton, @NonNull TextView agencyTextView,
      @NonNull ImageView expandButton, @NonNull TextView passengersView,
      @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.agencyButton = agencyButton;
    this.agencyTextView = agencyTextView;
    this.expandButton = expandButton;
    this.passengersView = passengersView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; addView below attaches, and throws on a null parent.
    View root = inflater.inflate(R.layout.item_ticket_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketPriceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves the failing ID for the message;
    // agencyButton is checked first and priceTextView last.
    missingId: {
      id = R.id.agencyButton;
      LinearLayout agencyButton = rootView.findViewById(id);
      if (agencyButton == null) {
        break missingId;
      }

      id = R.id.agencyTextView;
      TextView agencyTextView = rootView.findViewById(id);
      if (agencyTextView == null) {
        break missingId;
      }

      id = R.id.expandButton;
      ImageView expandButton = rootView.findViewById(id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.passengersView;
      TextView passengersView = rootView.findViewById(id);
      if (passengersView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      // ClassCastException results when the root is not a ConstraintLayout.
      return new ItemTicketPriceBinding((ConstraintLayout) rootView, agencyButton, agencyTextView,
          expandButton, passengersView, priceTextView);
    }
    // Example: with every view present but expandButton, two lookups pass, id stays
    // R.id.expandButton and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
