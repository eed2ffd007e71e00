/*
 * Holds typed references to the nineteen child views of a flight filters layout. Among them are
 * departure and return price charts with their loaders, titles and dates, direct-flight and
 * luggage switches, a drag handle, an error view, and a search button inside a container. There is
 * no inflate, so the caller supplies a view already inflated from the layout, with a
 * ConstraintLayout root. bind resolves the IDs one at a time in a fixed order. It either returns a
 * holder with every reference set or throws a NullPointerException naming the first ID it could
 * not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.welvono.sdk.internal.ui.views.FullScreenErrorView;
import com.welvono.sdk.internal.ui.views.TAButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlightFiltersBinding implements ViewBinding {
  /**
   * bind does not look the root up by ID; it casts the view it receives. A root of another type
   * fails with a ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final ConstraintLayout departureLoader;

  @NonNull
  public final RecyclerView departurePriceChart;

  @NonNull
  public final TextView departureTitle;

  @NonNull
  public final MaterialSwitch directFlightsSwitch;

  /**
   * divider and divider2 are plain View fields, so any view class carrying these IDs satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final MaterialSwitch luggageSwitch;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView returnDate;

  @NonNull
  public final ConstraintLayout returnLoader;

  @NonNull
  public final RecyclerView returnPriceChart;

  @NonNull
  public final TextView returnTitle;

  @NonNull
  public final TAButton searchButton;

  @NonNull
  public final TextView selectedDeparturePrice;

  @NonNull
  public final TextView selectedReturnPrice;

  /**
   * Several parameters share a type: six TextViews, two RecyclerViews, two switches and two
   * ConstraintLayout loaders. Swapping two of them here or in the call in bind still compiles but
   * binds the wrong views. The parameter order and the argument order in bind must therefore
   * change together.
   */
  private FlightFiltersBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout buttonContainer, @NonNull TextView departureDate,
      @NonNull ConstraintLayout departureLoader, @NonNull RecyclerView departurePriceChart,
      @NonNull TextView departureTitle, @NonNull MaterialSwitch directFlightsSwitch,
      @NonNull View divider, @NonNull View divider2, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull FullScreenErrorView errorView, @NonNull MaterialSwitch luggageSwitch,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView returnDate,
      @NonNull ConstraintLayout returnLoader, @NonNull RecyclerView returnPriceChart,
      @NonNull TextView returnTitle, @NonNull TAButton searchButton,
      @NonNull TextView selectedDeparturePrice, @NonNull TextView selectedReturnPrice) {
    this.root = root;
    this.buttonContainer = buttonContainer;
    this.departureDate = departureDate;
    this.departureLoader = departureLoader;
    this.departurePriceChart = departurePriceChart;
    this.departureTitle = departureTitle;
    this.directFlightsSwitch = directFlightsSwitch;
    this.divider = divider;
    this.divider2 = divider2;
    this.dragHandle = dragHandle;
    this.errorView = errorView;
    this.luggageSwitch = luggageSwitch;
    this.nestedScroll = nestedScroll;
    this.returnDate = returnDate;
    this.returnLoader = returnLoader;
    this.returnPriceChart = returnPriceChart;
    this.returnTitle = returnTitle;
    this.searchButton = searchButton;
    this.selectedDeparturePrice = selectedDeparturePrice;
    this.selectedReturnPrice = selectedReturnPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FlightFiltersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id holds the ID being resolved at each step, and the code after the block reads it after a
    // break. The return inside the block is the only way to skip that code. Order decides what
    // gets reported: if both return_date and searchButton are absent, only return_date is named,
    // because it is checked first.
    missingId: {
      // Each result is assigned to its declared type. An element that has the right ID but an
      // unrelated view class therefore throws a ClassCastException at the assignment instead of
      // being reported as missing.
      id = com.welvono.sdk.ResourceIds.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.departure_date;
      TextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.departureLoader;
      ConstraintLayout departureLoader = ViewBindings.findChildViewById(rootView, id);
      if (departureLoader == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.departure_price_chart;
      RecyclerView departurePriceChart = ViewBindings.findChildViewById(rootView, id);
      if (departurePriceChart == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.departure_title;
      TextView departureTitle = ViewBindings.findChildViewById(rootView, id);
      if (departureTitle == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.direct_flights_switch;
      MaterialSwitch directFlightsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (directFlightsSwitch == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.dragHandle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.errorView;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.luggage_switch;
      MaterialSwitch luggageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (luggageSwitch == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.return_date;
      TextView returnDate = ViewBindings.findChildViewById(rootView, id);
      if (returnDate == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.returnLoader;
      ConstraintLayout returnLoader = ViewBindings.findChildViewById(rootView, id);
      if (returnLoader == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.return_price_chart;
      RecyclerView returnPriceChart = ViewBindings.findChildViewById(rootView, id);
      if (returnPriceChart == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.return_title;
      TextView returnTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnTitle == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.searchButton;
      TAButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.selected_departure_price;
      TextView selectedDeparturePrice = ViewBindings.findChildViewById(rootView, id);
      if (selectedDeparturePrice == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.selected_return_price;
      TextView selectedReturnPrice = ViewBindings.findChildViewById(rootView, id);
      if (selectedReturnPrice == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the cast of rootView is the last
      // check before the holder is built.
      return new FlightFiltersBinding((ConstraintLayout) rootView, buttonContainer, departureDate,
          departureLoader, departurePriceChart, departureTitle, directFlightsSwitch, divider,
          divider2, dragHandle, errorView, luggageSwitch, nestedScroll, returnDate, returnLoader,
          returnPriceChart, returnTitle, searchButton, selectedDeparturePrice, selectedReturnPrice);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message reads like
    // "Missing required view with ID: <package>:id/return_date". An ID that is not among the app's
    // resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
