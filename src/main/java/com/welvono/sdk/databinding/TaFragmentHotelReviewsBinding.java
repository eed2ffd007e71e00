/*
 * Binds the hotel reviews screen. bind looks up the app bar, the reviews list and the toolbar
 * under the root in that order. It stops at the first one not found and throws naming it;
 * otherwise it builds an object holding all three plus the root cast to LinearLayout.
 */
package com.welvono.sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.welvono.sdk.ResourceIds;

/**
 * Binding of ta_fragment_hotel_reviews: the app bar with its toolbar and the reviews list, all
 * required.
 */
public final class TaFragmentHotelReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView reviewsList;

  @NonNull
  public final MaterialToolbar toolbar;

  private TaFragmentHotelReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView reviewsList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.reviewsList = reviewsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaFragmentHotelReviewsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, when a lookup fails, it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      id = ResourceIds.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = ResourceIds.id.reviews_list;
      RecyclerView reviewsList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      // The toolbar is searched for from the root like the others, not from inside appbar, so any
      // descendant with this id satisfies it.
      id = ResourceIds.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every required view has been found.
      return new TaFragmentHotelReviewsBinding((LinearLayout) rootView, appbar, reviewsList,
          toolbar);
    }
    // The message is the fixed prefix followed by the resource name, for example ending in
    // id/toolbar when only the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
