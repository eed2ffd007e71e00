/*
 * Exposes the count, description and title text views and the minus and plus buttons of a quantity
 * stepper layout. bind resolves the five children by id and returns them alongside the root. This
 * type only holds references, so any logic that changes the count lives with the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvono.sdk.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuantityCounterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageButton minus;

  @NonNull
  public final ImageButton plus;

  @NonNull
  public final TextView title;

  private QuantityCounterBinding(@NonNull View rootView, @NonNull TextView count,
      @NonNull TextView description, @NonNull ImageButton minus, @NonNull ImageButton plus,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.description = description;
    this.minus = minus;
    this.plus = plus;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityCounterBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order count, description, minus, plus, title. The id of the
    // first one not found is left in id for the message below.
    missingId: {
      id = ResourceIds.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.minus;
      ImageButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = ResourceIds.id.plus;
      ImageButton plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No cast is applied here, which matches getRoot returning View.
      return new QuantityCounterBinding(rootView, count, description, minus, plus, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
