/*
 * Gives typed, non-null access to the fifteen views of a hotel card built on a ConstraintLayout
 * root: badges, text labels, a preview image, a rating view and a Flow helper. bind fetches them
 * in the same order as the constructor's parameters and hands them over by position, so adding a
 * view means adding a field, a constructor parameter and a lookup together. The first id that
 * cannot be found stops the lookups, and its resource name goes into the NullPointerException
 * message.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.hotels.ui.views.RoundedCornersTextView;
import com.welvono.sdk.internal.ui.views.RatingView;

public final class HotelCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornersTextView badge1;

  @NonNull
  public final RoundedCornersTextView badge2;

  @NonNull
  public final RoundedCornersTextView badge3;

  /**
   * Flow is a ConstraintLayout virtual layout helper that arranges the views it references. It is
   * still a View with an id, so it is looked up and required like the others.
   */
  @NonNull
  public final Flow badgeContainer;

  @NonNull
  public final RoundedCornersTextView badgeDistance;

  @NonNull
  public final RoundedCornersTextView badgeDistrict;

  @NonNull
  public final TextView nameTextView;

  /**
   * The holder sets no text or visibility on the availability and refund labels. It only exposes
   * them, so deciding which of them shows is up to whoever fills the card.
   */
  @NonNull
  public final TextView noAvailableTextView;

  @NonNull
  public final TextView notRefundableTextView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final TextView refundableTextView;

  @NonNull
  public final RoundedCornersTextView reviewsTextView;

  /**
   * Private, so instances come only from bind, which passes a checked non-null view for every
   * parameter.
   */
  private HotelCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornersTextView badge1, @NonNull RoundedCornersTextView badge2,
      @NonNull RoundedCornersTextView badge3, @NonNull Flow badgeContainer,
      @NonNull RoundedCornersTextView badgeDistance,
      @NonNull RoundedCornersTextView badgeDistrict, @NonNull TextView nameTextView,
      @NonNull TextView noAvailableTextView, @NonNull TextView notRefundableTextView,
      @NonNull TextView periodTextView, @NonNull ImageView previewImageView,
      @NonNull TextView priceTextView, @NonNull RatingView ratingView,
      @NonNull TextView refundableTextView, @NonNull RoundedCornersTextView reviewsTextView) {
    this.rootView = rootView;
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.badge3 = badge3;
    this.badgeContainer = badgeContainer;
    this.badgeDistance = badgeDistance;
    this.badgeDistrict = badgeDistrict;
    this.nameTextView = nameTextView;
    this.noAvailableTextView = noAvailableTextView;
    this.notRefundableTextView = notRefundableTextView;
    this.periodTextView = periodTextView;
    this.previewImageView = previewImageView;
    this.priceTextView = priceTextView;
    this.ratingView = ratingView;
    this.refundableTextView = refundableTextView;
    this.reviewsTextView = reviewsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelCardBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its id below.
    int id;
    // With badge1 and badge2 present and badge3 absent, id is left at badge3 and the break skips
    // the other twelve lookups. The message then reports badge3, even if later views are also
    // missing.
    missingId: {
      id = ResourceIds.id.badge1;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. If
      // the layout gave badge1 a different widget class, this line throws ClassCastException
      // instead of the missing-view message.
      RoundedCornersTextView badge1 = ViewBindings.findChildViewById(rootView, id);
      if (badge1 == null) {
        break missingId;
      }

      id = ResourceIds.id.badge2;
      RoundedCornersTextView badge2 = ViewBindings.findChildViewById(rootView, id);
      if (badge2 == null) {
        break missingId;
      }

      id = ResourceIds.id.badge3;
      RoundedCornersTextView badge3 = ViewBindings.findChildViewById(rootView, id);
      if (badge3 == null) {
        break missingId;
      }

      id = ResourceIds.id.badge_container;
      Flow badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.badge_distance;
      RoundedCornersTextView badgeDistance = ViewBindings.findChildViewById(rootView, id);
      if (badgeDistance == null) {
        break missingId;
      }

      id = ResourceIds.id.badge_district;
      RoundedCornersTextView badgeDistrict = ViewBindings.findChildViewById(rootView, id);
      if (badgeDistrict == null) {
        break missingId;
      }

      id = ResourceIds.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.no_available_text_view;
      TextView noAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.not_refundable_text_view;
      TextView notRefundableTextView = ViewBindings.findChildViewById(rootView, id);
      if (notRefundableTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.period_text_view;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.preview_image_view;
      ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.rating_view;
      RatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = ResourceIds.id.refundable_text_view;
      TextView refundableTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundableTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.reviews_text_view;
      RoundedCornersTextView reviewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTextView == null) {
        break missingId;
      }

      // Several parameters share a type, such as the six rounded text views and the plain
      // TextViews. Swapping two same-typed arguments here would still compile but would bind the
      // wrong views.
      return new HotelCardBinding((ConstraintLayout) rootView, badge1, badge2, badge3,
          badgeContainer, badgeDistance, badgeDistrict, nameTextView, noAvailableTextView,
          notRefundableTextView, periodTextView, previewImageView, priceTextView, ratingView,
          refundableTextView, reviewsTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
