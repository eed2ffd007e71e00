/*
 * Inflates or binds the header row of a review list, a ConstraintLayout holding subtitle text,
 * title text and a logo image. inflate builds the row from its layout resource and then goes
 * through bind. Both entry points therefore apply the same checks for the three ids and the same
 * cast of the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;

public final class ReviewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView trustyouLogo;

  private ReviewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView,
      @NonNull ImageView trustyouLogo) {
    this.rootView = rootView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.trustyouLogo = trustyouLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply matching
    // LayoutParams. Attaching is then done separately by addView, so when attachToParent is true
    // the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.ta_item_review_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws only after the row has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ReviewHeaderBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its id below.
    int id;
    missingId: {
      id = ResourceIds.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.trustyou_logo;
      ImageView trustyouLogo = ViewBindings.findChildViewById(rootView, id);
      // A missing logo is reported like the two text views, even though it is the last of the
      // three checked.
      if (trustyouLogo == null) {
        break missingId;
      }

      return new ReviewHeaderBinding((ConstraintLayout) rootView, subtitleTextView, titleTextView,
          trustyouLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
