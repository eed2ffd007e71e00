/*
 * Holds typed references to the views of a favorite-flight list item: a card with direction, dates
 * and passengers rows, and a favorite button. A caller can inflate the item layout through
 * inflate, which attaches it to a parent on request and then calls bind. A caller can also hand an
 * already inflated view straight to bind. bind looks up each child view by ID in a fixed order and
 * either builds the holder with all of them or throws, naming the first ID it could not find.
 * Every field is set once, in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FavoriteFlightItemBinding implements ViewBinding {
  /**
   * bind does not look the root up by ID; it casts the view it receives. A root of any other type
   * therefore fails with a ClassCastException after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView dates;

  @NonNull
  public final ImageView datesImage;

  @NonNull
  public final LinearLayout datesLayout;

  @NonNull
  public final TextView direction;

  @NonNull
  public final ImageView favoriteBtn;

  @NonNull
  public final TextView passengers;

  @NonNull
  public final ImageView passengersImage;

  @NonNull
  public final LinearLayout passengersLayout;

  /**
   * Only bind reaches this constructor, and bind passes only views it has already checked for
   * null.
   */
  private FavoriteFlightItemBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView card,
      @NonNull TextView dates, @NonNull ImageView datesImage, @NonNull LinearLayout datesLayout,
      @NonNull TextView direction, @NonNull ImageView favoriteBtn, @NonNull TextView passengers,
      @NonNull ImageView passengersImage, @NonNull LinearLayout passengersLayout) {
    this.root = root;
    this.card = card;
    this.dates = dates;
    this.datesImage = datesImage;
    this.datesLayout = datesLayout;
    this.direction = direction;
    this.favoriteBtn = favoriteBtn;
    this.passengers = passengers;
    this.passengersImage = passengersImage;
    this.passengersLayout = passengersLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FavoriteFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without
    // attaching the view. The explicit addView then attaches it exactly once. When attachToParent
    // is true, parent must not be null, or addView fails.
    View root = inflater.inflate(com.welvono.sdk.ResourceIds.layout.ta_item_favorite_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteFlightItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the missing
    // view. Lookups run in field order, so when several views are absent only the first one is
    // reported.
    missingId: {
      id = com.welvono.sdk.ResourceIds.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.dates;
      TextView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.datesImage;
      ImageView datesImage = ViewBindings.findChildViewById(rootView, id);
      if (datesImage == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.datesLayout;
      LinearLayout datesLayout = ViewBindings.findChildViewById(rootView, id);
      if (datesLayout == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.favoriteBtn;
      ImageView favoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtn == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.passengers;
      TextView passengers = ViewBindings.findChildViewById(rootView, id);
      if (passengers == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.passengersImage;
      ImageView passengersImage = ViewBindings.findChildViewById(rootView, id);
      if (passengersImage == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.passengersLayout;
      LinearLayout passengersLayout = ViewBindings.findChildViewById(rootView, id);
      if (passengersLayout == null) {
        break missingId;
      }

      return new FavoriteFlightItemBinding((ConstraintLayout) rootView, card, dates, datesImage,
          datesLayout, direction, favoriteBtn, passengers, passengersImage, passengersLayout);
    }
    // Turns the numeric ID into its full resource name for the message. For example, if card and
    // dates are found but datesImage is not, the message is "Missing required view with ID:
    // <package>:id/datesImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
