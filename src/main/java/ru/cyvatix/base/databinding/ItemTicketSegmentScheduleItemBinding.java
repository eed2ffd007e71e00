/*
 * Binds the schedule-item layout, whose LinearLayout root doubles as flightsList and holds two
 * text views found by id. bind looks up flightTime, casts the root, then looks up priceDiff, and
 * throws naming the first absent id. inflate only creates the hierarchy and delegates to bind.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;

public final class ItemTicketSegmentScheduleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView flightTime;

  @NonNull
  public final LinearLayout flightsList;

  @NonNull
  public final TextView priceDiff;

  public ItemTicketSegmentScheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flightTime, @NonNull LinearLayout flightsList,
      @NonNull TextView priceDiff) {
    this.rootView = rootView;
    this.flightTime = flightTime;
    this.flightsList = flightsList;
    this.priceDiff = priceDiff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketSegmentScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketSegmentScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only decides the root's LayoutParams here; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.item_ticket_segment_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketSegmentScheduleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flightTime;
      TextView flightTime = rootView.findViewById(id);
      if (flightTime == null) {
        break missingId;
      }

      // flightsList is the root itself rather than a child. Because this cast sits between the two
      // lookups, a non-LinearLayout root throws ClassCastException only if flightTime was found,
      // and a missing flightTime is reported first.
      LinearLayout flightsList = (LinearLayout) rootView;

      id = R.id.priceDiff;
      TextView priceDiff = rootView.findViewById(id);
      if (priceDiff == null) {
        break missingId;
      }

      // rootView and flightsList receive the same object, so either field reaches the root.
      return new ItemTicketSegmentScheduleItemBinding((LinearLayout) rootView, flightTime,
          flightsList, priceDiff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
