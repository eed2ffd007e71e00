/*
 * Creates or wraps one review list item. inflate builds ta_item_vertical_review and passes it to
 * bind, which looks up eleven ids below a FrameLayout root and fills the typed fields. The lookups
 * stop at the first missing id and throw a NullPointerException naming it, so a binding exists
 * only when every view is present. The fields cover a card, title, subtitle, description, a rating
 * text and three option rows, each with an image and a text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.hotels.ui.views.RoundedCornersTextView;

public final class VerticalReviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView descriptionText;

  /**
   * The option fields form three image-and-text pairs bound to the ids option_1_image_view through
   * option_3_text_view. In each pair, the image is looked up before the text.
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

  /**
   * rating_text_view in the layout must be a RoundedCornersTextView or a subclass. A plain
   * TextView there fails with ClassCastException at its assignment in bind, not with the
   * missing-id error.
   */
  @NonNull
  public final RoundedCornersTextView ratingText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private VerticalReviewItemBinding(@NonNull FrameLayout root, @NonNull MaterialCardView card,
      @NonNull TextView descriptionText, @NonNull ImageView option1Image,
      @NonNull TextView option1Text, @NonNull ImageView option2Image,
      @NonNull TextView option2Text, @NonNull ImageView option3Image,
      @NonNull TextView option3Text, @NonNull RoundedCornersTextView ratingText,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.root = root;
    this.card = card;
    this.descriptionText = descriptionText;
    this.option1Image = option1Image;
    this.option1Text = option1Text;
    this.option2Image = option2Image;
    this.option2Text = option2Text;
    this.option3Image = option3Image;
    this.option3Text = option3Text;
    this.ratingText = ratingText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VerticalReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(ResourceIds.layout.ta_item_vertical_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalReviewItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // The eleven lookups follow field order, with card first and title_text_view last. If only the
    // option rows are absent, option_1_image_view is the id reported.
    missingId: {
      id = ResourceIds.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The ids here end in _text_view or _image_view while the field names drop that suffix, so
      // matching a field to its id means reading each assignment pair below.
      id = ResourceIds.id.description_text_view;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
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

      id = ResourceIds.id.title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All eleven children are found before the root is cast; a root that is not a FrameLayout
      // throws ClassCastException here rather than the missing-id error.
      return new VerticalReviewItemBinding((FrameLayout) rootView, card, descriptionText,
          option1Image, option1Text, option2Image, option2Text, option3Image, option3Text,
          ratingText, subtitleText, titleText);
    }
    // Reached only through a break, so id names the first view that was not found, and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
