/*
 * Exposes one schedule time cell's two text views, found inside a LinearLayout root. Both inflate
 * overloads build the cell from the layout and pass the root to bind. bind looks up time, then
 * text, and throws naming the first id missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvono.sdk.R;

/**
 * Binding for ta_item_ticket_card_fligh_time_selection: one schedule time and its price line.
 */
public final class TextTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView text;

  private TextTimeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView time, @NonNull TextView text) {
    this.rootView = rootView;
    this.time = time;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the cell is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is read through R. Attaching afterwards with addView requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ta_item_ticket_card_fligh_time_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTimeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each break out of the labelled block leaves id on the view not found. If both are missing,
      // the time id is the one reported.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TextTimeItemBinding((LinearLayout) rootView, time, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
