/*
 * Binds the guest-count row. bind looks up the title, description, minus, count and plus views
 * under the root in that order. It throws a NullPointerException naming the first one missing, and
 * otherwise returns an object holding them all. The root is kept as a plain View with no cast, so
 * any root type is accepted.
 */
package com.welvono.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvono.sdk.R;

/**
 * Binding for ta_number_of_people_view, merged into TaGuestsCountView: title, optional description, minus and plus steppers around the count.
 */
public final class TaNumberOfPeopleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView plus;

  private TaNumberOfPeopleViewBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView description, @NonNull ImageView minus, @NonNull TextView count, @NonNull ImageView plus) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.minus = minus;
    this.count = count;
    this.plus = plus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Five lookups run in a row. For example, with title and description present but minus absent,
   * bind stops at minus and never searches for count or plus.
   */
  @NonNull
  public static TaNumberOfPeopleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The description is checked like every other view. A root without it makes bind throw, and
      // the field is never null once bind returns.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // Passes rootView on unchanged, and getRoot later returns that same View object.
      return new TaNumberOfPeopleViewBinding(rootView, title, description, minus, count, plus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
