/*
 * Binds a row layout whose ConstraintLayout root holds a radio button and three text views.
 * inflate creates the hierarchy and passes its root to bind. bind finds each child by id in field
 * order, reuses the root as sapsanVariantView, and throws naming the first absent id. The
 * constructor only stores what it receives, so rootView and sapsanVariantView end up as the same
 * object.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;

public final class SapsanVariantViewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ConstraintLayout sapsanVariantView;

  @NonNull
  public final TextView timeTextView;

  public SapsanVariantViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView durationTextView, @NonNull TextView priceTextView,
      @NonNull RadioButton radioButton, @NonNull ConstraintLayout sapsanVariantView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.durationTextView = durationTextView;
    this.priceTextView = priceTextView;
    this.radioButton = radioButton;
    this.sapsanVariantView = sapsanVariantView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SapsanVariantViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SapsanVariantViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflater returns the row root for bind; passing parent
    // still gives it LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.sapsan_variant_view_item, parent, false);
    // Requires a non-null parent when the flag is true; addView then appends the row as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SapsanVariantViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.durationTextView;
      TextView durationTextView = rootView.findViewById(id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast sits after the radioButton lookup and before timeTextView. A root of the wrong
      // class therefore throws ClassCastException only when the first three children exist, and in
      // that case the timeTextView lookup is never reached.
      ConstraintLayout sapsanVariantView = (ConstraintLayout) rootView;

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      return new SapsanVariantViewItemBinding((ConstraintLayout) rootView, durationTextView,
          priceTextView, radioButton, sapsanVariantView, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
