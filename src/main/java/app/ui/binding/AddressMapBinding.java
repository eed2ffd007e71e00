/*
 * Binds the views of an already-inflated address-and-map layout to typed fields, so callers need
 * no findViewById calls. bind searches below the given root for four ids in a fixed order and
 * stops at the first one that is absent, throwing with that id's resource name. Only when all four
 * are found does it cast the root to LinearLayout and build the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.welvono.sdk.ResourceIds;

public final class AddressMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout distancesBlock;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView showOnMapButton;

  private AddressMapBinding(@NonNull LinearLayout root, @NonNull TextView addressText,
      @NonNull LinearLayout distancesBlock, @NonNull MapView mapView,
      @NonNull TextView showOnMapButton) {
    this.root = root;
    this.addressText = addressText;
    this.distancesBlock = distancesBlock;
    this.mapView = mapView;
    this.showOnMapButton = showOnMapButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a LinearLayout holding all four ids; a root of another type fails the cast
   * below even when every child is found.
   */
  @NonNull
  public static AddressMapBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Lookups run top to bottom, so the first absent view is the one named. If both map_view and
    // show_on_map_button are missing, the message names map_view.
    missingId: {
      id = ResourceIds.id.address_text_view;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = ResourceIds.id.distances_block;
      LinearLayout distancesBlock = ViewBindings.findChildViewById(rootView, id);
      if (distancesBlock == null) {
        break missingId;
      }

      id = ResourceIds.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = ResourceIds.id.show_on_map_button;
      TextView showOnMapButton = ViewBindings.findChildViewById(rootView, id);
      if (showOnMapButton == null) {
        break missingId;
      }

      return new AddressMapBinding((LinearLayout) rootView, addressText, distancesBlock, mapView,
          showOnMapButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
