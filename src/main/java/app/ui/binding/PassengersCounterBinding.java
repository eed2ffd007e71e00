/*
 * Binds the passengers counter layout, keeping its two buttons and three text views. Unlike the
 * screen bindings, its root stays a plain View: bind casts nothing, so a root of any view type
 * holding the five ids below it is accepted. A missing id still stops bind with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

/**
 * A view binding for the passengers counter layout.
 */
public final class PassengersCounterBinding implements ViewBinding {
  /**
   * Held as a View, so getRoot returns View, and callers that need a particular layout type must
   * cast it themselves.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final TextView passengersCount;

  @NonNull
  public final TextView passengersDescription;

  @NonNull
  public final TextView passengersTitle;

  @NonNull
  public final ImageButton plusButton;

  private PassengersCounterBinding(@NonNull View root, @NonNull ImageButton minusButton,
      @NonNull TextView passengersCount, @NonNull TextView passengersDescription,
      @NonNull TextView passengersTitle, @NonNull ImageButton plusButton) {
    this.root = root;
    this.minusButton = minusButton;
    this.passengersCount = passengersCount;
    this.passengersDescription = passengersDescription;
    this.passengersTitle = passengersTitle;
    this.plusButton = plusButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Ids are looked up as minus, passengersCount, passengersDescription, passengersTitle, then
   * plus. If minus and plus are both absent, the message names minus.
   */
  @NonNull
  public static PassengersCounterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.minus;
      ImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.passengersCount;
      TextView passengersCount = ViewBindings.findChildViewById(rootView, id);
      if (passengersCount == null) {
        break missingId;
      }

      id = R.id.passengersDescription;
      TextView passengersDescription = ViewBindings.findChildViewById(rootView, id);
      if (passengersDescription == null) {
        break missingId;
      }

      id = R.id.passengersTitle;
      TextView passengersTitle = ViewBindings.findChildViewById(rootView, id);
      if (passengersTitle == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      // rootView is stored as given, without a cast, so this succeeds for a root of any view type
      // once the five children are found.
      return new PassengersCounterBinding(rootView, minusButton, passengersCount,
          passengersDescription, passengersTitle, plusButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
