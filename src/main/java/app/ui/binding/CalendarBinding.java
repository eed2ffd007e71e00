/*
 * Holds typed references to a calendar screen's views, found under a root ConstraintLayout by
 * resource id. The static bind method looks up the calendar, divider, select button and title in
 * that order. It either builds the holder with all four or throws a NullPointerException naming
 * the first id it could not find. getRoot hands back the same root that bind received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.TAButton;

import ru.cleverpumpkin.calendar.CalendarView;

public final class CalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final View divider;

  @NonNull
  public final TAButton selectButton;

  @NonNull
  public final TextView title;

  private CalendarBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calendar,
      @NonNull View divider, @NonNull TAButton selectButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.divider = divider;
    this.selectButton = selectButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its id below.
    int id;
    // id is written before each lookup, so after a break it still holds the id that failed. For
    // example, with calendar and divider present but selectButton absent, the message names
    // selectButton and title is never searched.
    missingId: {
      id = ResourceIds.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = ResourceIds.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.id.selectButton;
      TAButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all four children were found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view message.
      return new CalendarBinding((ConstraintLayout) rootView, calendar, divider, selectButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
