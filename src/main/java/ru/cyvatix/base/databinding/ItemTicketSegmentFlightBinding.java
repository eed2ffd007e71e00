/*
 * Holds direct references to the views of the flight-segment item layout so callers can fill them
 * without searching the tree again. Either inflate overload builds the hierarchy and hands its
 * root to bind. bind finds each child by id, stops at the first absent one and names it by
 * resource name in the exception. On success the constructor only stores the views, and the root
 * appears both as rootView and as itemCard.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.cyvatix.base.R;
import ru.cyvatix.screen.ticket.presentation.widget.ItineraryView;

public final class ItemTicketSegmentFlightBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and as itemCard.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView airlineLogo;

  @NonNull
  public final TextView airlineTitle;

  @NonNull
  public final TextView arrivalAirportText;

  @NonNull
  public final TextView arrivalCityText;

  @NonNull
  public final TextView arrivalDateText;

  @NonNull
  public final TextView arrivalTimeText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView departureAirportText;

  @NonNull
  public final TextView departureCityText;

  @NonNull
  public final TextView departureDateText;

  @NonNull
  public final TextView departureTimeText;

  @NonNull
  public final AppCompatButton detailsButton;

  @NonNull
  public final Barrier detailsButtonBarrier;

  @NonNull
  public final TextView flightDurationText;

  /**
   * Filled by casting the root view, not by an id lookup, so changing the layout's root type
   * breaks bind.
   */
  @NonNull
  public final ConstraintLayout itemCard;

  @NonNull
  public final ItineraryView itineraryView;

  @NonNull
  public final LinearLayout technicalStopsLayout;

  @NonNull
  public final TextView vehicleBadge;

  /**
   * Stores the references without checking them; only bind guarantees that none is null.
   */
  public ItemTicketSegmentFlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView airlineLogo, @NonNull TextView airlineTitle,
      @NonNull TextView arrivalAirportText, @NonNull TextView arrivalCityText,
      @NonNull TextView arrivalDateText, @NonNull TextView arrivalTimeText, @NonNull Barrier barrier,
      @NonNull TextView departureAirportText, @NonNull TextView departureCityText,
      @NonNull TextView departureDateText, @NonNull TextView departureTimeText,
      @NonNull AppCompatButton detailsButton, @NonNull Barrier detailsButtonBarrier,
      @NonNull TextView flightDurationText, @NonNull ConstraintLayout itemCard,
      @NonNull ItineraryView itineraryView, @NonNull LinearLayout technicalStopsLayout,
      @NonNull TextView vehicleBadge) {
    this.rootView = rootView;
    this.airlineLogo = airlineLogo;
    this.airlineTitle = airlineTitle;
    this.arrivalAirportText = arrivalAirportText;
    this.arrivalCityText = arrivalCityText;
    this.arrivalDateText = arrivalDateText;
    this.arrivalTimeText = arrivalTimeText;
    this.barrier = barrier;
    this.departureAirportText = departureAirportText;
    this.departureCityText = departureCityText;
    this.departureDateText = departureDateText;
    this.departureTimeText = departureTimeText;
    this.detailsButton = detailsButton;
    this.detailsButtonBarrier = detailsButtonBarrier;
    this.flightDurationText = flightDurationText;
    this.itemCard = itemCard;
    this.itineraryView = itineraryView;
    this.technicalStopsLayout = technicalStopsLayout;
    this.vehicleBadge = vehicleBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams and the root
   * stays detached.
   */
  @NonNull
  public static ItemTicketSegmentFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws NullPointerException.
   */
  @NonNull
  public static ItemTicketSegmentFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because, when attaching, LayoutInflater returns the parent instead
    // of the new root, and bind needs the root; passing parent still builds LayoutParams suited to
    // it.
    View root = inflater.inflate(R.layout.item_ticket_segment_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all seventeen id lookups find a view; otherwise it throws.
   */
  @NonNull
  public static ItemTicketSegmentFlightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so if airlineTitle and vehicleBadge were both absent the message
    // would name airlineTitle.
    missingId: {
      id = R.id.airlineLogo;
      // findViewById checks rootView itself and its descendants and returns null on no match; the
      // typed assignment casts, so a view of another class throws ClassCastException instead.
      SimpleDraweeView airlineLogo = rootView.findViewById(id);
      if (airlineLogo == null) {
        break missingId;
      }

      id = R.id.airlineTitle;
      TextView airlineTitle = rootView.findViewById(id);
      if (airlineTitle == null) {
        break missingId;
      }

      id = R.id.arrivalAirportText;
      TextView arrivalAirportText = rootView.findViewById(id);
      if (arrivalAirportText == null) {
        break missingId;
      }

      id = R.id.arrivalCityText;
      TextView arrivalCityText = rootView.findViewById(id);
      if (arrivalCityText == null) {
        break missingId;
      }

      id = R.id.arrivalDateText;
      TextView arrivalDateText = rootView.findViewById(id);
      if (arrivalDateText == null) {
        break missingId;
      }

      id = R.id.arrivalTimeText;
      TextView arrivalTimeText = rootView.findViewById(id);
      if (arrivalTimeText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.departureAirportText;
      TextView departureAirportText = rootView.findViewById(id);
      if (departureAirportText == null) {
        break missingId;
      }

      id = R.id.departureCityText;
      TextView departureCityText = rootView.findViewById(id);
      if (departureCityText == null) {
        break missingId;
      }

      id = R.id.departureDateText;
      TextView departureDateText = rootView.findViewById(id);
      if (departureDateText == null) {
        break missingId;
      }

      id = R.id.departureTimeText;
      TextView departureTimeText = rootView.findViewById(id);
      if (departureTimeText == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      AppCompatButton detailsButton = rootView.findViewById(id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.detailsButtonBarrier;
      Barrier detailsButtonBarrier = rootView.findViewById(id);
      if (detailsButtonBarrier == null) {
        break missingId;
      }

      id = R.id.flightDurationText;
      TextView flightDurationText = rootView.findViewById(id);
      if (flightDurationText == null) {
        break missingId;
      }

      // The root serves as itemCard without a lookup; this cast runs after the fourteen lookups
      // above, so a non-ConstraintLayout root throws ClassCastException only once those succeed.
      ConstraintLayout itemCard = (ConstraintLayout) rootView;

      id = R.id.itineraryView;
      ItineraryView itineraryView = rootView.findViewById(id);
      if (itineraryView == null) {
        break missingId;
      }

      id = R.id.technicalStopsLayout;
      LinearLayout technicalStopsLayout = rootView.findViewById(id);
      if (technicalStopsLayout == null) {
        break missingId;
      }

      id = R.id.vehicleBadge;
      TextView vehicleBadge = rootView.findViewById(id);
      if (vehicleBadge == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast again for the rootView
      // argument.
      return new ItemTicketSegmentFlightBinding((ConstraintLayout) rootView, airlineLogo,
          airlineTitle, arrivalAirportText, arrivalCityText, arrivalDateText, arrivalTimeText,
          barrier, departureAirportText, departureCityText, departureDateText, departureTimeText,
          detailsButton, detailsButtonBarrier, flightDurationText, itemCard, itineraryView,
          technicalStopsLayout, vehicleBadge);
    }
    // Reached only via break, so id is the absent view's id; getResourceName gives its full
    // package:type/entry name, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout lacking one of these ids fails here instead
    // of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
