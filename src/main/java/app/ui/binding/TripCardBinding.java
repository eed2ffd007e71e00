/*
 * Binds a trip card layout to typed fields: the card, its name, a favorite button, and date and
 * guest rows with text, icons and containers. bind resolves nine ids under the given root in
 * declaration order and throws a NullPointerException naming the first one that is missing. It
 * casts the root to ConstraintLayout only once all nine are found. Every field is final and set
 * once in the private constructor, so a binding holds the full set or is never created.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.ResourceIds;

public final class TripCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * card is a child view found by id; the root given to bind is the ConstraintLayout that contains
   * it, not the card itself.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView dates;

  @NonNull
  public final ImageView datesImage;

  @NonNull
  public final LinearLayout datesLayout;

  @NonNull
  public final ImageView favoriteBtn;

  @NonNull
  public final TextView guests;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView passengersImage;

  @NonNull
  public final LinearLayout passengersLayout;

  private TripCardBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView card,
      @NonNull TextView dates, @NonNull ImageView datesImage, @NonNull LinearLayout datesLayout,
      @NonNull ImageView favoriteBtn, @NonNull TextView guests, @NonNull TextView name,
      @NonNull ImageView passengersImage, @NonNull LinearLayout passengersLayout) {
    this.root = root;
    this.card = card;
    this.dates = dates;
    this.datesImage = datesImage;
    this.datesLayout = datesLayout;
    this.favoriteBtn = favoriteBtn;
    this.guests = guests;
    this.name = name;
    this.passengersImage = passengersImage;
    this.passengersLayout = passengersLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TripCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // The nine lookups run card, dates, datesImage, datesLayout, favoriteBtn, guests, name,
    // passengersImage, passengersLayout. If a layout drops both datesLayout and passengersLayout,
    // only datesLayout is named, and the second is reported only once the first is present.
    missingId: {
      id = ResourceIds.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.id.dates;
      TextView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = ResourceIds.id.datesImage;
      ImageView datesImage = ViewBindings.findChildViewById(rootView, id);
      if (datesImage == null) {
        break missingId;
      }

      id = ResourceIds.id.datesLayout;
      LinearLayout datesLayout = ViewBindings.findChildViewById(rootView, id);
      if (datesLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.favoriteBtn;
      ImageView favoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.guests;
      TextView guests = ViewBindings.findChildViewById(rootView, id);
      if (guests == null) {
        break missingId;
      }

      id = ResourceIds.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ResourceIds.id.passengersImage;
      ImageView passengersImage = ViewBindings.findChildViewById(rootView, id);
      if (passengersImage == null) {
        break missingId;
      }

      id = ResourceIds.id.passengersLayout;
      LinearLayout passengersLayout = ViewBindings.findChildViewById(rootView, id);
      if (passengersLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as dates and guests, would still compile but would bind the wrong views.
      return new TripCardBinding((ConstraintLayout) rootView, card, dates, datesImage, datesLayout,
          favoriteBtn, guests, name, passengersImage, passengersLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
