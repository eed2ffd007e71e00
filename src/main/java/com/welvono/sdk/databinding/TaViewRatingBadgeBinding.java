/*
 * Binds the rating badge. bind finds the rating text and then the description text under the root
 * and returns them with the uncast root. If either is missing, it throws a NullPointerException
 * carrying that view's resource name.
 */
package com.welvono.sdk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvono.sdk.R;

/**
 * Binding for ta_view_rating_badge, merged into RatingBadgeView: the rating value and what it rates.
 */
public final class TaViewRatingBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView descriptionText;

  private TaViewRatingBadgeBinding(@NonNull View rootView, @NonNull TextView ratingText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.ratingText = ratingText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaViewRatingBadgeBinding bind(@NonNull View rootView) {
    int id;
    // ratingText is checked first, so with both views absent only ratingText is named in the
    // error.
    missingId: {
      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Both arguments are TextViews, so swapping them would compile yet attach each field to the
      // other view.
      return new TaViewRatingBadgeBinding(rootView, ratingText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
