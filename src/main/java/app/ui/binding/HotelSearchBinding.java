/*
 * Binds the hotel search screen layout, which holds the search inputs alongside a loader, a
 * full-screen error view and a not-available view, all below one ConstraintLayout root. bind
 * resolves eleven required ids under that root in order and stores each typed child in a public
 * final field. The first id that does not resolve ends the search with a NullPointerException
 * naming it. Every state view is required, so a layout without one of them, such as the loader,
 * cannot be bound even if that view is never shown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.AnimatedLoaderView;
import com.welvono.sdk.internal.ui.views.FullScreenErrorView;
import com.welvono.sdk.internal.ui.views.HotelsNotAvailableVIew;
import com.welvono.sdk.internal.ui.views.TAButton;
import com.welvono.sdk.internal.ui.views.TaMainInputView;

/**
 * A view binding for the hotel search layout.
 */
public final class HotelSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TaMainInputView cityOrHotelInput;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final TaMainInputView guestsInput;

  @NonNull
  public final MaterialCardView inputsCard;

  @NonNull
  public final AnimatedLoaderView loader;

  /**
   * Bound from id nestedScroll. The field name differs from the id, and only the id must exist in
   * the layout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Bound from id not_available. That view must be a HotelsNotAvailableVIew, or the typed lookup
   * fails with ClassCastException.
   */
  @NonNull
  public final HotelsNotAvailableVIew notAvailableView;

  @NonNull
  public final TaMainInputView periodInput;

  @NonNull
  public final TAButton searchButton;

  @NonNull
  public final TextView title;

  /**
   * Arguments come in the same order that bind resolves them, which is alphabetical by id. The
   * compiler cannot tell the three TaMainInputView parameters apart, so a swapped argument here
   * would compile and bind the wrong view to a field.
   */
  private HotelSearchBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView backgroundImage, @NonNull TaMainInputView cityOrHotelInput,
      @NonNull FullScreenErrorView errorView, @NonNull TaMainInputView guestsInput,
      @NonNull MaterialCardView inputsCard, @NonNull AnimatedLoaderView loader,
      @NonNull NestedScrollView scrollView, @NonNull HotelsNotAvailableVIew notAvailableView,
      @NonNull TaMainInputView periodInput, @NonNull TAButton searchButton,
      @NonNull TextView title) {
    this.root = root;
    this.backgroundImage = backgroundImage;
    this.cityOrHotelInput = cityOrHotelInput;
    this.errorView = errorView;
    this.guestsInput = guestsInput;
    this.inputsCard = inputsCard;
    this.loader = loader;
    this.scrollView = scrollView;
    this.notAvailableView = notAvailableView;
    this.periodInput = periodInput;
    this.searchButton = searchButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Expects a ConstraintLayout root. Every lookup searches its descendants, and the root is cast
   * only after all eleven children are found.
   */
  @NonNull
  public static HotelSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.cityOrHotel;
      TaMainInputView cityOrHotelInput = ViewBindings.findChildViewById(rootView, id);
      if (cityOrHotelInput == null) {
        break missingId;
      }

      id = R.id.errorView;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.guests;
      TaMainInputView guestsInput = ViewBindings.findChildViewById(rootView, id);
      if (guestsInput == null) {
        break missingId;
      }

      id = R.id.inputsView;
      MaterialCardView inputsCard = ViewBindings.findChildViewById(rootView, id);
      if (inputsCard == null) {
        break missingId;
      }

      id = R.id.loader;
      AnimatedLoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // If both nestedScroll and title are missing, the walk stops here and only nestedScroll is
      // reported. After nestedScroll is added to the layout, the next bind reports title.
      id = R.id.nestedScroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.not_available;
      HotelsNotAvailableVIew notAvailableView = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableView == null) {
        break missingId;
      }

      id = R.id.period;
      TaMainInputView periodInput = ViewBindings.findChildViewById(rootView, id);
      if (periodInput == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TAButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HotelSearchBinding((ConstraintLayout) rootView, backgroundImage,
          cityOrHotelInput, errorView, guestsInput, inputsCard, loader, scrollView,
          notAvailableView, periodInput, searchButton, title);
    }
    // The reported string is the full resource name in package:type/entry form. It says which
    // layout id was absent, not which field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
