/*
 * Binds the nearest location bar. bind looks up the icon, description and distance views under the
 * root in that order and returns them with the uncast root. If one is not found, it throws a
 * NullPointerException naming the first missing one. The views are public final fields, and
 * getRoot returns the root.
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
 * Binding for ta_view_nearest_location_bar, merged into NearestLocationBarView: a place's icon, name and distance.
 */
public final class TaViewNearestLocationBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView distanceTextView;

  private TaViewNearestLocationBarBinding(@NonNull View rootView, @NonNull ImageView iconImageView, @NonNull TextView descriptionTextView, @NonNull TextView distanceTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.descriptionTextView = descriptionTextView;
    this.distanceTextView = distanceTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaViewNearestLocationBarBinding bind(@NonNull View rootView) {
    int id;
    // Suppose iconImageView and descriptionTextView are found but distanceTextView is missing. The
    // block is then left at the last check, and the message names distanceTextView.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      // The two TextViews sit next to each other in the argument list, so their order must match
      // the constructor's parameters.
      return new TaViewNearestLocationBarBinding(rootView, iconImageView, descriptionTextView, distanceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
