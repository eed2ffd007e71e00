/*
 * Wraps one inflated flight-ticket row layout and exposes its 33 required child views as typed
 * final fields. inflate() builds the view tree from the layout resource and hands it to bind().
 * bind() looks up each child by resource id in a fixed order and constructs the binding only if
 * all are present. The first missing id aborts the lookup and becomes a NullPointerException
 * naming that resource. Callers reach the row's views through the public fields, and getRoot()
 * returns the top-level ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.ResourceIds;

/**
 * Instances exist only through bind() or inflate(), because the constructor is private; each one
 * is tied to the single view tree it was bound to.
 */
public final class FlightTicketItemBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind() casts the view it receives to ConstraintLayout, so the layout's
   * root must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null after bind(), since bind() refuses to construct the
   * binding when any lookup returns null.
   */
  @NonNull
  public final TextView badge;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView departFlightTime;

  @NonNull
  public final TextView departFromCode;

  @NonNull
  public final LinearLayout departFromInfo;

  @NonNull
  public final TextView departFromTime;

  @NonNull
  public final TextView departToCode;

  @NonNull
  public final LinearLayout departToInfo;

  @NonNull
  public final TextView departToTime;

  @NonNull
  public final TextView departTransferCount;

  @NonNull
  public final LinearLayout departTransfersCities;

  @NonNull
  public final LinearLayout departTransfersInfoLayout;

  /**
   * Three separate ImageView slots; bind() requires all three ids in the layout, so a layout with
   * fewer slots cannot be bound.
   */
  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ImageView logo3;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView returnFlightTime;

  @NonNull
  public final TextView returnFromCode;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind()'s lookup without a
   * cast failure.
   */
  @NonNull
  public final View returnFromDivider;

  @NonNull
  public final LinearLayout returnFromInfo;

  @NonNull
  public final TextView returnFromTime;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so those views show or hide together.
   */
  @NonNull
  public final Group returnGroup;

  @NonNull
  public final TextView returnToCode;

  @NonNull
  public final View returnToDivider;

  @NonNull
  public final LinearLayout returnToInfo;

  @NonNull
  public final TextView returnToTime;

  @NonNull
  public final TextView returnTransferCount;

  @NonNull
  public final LinearLayout returnTransfersCities;

  @NonNull
  public final LinearLayout returnTransfersInfoLayout;

  @NonNull
  public final TextView seatsAvailable;

  @NonNull
  public final LinearLayout seatsAvailableLayout;

  @NonNull
  public final ImageView ticketsLeftIcon;

  /**
   * Only assigns references; it performs no lookups or checks and relies on bind() to pass
   * non-null views in the exact parameter order.
   */
  private FlightTicketItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull MaterialCardView card, @NonNull TextView counter,
      @NonNull TextView departFlightTime, @NonNull TextView departFromCode,
      @NonNull LinearLayout departFromInfo, @NonNull TextView departFromTime,
      @NonNull TextView departToCode, @NonNull LinearLayout departToInfo,
      @NonNull TextView departToTime, @NonNull TextView departTransferCount,
      @NonNull LinearLayout departTransfersCities, @NonNull LinearLayout departTransfersInfoLayout,
      @NonNull ImageView logo1, @NonNull ImageView logo2, @NonNull ImageView logo3,
      @NonNull TextView price, @NonNull TextView returnFlightTime,
      @NonNull TextView returnFromCode, @NonNull View returnFromDivider,
      @NonNull LinearLayout returnFromInfo, @NonNull TextView returnFromTime,
      @NonNull Group returnGroup, @NonNull TextView returnToCode, @NonNull View returnToDivider,
      @NonNull LinearLayout returnToInfo, @NonNull TextView returnToTime,
      @NonNull TextView returnTransferCount, @NonNull LinearLayout returnTransfersCities,
      @NonNull LinearLayout returnTransfersInfoLayout, @NonNull TextView seatsAvailable,
      @NonNull LinearLayout seatsAvailableLayout, @NonNull ImageView ticketsLeftIcon) {
    this.rootView = rootView;
    this.badge = badge;
    this.card = card;
    this.counter = counter;
    this.departFlightTime = departFlightTime;
    this.departFromCode = departFromCode;
    this.departFromInfo = departFromInfo;
    this.departFromTime = departFromTime;
    this.departToCode = departToCode;
    this.departToInfo = departToInfo;
    this.departToTime = departToTime;
    this.departTransferCount = departTransferCount;
    this.departTransfersCities = departTransfersCities;
    this.departTransfersInfoLayout = departTransfersInfoLayout;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.price = price;
    this.returnFlightTime = returnFlightTime;
    this.returnFromCode = returnFromCode;
    this.returnFromDivider = returnFromDivider;
    this.returnFromInfo = returnFromInfo;
    this.returnFromTime = returnFromTime;
    this.returnGroup = returnGroup;
    this.returnToCode = returnToCode;
    this.returnToDivider = returnToDivider;
    this.returnToInfo = returnToInfo;
    this.returnToTime = returnToTime;
    this.returnTransferCount = returnTransferCount;
    this.returnTransfersCities = returnTransfersCities;
    this.returnTransfersInfoLayout = returnTransfersInfoLayout;
    this.seatsAvailable = seatsAvailable;
    this.seatsAvailableLayout = seatsAvailableLayout;
    this.ticketsLeftIcon = ticketsLeftIcon;
  }

  /**
   * Returns the same ConstraintLayout that bind() received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the row layout and binds it. parent may be null only when attachToParent is false;
   * with attachToParent true, a null parent makes addView throw.
   */
  @NonNull
  public static FlightTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout's own root rather than parent, so
    // bind() receives the ConstraintLayout; parent is still passed so the root's layout parameters
    // are built from it.
    View root = inflater.inflate(ResourceIds.layout.ta_item_flight_ticket, parent, false);
    if (attachToParent) {
      // Attaching manually here keeps the returned root the row itself while still adding it to
      // parent when requested.
      parent.addView(root);
    }
    // If the layout lacks any required id, bind() throws here, after the row may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up all 33 child views under rootView in declaration order and constructs the binding
   * only when every lookup succeeds.
   */
  @NonNull
  public static FlightTicketItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any null lookup breaks straight to the error path below with id still holding the id that
    // failed; the block cannot complete normally because its last statement returns.
    missingId: {
      // id is reassigned before every lookup, so at a break it names exactly the lookup that
      // failed. Example: badge and card found, counter null, so id equals ResourceIds.id.counter
      // and the message reports that name.
      id = ResourceIds.id.badge;
      // findChildViewById searches rootView's descendants; its generic result is cast to TextView
      // at this assignment, so a view of another class with this id throws ClassCastException
      // instead of reaching the null check.
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ResourceIds.id.card;
      // The layout must declare this id on a MaterialCardView or a subclass, or the assignment's
      // cast fails.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = ResourceIds.id.departFlightTime;
      TextView departFlightTime = ViewBindings.findChildViewById(rootView, id);
      if (departFlightTime == null) {
        break missingId;
      }

      id = ResourceIds.id.departFromCode;
      TextView departFromCode = ViewBindings.findChildViewById(rootView, id);
      if (departFromCode == null) {
        break missingId;
      }

      id = ResourceIds.id.departFromInfo;
      LinearLayout departFromInfo = ViewBindings.findChildViewById(rootView, id);
      if (departFromInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.departFromTime;
      TextView departFromTime = ViewBindings.findChildViewById(rootView, id);
      if (departFromTime == null) {
        break missingId;
      }

      id = ResourceIds.id.departToCode;
      TextView departToCode = ViewBindings.findChildViewById(rootView, id);
      if (departToCode == null) {
        break missingId;
      }

      id = ResourceIds.id.departToInfo;
      LinearLayout departToInfo = ViewBindings.findChildViewById(rootView, id);
      if (departToInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.departToTime;
      TextView departToTime = ViewBindings.findChildViewById(rootView, id);
      if (departToTime == null) {
        break missingId;
      }

      id = ResourceIds.id.departTransferCount;
      TextView departTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (departTransferCount == null) {
        break missingId;
      }

      id = ResourceIds.id.departTransfersCities;
      LinearLayout departTransfersCities = ViewBindings.findChildViewById(rootView, id);
      if (departTransfersCities == null) {
        break missingId;
      }

      id = ResourceIds.id.departTransfersInfoLayout;
      LinearLayout departTransfersInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (departTransfersInfoLayout == null) {
        break missingId;
      }

      // The three logo lookups are independent; a missing logo2 stops the chain even when logo1
      // and logo3 exist, and the error names logo2.
      id = ResourceIds.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = ResourceIds.id.logo2;
      ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = ResourceIds.id.logo3;
      ImageView logo3 = ViewBindings.findChildViewById(rootView, id);
      if (logo3 == null) {
        break missingId;
      }

      id = ResourceIds.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ResourceIds.id.returnFlightTime;
      TextView returnFlightTime = ViewBindings.findChildViewById(rootView, id);
      if (returnFlightTime == null) {
        break missingId;
      }

      id = ResourceIds.id.returnFromCode;
      TextView returnFromCode = ViewBindings.findChildViewById(rootView, id);
      if (returnFromCode == null) {
        break missingId;
      }

      id = ResourceIds.id.returnFromDivider;
      // Declared as plain View, so this lookup cannot fail on type; only absence of the id stops
      // binding.
      View returnFromDivider = ViewBindings.findChildViewById(rootView, id);
      if (returnFromDivider == null) {
        break missingId;
      }

      id = ResourceIds.id.returnFromInfo;
      LinearLayout returnFromInfo = ViewBindings.findChildViewById(rootView, id);
      if (returnFromInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.returnFromTime;
      TextView returnFromTime = ViewBindings.findChildViewById(rootView, id);
      if (returnFromTime == null) {
        break missingId;
      }

      id = ResourceIds.id.returnGroup;
      // Must be a ConstraintLayout Group under rootView; the views it references are resolved by
      // the library, not checked here.
      Group returnGroup = ViewBindings.findChildViewById(rootView, id);
      if (returnGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.returnToCode;
      TextView returnToCode = ViewBindings.findChildViewById(rootView, id);
      if (returnToCode == null) {
        break missingId;
      }

      id = ResourceIds.id.returnToDivider;
      View returnToDivider = ViewBindings.findChildViewById(rootView, id);
      if (returnToDivider == null) {
        break missingId;
      }

      id = ResourceIds.id.returnToInfo;
      LinearLayout returnToInfo = ViewBindings.findChildViewById(rootView, id);
      if (returnToInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.returnToTime;
      TextView returnToTime = ViewBindings.findChildViewById(rootView, id);
      if (returnToTime == null) {
        break missingId;
      }

      id = ResourceIds.id.returnTransferCount;
      TextView returnTransferCount = ViewBindings.findChildViewById(rootView, id);
      if (returnTransferCount == null) {
        break missingId;
      }

      id = ResourceIds.id.returnTransfersCities;
      LinearLayout returnTransfersCities = ViewBindings.findChildViewById(rootView, id);
      if (returnTransfersCities == null) {
        break missingId;
      }

      id = ResourceIds.id.returnTransfersInfoLayout;
      LinearLayout returnTransfersInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnTransfersInfoLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.seatsAvailable;
      TextView seatsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (seatsAvailable == null) {
        break missingId;
      }

      id = ResourceIds.id.seatsAvailableLayout;
      LinearLayout seatsAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatsAvailableLayout == null) {
        break missingId;
      }

      // Last of the 33 lookups; getting past this check means every local above is non-null.
      id = ResourceIds.id.ticketsLeftIcon;
      ImageView ticketsLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketsLeftIcon == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other root class throws
      // ClassCastException here, after all child lookups have succeeded. Argument order must match
      // the constructor's parameter order exactly, since many parameters share the type TextView
      // or LinearLayout and a swap would still compile.
      return new FlightTicketItemBinding((ConstraintLayout) rootView, badge, card, counter,
          departFlightTime, departFromCode, departFromInfo, departFromTime, departToCode,
          departToInfo, departToTime, departTransferCount, departTransfersCities,
          departTransfersInfoLayout, logo1, logo2, logo3, price, returnFlightTime, returnFromCode,
          returnFromDivider, returnFromInfo, returnFromTime, returnGroup, returnToCode,
          returnToDivider, returnToInfo, returnToTime, returnTransferCount, returnTransfersCities,
          returnTransfersInfoLayout, seatsAvailable, seatsAvailableLayout, ticketsLeftIcon);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException if the id is not a valid
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the same exception type and message prefix as FavoriteFlightsBinding.bind, so a missing
    // view is reported the same way by both bindings.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
