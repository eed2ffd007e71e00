/*
 * Binds the room offers dialog. bind finds the filters button and then the rooms list under the
 * given root and wraps them with the root, cast to LinearLayout. A missing view throws a
 * NullPointerException naming it.
 */
package com.welvono.sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;

/**
 * Binding of ta_dialog_hotel_rooms: the room filters button and the list of room offers, both
 * required.
 */
public final class TaDialogHotelRoomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filtersBtn;

  @NonNull
  public final RecyclerView roomsList;

  private TaDialogHotelRoomsBinding(@NonNull LinearLayout rootView, @NonNull TextView filtersBtn,
      @NonNull RecyclerView roomsList) {
    this.rootView = rootView;
    this.filtersBtn = filtersBtn;
    this.roomsList = roomsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaDialogHotelRoomsBinding bind(@NonNull View rootView) {
    int id;
    // If filtersBtn is absent, the block is left at once and rooms_list is never looked up, so the
    // error names the first absent view.
    missingId: {
      id = ResourceIds.id.filtersBtn;
      TextView filtersBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.rooms_list;
      RecyclerView roomsList = ViewBindings.findChildViewById(rootView, id);
      if (roomsList == null) {
        break missingId;
      }

      // Only reached with both views found. A root that is not a LinearLayout then fails with
      // ClassCastException.
      return new TaDialogHotelRoomsBinding((LinearLayout) rootView, filtersBtn, roomsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
