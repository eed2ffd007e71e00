/*
 * Binds the three child views of a hotel list item to a holder whose root is a ConstraintLayout: a
 * badges view, a name text and a rating image. bind looks them up in that order and returns a
 * holder with all three set. If one is missing, it throws a NullPointerException naming the first
 * missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvono.sdk.hotels.ui.views.BadgesView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HotelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BadgesView badgesView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView ratingView;

  private HotelItemBinding(@NonNull ConstraintLayout root, @NonNull BadgesView badgesView,
      @NonNull TextView nameTextView, @NonNull ImageView ratingView) {
    this.root = root;
    this.badgesView = badgesView;
    this.nameTextView = nameTextView;
    this.ratingView = ratingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HotelItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so the message names whichever step broke out. For
    // example, it names rating_view when the badges and name views were both found.
    missingId: {
      id = com.welvono.sdk.ResourceIds.id.badges_view;
      BadgesView badgesView = ViewBindings.findChildViewById(rootView, id);
      if (badgesView == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.rating_view;
      ImageView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type fails here with a
      // ClassCastException after the lookups have passed.
      return new HotelItemBinding((ConstraintLayout) rootView, badgesView, nameTextView,
          ratingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
