/*
 * Creates or binds a room card whose root is a MaterialCardView holding badges, a choose button,
 * two images and three text views. inflate builds the card from its layout resource without
 * attaching it, adds it to parent if asked, and hands it to bind. bind resolves the seven children
 * in a fixed order, builds the binding only when all of them are present, and otherwise throws
 * with the resource name of the first one missing.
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
import com.welvono.sdk.hotels.ui.views.BadgesView;
import com.welvono.sdk.internal.ui.views.TAButton;

/**
 * A view binding for [R.layout.ta_item_room] layout.
 */
public final class RoomBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final BadgesView badgesView;

  @NonNull
  public final TAButton chooseButton;

  @NonNull
  public final ImageView gateLogoImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView priceTextView;

  private RoomBinding(
      @NonNull MaterialCardView root,
      @NonNull BadgesView badgesView,
      @NonNull TAButton chooseButton,
      @NonNull ImageView gateLogoImageView,
      @NonNull ImageView imageView,
      @NonNull TextView nameTextView,
      @NonNull TextView periodTextView,
      @NonNull TextView priceTextView
    ) {
    this.root = root;
    this.badgesView = badgesView;
    this.chooseButton = chooseButton;
    this.gateLogoImageView = gateLogoImageView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.periodTextView = periodTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return this.root;
  }

  @NonNull
  public static RoomBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return parent instead
    // of the card root, and bind would then look for the children in the wrong view.
    final View root = inflater.inflate(ResourceIds.layout.ta_item_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup and read only after a break, so if the first six views
    // are found and price_text_view is not, the message names price_text_view.
    missingId: {
      // Several ids differ from their field names: badgesView comes from badges_view2,
      // nameTextView from name_text_view2, and the other ids use underscores.
      id = ResourceIds.id.badges_view2;
      BadgesView badgesView = ViewBindings.findChildViewById(rootView, id);
      if (badgesView == null) {
        break missingId;
      }

      id = ResourceIds.id.choose_button;
      TAButton chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = ResourceIds.id.gate_logo_image_view;
      ImageView gateLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (gateLogoImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.id.name_text_view2;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.period_text_view;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The MaterialCardView cast runs last, so a root of another type fails with
      // ClassCastException only after all seven children have been found.
      return new RoomBinding((MaterialCardView) rootView, badgesView, chooseButton, gateLogoImageView,
          imageView, nameTextView, periodTextView, priceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
