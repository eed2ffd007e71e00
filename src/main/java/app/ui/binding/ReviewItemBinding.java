/*
 * Gives typed access to one review card: title, subtitle, description, a rating chip, a logo image
 * and three image-and-text option pairs. inflate creates the card from its layout and passes it to
 * bind. bind resolves eleven children in declaration order, casts the root to MaterialCardView and
 * returns the binding, or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.hotels.ui.views.RoundedCornersTextView;

public final class ReviewItemBinding implements ViewBinding {
  /**
   * The root here is a MaterialCardView, so getRoot returns the card itself. The card is the top
   * of the layout, not a child found by id.
   */
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final TextView description;

  /**
   * The options are bound as three fixed image/text pairs, not as a collection. A layout with
   * fewer pairs fails bind at the first missing one.
   */
  @NonNull
  public final ImageView option1Image;

  @NonNull
  public final TextView option1Text;

  @NonNull
  public final ImageView option2Image;

  @NonNull
  public final TextView option2Text;

  @NonNull
  public final ImageView option3Image;

  @NonNull
  public final TextView option3Text;

  @NonNull
  public final RoundedCornersTextView ratingText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView trustyouLogo;

  /**
   * The constructor is private, so every instance comes from bind with all eleven views already
   * checked for null.
   */
  private ReviewItemBinding(@NonNull MaterialCardView root, @NonNull TextView description,
      @NonNull ImageView option1Image, @NonNull TextView option1Text,
      @NonNull ImageView option2Image, @NonNull TextView option2Text,
      @NonNull ImageView option3Image, @NonNull TextView option3Text,
      @NonNull RoundedCornersTextView ratingText, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull ImageView trustyouLogo) {
    this.root = root;
    this.description = description;
    this.option1Image = option1Image;
    this.option1Text = option1Text;
    this.option2Image = option2Image;
    this.option2Text = option2Text;
    this.option3Image = option3Image;
    this.option3Text = option3Text;
    this.ratingText = ratingText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.trustyouLogo = trustyouLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  /**
   * The layout is inflated without attaching so the parent only supplies layout params, then
   * attached by hand if requested. parent must be non-null whenever attachToParent is true, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.ta_item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewItemBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so at a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = ResourceIds.id.description_text_view;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.option_1_image_view;
      ImageView option1Image = ViewBindings.findChildViewById(rootView, id);
      if (option1Image == null) {
        break missingId;
      }

      id = ResourceIds.id.option_1_text_view;
      TextView option1Text = ViewBindings.findChildViewById(rootView, id);
      if (option1Text == null) {
        break missingId;
      }

      id = ResourceIds.id.option_2_image_view;
      ImageView option2Image = ViewBindings.findChildViewById(rootView, id);
      if (option2Image == null) {
        break missingId;
      }

      id = ResourceIds.id.option_2_text_view;
      TextView option2Text = ViewBindings.findChildViewById(rootView, id);
      if (option2Text == null) {
        break missingId;
      }

      id = ResourceIds.id.option_3_image_view;
      ImageView option3Image = ViewBindings.findChildViewById(rootView, id);
      if (option3Image == null) {
        break missingId;
      }

      id = ResourceIds.id.option_3_text_view;
      TextView option3Text = ViewBindings.findChildViewById(rootView, id);
      if (option3Text == null) {
        break missingId;
      }

      // ratingText must be a RoundedCornersTextView. A plain TextView at this id passes the lookup
      // but fails the assignment with ClassCastException.
      id = ResourceIds.id.rating_text_view;
      RoundedCornersTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = ResourceIds.id.subtitle_text_view;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // title_text_view is the same id name that InfoBlockBinding looks up. Each binding searches
      // only within its own root, so reusing the name in other layouts does not conflict.
      id = ResourceIds.id.title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.id.trustyou_logo;
      ImageView trustyouLogo = ViewBindings.findChildViewById(rootView, id);
      if (trustyouLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a MaterialCardView.
      return new ReviewItemBinding((MaterialCardView) rootView, description, option1Image,
          option1Text, option2Image, option2Text, option3Image, option3Text, ratingText,
          subtitleText, titleText, trustyouLogo);
    }
    // Example: if option_2_text_view is absent, the first four lookups succeed and the fifth
    // breaks out. The message names that id, and option_3_image_view and every later id are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
