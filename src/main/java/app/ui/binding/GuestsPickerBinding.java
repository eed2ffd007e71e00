/*
 * Binds a picker layout rooted in a ConstraintLayout: six TaGuestsCountView children
 * (adultsCountView, childrenCountView and children1 to children4), a divider View, a TAButton and
 * a title TextView. bind resolves the nine children in a fixed order. On the first absent one, it
 * throws a NullPointerException carrying that id's resource name. Only a complete set reaches the
 * private constructor, so callers can read every public field without null checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.hotels.ui.views.TaGuestsCountView;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class GuestsPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TaGuestsCountView adultsCountView;

  /**
   * children1 to children4 are four distinct views, each with its own id; nothing in this class
   * relates them to the count shown by childrenCountView.
   */
  @NonNull
  public final TaGuestsCountView children1;

  @NonNull
  public final TaGuestsCountView children2;

  @NonNull
  public final TaGuestsCountView children3;

  @NonNull
  public final TaGuestsCountView children4;

  @NonNull
  public final TaGuestsCountView childrenCountView;

  /**
   * Held as a plain View, so bind accepts any view type under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TAButton selectButton;

  @NonNull
  public final TextView title;

  /**
   * Parameter order matches the constructor call at the end of bind, so the two must change
   * together.
   */
  private GuestsPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaGuestsCountView adultsCountView, @NonNull TaGuestsCountView children1,
      @NonNull TaGuestsCountView children2, @NonNull TaGuestsCountView children3,
      @NonNull TaGuestsCountView children4, @NonNull TaGuestsCountView childrenCountView,
      @NonNull View divider, @NonNull TAButton selectButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.adultsCountView = adultsCountView;
    this.children1 = children1;
    this.children2 = children2;
    this.children3 = children3;
    this.children4 = children4;
    this.childrenCountView = childrenCountView;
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
  public static GuestsPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The count views are checked before the divider, button and title; if children2 and
    // selectButton are both missing, the block is left with id set to children2, and the message
    // names only that view.
    missingId: {
      id = ResourceIds.id.adultsCountView;
      TaGuestsCountView adultsCountView = ViewBindings.findChildViewById(rootView, id);
      if (adultsCountView == null) {
        break missingId;
      }

      id = ResourceIds.id.children1;
      TaGuestsCountView children1 = ViewBindings.findChildViewById(rootView, id);
      if (children1 == null) {
        break missingId;
      }

      id = ResourceIds.id.children2;
      TaGuestsCountView children2 = ViewBindings.findChildViewById(rootView, id);
      if (children2 == null) {
        break missingId;
      }

      id = ResourceIds.id.children3;
      TaGuestsCountView children3 = ViewBindings.findChildViewById(rootView, id);
      if (children3 == null) {
        break missingId;
      }

      id = ResourceIds.id.children4;
      TaGuestsCountView children4 = ViewBindings.findChildViewById(rootView, id);
      if (children4 == null) {
        break missingId;
      }

      id = ResourceIds.id.childrenCountView;
      TaGuestsCountView childrenCountView = ViewBindings.findChildViewById(rootView, id);
      if (childrenCountView == null) {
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

      // Reached only when all nine lookups returned non-null; the ConstraintLayout cast can still
      // fail with ClassCastException if the root has another type.
      return new GuestsPickerBinding((ConstraintLayout) rootView, adultsCountView, children1,
          children2, children3, children4, childrenCountView, divider, selectButton, title);
    }
    // id still holds the value that was set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
