/*
 * Binds the hotel map dialog. bind looks up six child views under the given root in a fixed order
 * and either passes them all to the private constructor or throws for the first one not found. The
 * object then only holds the root and those views in final fields, with ids taken from
 * ResourceIds.id.
 */
package com.welvono.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.FakeBottomSheetView;

/**
 * Binding of ta_dialog_hotel_map: the map and the sheet describing the tapped marker (its
 * category icon, name, category or address, and distance), all required.
 */
public final class TaDialogHotelMapBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the root it receives, so getRoot can return it with that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final FakeBottomSheetView fakeBottomSheet;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Private, so bind is the only way in, and each argument has already been checked there.
   */
  private TaDialogHotelMapBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView categoryImageView, @NonNull TextView categoryTextView,
      @NonNull TextView distanceTextView, @NonNull FakeBottomSheetView fakeBottomSheet,
      @NonNull MapView mapView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.categoryImageView = categoryImageView;
    this.categoryTextView = categoryTextView;
    this.distanceTextView = distanceTextView;
    this.fakeBottomSheet = fakeBottomSheet;
    this.mapView = mapView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each findChildViewById call searches below the root for one id and returns null when nothing
   * matches. The first null ends the lookups, so later views are never searched for.
   */
  @NonNull
  public static TaDialogHotelMapBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the id that failed. For example, if the image and category views are
    // found but distance_text_view is not, id holds the distance id when the block is left.
    missingId: {
      id = ResourceIds.id.category_image_view;
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.category_text_view;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.distance_text_view;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.fake_bottom_sheet;
      FakeBottomSheetView fakeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fakeBottomSheet == null) {
        break missingId;
      }

      id = ResourceIds.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = ResourceIds.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast runs only after all six views were found. A root that is not a FrameLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new TaDialogHotelMapBinding((FrameLayout) rootView, categoryImageView,
          categoryTextView, distanceTextView, fakeBottomSheet, mapView, nameTextView);
    }
    // getResourceName turns the failed id into its package:type/entry name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
