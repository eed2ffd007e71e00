/*
 * Binds the flight search screen layout. bind walks nine required ids below a ConstraintLayout
 * root and, once all of them resolve, stores the children in public final fields that callers use
 * to set text, listeners and state. A missing id stops the walk at that point and raises
 * NullPointerException naming it, so bind never returns a partly filled binding. Four of the
 * children share the TaMainInputView type and differ only by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;
import com.welvono.sdk.internal.ui.views.TaMainInputView;

/**
 * A view binding for the flight search layout.
 */
public final class FlightSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * The four TaMainInputView fields share a type, so two of their ids swapped in the layout would
   * still bind without error. Only the ids date, from, passengers and to keep them apart.
   */
  @NonNull
  public final TaMainInputView dateInput;

  @NonNull
  public final TaMainInputView fromInput;

  /**
   * Comes from id inputsView. Field names here do not always match ids (swapButton comes from
   * swap, fromInput from from), and only the ids matter to bind.
   */
  @NonNull
  public final MaterialCardView inputsCard;

  @NonNull
  public final TaMainInputView passengersInput;

  @NonNull
  public final TAButton searchButton;

  @NonNull
  public final MaterialButton swapButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TaMainInputView toInput;

  private FlightSearchBinding(@NonNull ConstraintLayout root, @NonNull ImageView backgroundImage,
      @NonNull TaMainInputView dateInput, @NonNull TaMainInputView fromInput,
      @NonNull MaterialCardView inputsCard, @NonNull TaMainInputView passengersInput,
      @NonNull TAButton searchButton, @NonNull MaterialButton swapButton, @NonNull TextView title,
      @NonNull TaMainInputView toInput) {
    this.root = root;
    this.backgroundImage = backgroundImage;
    this.dateInput = dateInput;
    this.fromInput = fromInput;
    this.inputsCard = inputsCard;
    this.passengersInput = passengersInput;
    this.searchButton = searchButton;
    this.swapButton = swapButton;
    this.title = title;
    this.toInput = toInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all nine ids. Children are
   * searched below rootView, so the root's own id plays no part.
   */
  @NonNull
  public static FlightSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // If the layout lacks both swap and to, the walk stops at swap. The message names swap, and
    // the lookup for to never runs.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.date;
      TaMainInputView dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.from;
      TaMainInputView fromInput = ViewBindings.findChildViewById(rootView, id);
      if (fromInput == null) {
        break missingId;
      }

      id = R.id.inputsView;
      MaterialCardView inputsCard = ViewBindings.findChildViewById(rootView, id);
      if (inputsCard == null) {
        break missingId;
      }

      id = R.id.passengers;
      TaMainInputView passengersInput = ViewBindings.findChildViewById(rootView, id);
      if (passengersInput == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TAButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.swap;
      MaterialButton swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to;
      TaMainInputView toInput = ViewBindings.findChildViewById(rootView, id);
      if (toInput == null) {
        break missingId;
      }

      return new FlightSearchBinding((ConstraintLayout) rootView, backgroundImage, dateInput,
          fromInput, inputsCard, passengersInput, searchButton, swapButton, title, toInput);
    }
    // id holds the value from the failing lookup here, because every break follows an assignment
    // to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
