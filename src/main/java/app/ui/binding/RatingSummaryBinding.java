/*
 * Gives direct access to a rating summary block under a LinearLayout root: a constraint barrier, a
 * card, a description, a badge flow view, the rating text and a ratings count. bind walks these
 * six ids in order and returns a binding only once all are found. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.hotels.ui.views.RatingBadgesFlowView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A layout helper, but it is bound like any other child, so it must be present or bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView description;

  /**
   * Resolved from the rating_badges_flow_view id. The three text fields likewise come from ids
   * ending in _text_view rather than their field names.
   */
  @NonNull
  public final RatingBadgesFlowView ratingBadges;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView ratingsCount;

  private RatingSummaryBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialCardView card, @NonNull TextView description,
      @NonNull RatingBadgesFlowView ratingBadges, @NonNull TextView ratingText,
      @NonNull TextView ratingsCount) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.card = card;
    this.description = description;
    this.ratingBadges = ratingBadges;
    this.ratingText = ratingText;
    this.ratingsCount = ratingsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Because barrier is checked first, a layout lacking both barrier and card reports only the
    // barrier.
    missingId: {
      id = ResourceIds.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.id.description_text_view;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.rating_badges_flow_view;
      RatingBadgesFlowView ratingBadges = ViewBindings.findChildViewById(rootView, id);
      if (ratingBadges == null) {
        break missingId;
      }

      id = ResourceIds.id.rating_text_view;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = ResourceIds.id.ratings_count_text_view;
      TextView ratingsCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingsCount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new RatingSummaryBinding((LinearLayout) rootView, barrier, card, description,
          ratingBadges, ratingText, ratingsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
