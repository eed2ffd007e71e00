/*
 * Binds the flights app bar. bind looks up seven child views under the root in a fixed order,
 * backButton first and filtersBtnDisabled last, and stores them with the root in final fields. The
 * root is not cast, so it may be any View. The first view not found makes bind throw a
 * NullPointerException whose message carries that view's resource name.
 */
package com.welvono.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvono.sdk.R;

/**
 * Binding for ta_view_flights_appbar, a merge layout inflated into FlightsAppBarView: back, titles, favourite, chart and filter buttons. The root is the view the layout was merged into.
 */
public final class TaViewFlightsAppbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subTitile;

  @NonNull
  public final ImageView favoriteBtn;

  @NonNull
  public final TextView chartsButton;

  @NonNull
  public final TextView filtersBtn;

  /**
   * Bound separately from filtersBtn and just as required, so a layout holding only one of the two
   * fails bind.
   */
  @NonNull
  public final TextView filtersBtnDisabled;

  private TaViewFlightsAppbarBinding(@NonNull View rootView, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull TextView subTitile, @NonNull ImageView favoriteBtn, @NonNull TextView chartsButton, @NonNull TextView filtersBtn, @NonNull TextView filtersBtnDisabled) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.subTitile = subTitile;
    this.favoriteBtn = favoriteBtn;
    this.chartsButton = chartsButton;
    this.filtersBtn = filtersBtn;
    this.filtersBtnDisabled = filtersBtnDisabled;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaViewFlightsAppbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out here with id set to the view just searched for. For example, if
    // favoriteBtn is missing, the message names favoriteBtn, and chartsButton, filtersBtn and
    // filtersBtnDisabled are never looked up.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subTitile;
      TextView subTitile = ViewBindings.findChildViewById(rootView, id);
      if (subTitile == null) {
        break missingId;
      }

      id = R.id.favoriteBtn;
      ImageView favoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtn == null) {
        break missingId;
      }

      id = R.id.chartsButton;
      TextView chartsButton = ViewBindings.findChildViewById(rootView, id);
      if (chartsButton == null) {
        break missingId;
      }

      id = R.id.filtersBtn;
      TextView filtersBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersBtn == null) {
        break missingId;
      }

      id = R.id.filtersBtnDisabled;
      TextView filtersBtnDisabled = ViewBindings.findChildViewById(rootView, id);
      if (filtersBtnDisabled == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters exactly. Five of them are
      // TextViews, so a swap would still compile but bind the wrong views to the fields.
      return new TaViewFlightsAppbarBinding(rootView, backButton, titleText, subTitile, favoriteBtn, chartsButton, filtersBtn, filtersBtnDisabled);
    }
    // The id left by the failed lookup is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
