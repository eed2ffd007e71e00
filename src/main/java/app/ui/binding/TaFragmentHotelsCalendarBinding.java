/*
 * Collects the date picker, divider, confirm button and title of the hotel calendar screen into
 * fields. There is no inflate here, so a caller inflates the layout itself and passes the root to
 * bind. bind checks the four children in a fixed order and either returns a binding holding all of
 * them or throws naming the first id it could not find.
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

/**
 * A view binding for the calendar layout.
 */
public final class TaFragmentHotelsCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final View divider;

  @NonNull
  public final TAButton selectButton;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, and only after every view has been found, so no field is
   * ever null.
   */
  private TaFragmentHotelsCalendarBinding(
      @NonNull ConstraintLayout root,
      @NonNull CalendarView calendar,
      @NonNull View divider,
      @NonNull TAButton selectButton,
      @NonNull TextView title
    ) {
    this.root = root;
    this.calendar = calendar;
    this.divider = divider;
    this.selectButton = selectButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static TaFragmentHotelsCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Calendar, divider, select button and title must all be found; the first missing one aborts.
    missingId: {
      id = ResourceIds.id.calendar;
      // The view with this id must be a CalendarView. Any other type throws ClassCastException
      // here instead of counting as missing.
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = ResourceIds.id.divider;
      // The divider is typed as a plain View, so any view type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Looks up the selectButton ID, unlike the districts sheet, which uses selectBtn.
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

      // The root must be a ConstraintLayout or this cast throws.
      return new TaFragmentHotelsCalendarBinding((ConstraintLayout) rootView, calendar, divider, selectButton, title);
    }
    // If the calendar is missing, id is still ResourceIds.id.calendar, so the message names the
    // calendar even when the divider, button and title are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
