/*
 * Gives typed access to one hotel result row: preview image, name, price, period, refund and
 * availability texts, rating image, a review chip, five badge text views with a Flow helper, and a
 * skeleton placeholder. inflate creates the row from its layout resource and hands it to bind.
 * bind resolves fifteen children by id in declaration order and only then builds the binding,
 * whose fields are all final. If any lookup returns null, bind throws with that id's name and
 * checks no later ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.hotels.ui.views.RoundedCornersTextView;

public final class FoundHotelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundedCornersTextView badge1;

  @NonNull
  public final RoundedCornersTextView badge2;

  @NonNull
  public final RoundedCornersTextView badge3;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references without containing
   * them. It is still found by its own id like any other child.
   */
  @NonNull
  public final Flow badgeContainer;

  @NonNull
  public final RoundedCornersTextView badgeDistance;

  @NonNull
  public final RoundedCornersTextView badgeDistrict;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noAvailableText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView ratingImage;

  @NonNull
  public final TextView refundableText;

  @NonNull
  public final RoundedCornersTextView reviewsText;

  @NonNull
  public final SkeletonLayout skeleton;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind passes only
   * views it has checked to be non-null.
   */
  private FoundHotelItemBinding(@NonNull ConstraintLayout root,
      @NonNull RoundedCornersTextView badge1, @NonNull RoundedCornersTextView badge2,
      @NonNull RoundedCornersTextView badge3, @NonNull Flow badgeContainer,
      @NonNull RoundedCornersTextView badgeDistance, @NonNull RoundedCornersTextView badgeDistrict,
      @NonNull TextView nameText, @NonNull TextView noAvailableText,
      @NonNull TextView periodText, @NonNull ImageView previewImage, @NonNull TextView priceText,
      @NonNull ImageView ratingImage, @NonNull TextView refundableText,
      @NonNull RoundedCornersTextView reviewsText, @NonNull SkeletonLayout skeleton) {
    this.root = root;
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.badge3 = badge3;
    this.badgeContainer = badgeContainer;
    this.badgeDistance = badgeDistance;
    this.badgeDistrict = badgeDistrict;
    this.nameText = nameText;
    this.noAvailableText = noAvailableText;
    this.periodText = periodText;
    this.previewImage = previewImage;
    this.priceText = priceText;
    this.ratingImage = ratingImage;
    this.refundableText = refundableText;
    this.reviewsText = reviewsText;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The layout is inflated with attachToParent false, so the parent supplies layout params without
   * attaching the row. The row is then added by hand when requested. parent may be null only when
   * attachToParent is false, since addView on null throws NullPointerException.
   */
  @NonNull
  public static FoundHotelItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.ta_item_found_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the row may already have been added, so a missing child still throws even
    // though the parent now holds the row.
    return bind(root);
  }

  @NonNull
  public static FoundHotelItemBinding bind(@NonNull View rootView) {
    // id is kept outside the block so that the error path after a break can report exactly which
    // lookup failed.
    int id;
    missingId: {
      id = ResourceIds.id.badge1;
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

      // From here the ids use snake case while the field names stay camel case. Pair each field
      // with the id assigned just above its lookup, not by spelling.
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
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.id.no_available_text_view;
      TextView noAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableText == null) {
        break missingId;
      }

      id = ResourceIds.id.period_text_view;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = ResourceIds.id.preview_image_view;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = ResourceIds.id.price_text_view;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // rating_view is assigned to an ImageView. If the layout has another view type at that id,
      // the generic return of findChildViewById makes this assignment throw ClassCastException
      // instead of the missing-view exception.
      id = ResourceIds.id.rating_view;
      ImageView ratingImage = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage == null) {
        break missingId;
      }

      id = ResourceIds.id.refundable_text_view;
      TextView refundableText = ViewBindings.findChildViewById(rootView, id);
      if (refundableText == null) {
        break missingId;
      }

      id = ResourceIds.id.reviews_text_view;
      RoundedCornersTextView reviewsText = ViewBindings.findChildViewById(rootView, id);
      if (reviewsText == null) {
        break missingId;
      }

      id = ResourceIds.id.skeleton;
      SkeletonLayout skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException otherwise, after
      // all fifteen lookups have passed.
      return new FoundHotelItemBinding((ConstraintLayout) rootView, badge1, badge2, badge3,
          badgeContainer, badgeDistance, badgeDistrict, nameText, noAvailableText, periodText,
          previewImage, priceText, ratingImage, refundableText, reviewsText, skeleton);
    }
    // Example: if refundable_text_view is absent, the twelve lookups before it succeed and the
    // thirteenth breaks out. id stays at that id, so the message ends with its full resource name,
    // and reviews and skeleton are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
