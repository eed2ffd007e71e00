/*
 * Wraps the schedule item layout, whose root is itself a FlightsScheduleView, so flightsList and
 * rootView refer to the same object and bind performs no id lookups.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;
import ru.cyvatix.screen.ticket.presentation.widget.FlightsScheduleView;

public final class ItemTicketSegmentScheduleBinding implements ViewBinding {
  @NonNull
  public final FlightsScheduleView rootView;

  @NonNull
  public final FlightsScheduleView flightsList;

  public ItemTicketSegmentScheduleBinding(@NonNull FlightsScheduleView rootView,
      @NonNull FlightsScheduleView flightsList) {
    this.rootView = rootView;
    this.flightsList = flightsList;
  }

  @Override
  @NonNull
  public FlightsScheduleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketSegmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketSegmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.item_ticket_segment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketSegmentScheduleBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource-name error path; a null root is the only failure
    // reported by message, and that message is the bare parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, before the binding is built.
    FlightsScheduleView flightsList = (FlightsScheduleView) rootView;

    return new ItemTicketSegmentScheduleBinding((FlightsScheduleView) rootView, flightsList);
  }
}
