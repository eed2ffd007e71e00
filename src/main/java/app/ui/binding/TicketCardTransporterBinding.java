/*
 * Gives typed access to the children of a ticket card layout rooted at a ConstraintLayout:
 * departure and arrival texts and icons, dividers, a more button, and several transfer notice
 * rows, each with its own text, icon and layout. inflate() inflates the card and passes it to
 * bind(); bind() looks up each child by id in alphabetical order, stops at the first missing one
 * and throws with its resource name, and otherwise casts the root and hands every view to the
 * private constructor. The fields are final and set once, so the binding never looks a view up
 * again.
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

import com.google.android.material.button.MaterialButton;
import com.welvono.sdk.ResourceIds;

public final class TicketCardTransporterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same ConstraintLayout that bind()
   * receives, cast only once every child is found.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The arrive fields and their depart counterparts mirror each other, each side holding airport,
   * city, date and time texts, an icon, and two LinearLayout containers named places and times.
   */
  @NonNull
  public final TextView arriveAirport;

  @NonNull
  public final TextView arriveCity;

  @NonNull
  public final TextView arriveDate;

  @NonNull
  public final ImageView arriveIcon;

  @NonNull
  public final LinearLayout arrivePlaces;

  @NonNull
  public final TextView arriveTime;

  @NonNull
  public final LinearLayout arriveTimes;

  /**
   * Declared as plain View, so bind() accepts any view class for the dividers; only the id has to
   * match.
   */
  @NonNull
  public final View bottomLongDivider;

  @NonNull
  public final View bottomShortDivider;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView departAirport;

  @NonNull
  public final TextView departCity;

  @NonNull
  public final TextView departDate;

  @NonNull
  public final ImageView departIcon;

  @NonNull
  public final LinearLayout departPlaces;

  @NonNull
  public final TextView departTime;

  @NonNull
  public final LinearLayout departTimes;

  @NonNull
  public final TextView flightDuration;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as MaterialButton, so the child with this id must be that class or a subclass, or the
   * assignment in bind() throws ClassCastException.
   */
  @NonNull
  public final MaterialButton moreBtn;

  /**
   * The night transfer row follows the same pattern as the transfer rows below: a text, an icon
   * and a ConstraintLayout, each found separately by its own id.
   */
  @NonNull
  public final TextView nightTransfer;

  @NonNull
  public final ImageView nightTransferIcon;

  @NonNull
  public final ConstraintLayout nightTransferLayout;

  /**
   * title, icon and chevron carry no group prefix; icon is distinct from departIcon and arriveIcon
   * and is found by its own id.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transferAirportChange;

  @NonNull
  public final ImageView transferAirportChangeIcon;

  @NonNull
  public final ConstraintLayout transferAirportChangeLayout;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references, so
   * setting it changes several views at once.
   */
  @NonNull
  public final Group transferChangeGroup;

  @NonNull
  public final ConstraintLayout transferChangeLayout;

  @NonNull
  public final TextView transferChangePrice;

  /**
   * transferInfo, transferInfoDuration and the two transferInfo dividers sit alongside
   * transferInfoLayout and transferInfoGroup; all six are separate required lookups.
   */
  @NonNull
  public final TextView transferInfo;

  @NonNull
  public final View transferInfoBottomDivider;

  @NonNull
  public final TextView transferInfoDuration;

  @NonNull
  public final Group transferInfoGroup;

  @NonNull
  public final ConstraintLayout transferInfoLayout;

  @NonNull
  public final View transferInfoTopDivider;

  @NonNull
  public final TextView transferRecheckBaggage;

  @NonNull
  public final ImageView transferRecheckBaggageIcon;

  @NonNull
  public final ConstraintLayout transferRecheckBaggageLayout;

  @NonNull
  public final TextView transferShortLayover;

  @NonNull
  public final ImageView transferShortLayoverIcon;

  @NonNull
  public final ConstraintLayout transferShortLayoverLayout;

  @NonNull
  public final TextView transferVisa;

  @NonNull
  public final ImageView transferVisaIcon;

  @NonNull
  public final ConstraintLayout transferVisaLayout;

  /**
   * Last in alphabetical order and so the last lookup in bind(); a missing one is reported only
   * when every other child was found.
   */
  @NonNull
  public final TextView withoutChangeTitle;

  /**
   * Arguments are positional and many share a type, such as the TextViews, so swapping two in
   * bind()'s call still compiles but puts a view in the wrong field; the order here must match the
   * order there.
   */
  private TicketCardTransporterBinding(@NonNull ConstraintLayout root,
      @NonNull TextView arriveAirport, @NonNull TextView arriveCity, @NonNull TextView arriveDate,
      @NonNull ImageView arriveIcon, @NonNull LinearLayout arrivePlaces,
      @NonNull TextView arriveTime, @NonNull LinearLayout arriveTimes,
      @NonNull View bottomLongDivider, @NonNull View bottomShortDivider, @NonNull ImageView chevron,
      @NonNull TextView departAirport, @NonNull TextView departCity, @NonNull TextView departDate,
      @NonNull ImageView departIcon, @NonNull LinearLayout departPlaces,
      @NonNull TextView departTime, @NonNull LinearLayout departTimes,
      @NonNull TextView flightDuration, @NonNull ImageView icon, @NonNull MaterialButton moreBtn,
      @NonNull TextView nightTransfer, @NonNull ImageView nightTransferIcon,
      @NonNull ConstraintLayout nightTransferLayout, @NonNull TextView title,
      @NonNull TextView transferAirportChange, @NonNull ImageView transferAirportChangeIcon,
      @NonNull ConstraintLayout transferAirportChangeLayout, @NonNull Group transferChangeGroup,
      @NonNull ConstraintLayout transferChangeLayout, @NonNull TextView transferChangePrice,
      @NonNull TextView transferInfo, @NonNull View transferInfoBottomDivider,
      @NonNull TextView transferInfoDuration, @NonNull Group transferInfoGroup,
      @NonNull ConstraintLayout transferInfoLayout, @NonNull View transferInfoTopDivider,
      @NonNull TextView transferRecheckBaggage, @NonNull ImageView transferRecheckBaggageIcon,
      @NonNull ConstraintLayout transferRecheckBaggageLayout,
      @NonNull TextView transferShortLayover, @NonNull ImageView transferShortLayoverIcon,
      @NonNull ConstraintLayout transferShortLayoverLayout, @NonNull TextView transferVisa,
      @NonNull ImageView transferVisaIcon, @NonNull ConstraintLayout transferVisaLayout,
      @NonNull TextView withoutChangeTitle) {
    // Stores the references it receives without checking them; bind() has already ensured none is
    // null.
    this.root = root;
    this.arriveAirport = arriveAirport;
    this.arriveCity = arriveCity;
    this.arriveDate = arriveDate;
    this.arriveIcon = arriveIcon;
    this.arrivePlaces = arrivePlaces;
    this.arriveTime = arriveTime;
    this.arriveTimes = arriveTimes;
    this.bottomLongDivider = bottomLongDivider;
    this.bottomShortDivider = bottomShortDivider;
    this.chevron = chevron;
    this.departAirport = departAirport;
    this.departCity = departCity;
    this.departDate = departDate;
    this.departIcon = departIcon;
    this.departPlaces = departPlaces;
    this.departTime = departTime;
    this.departTimes = departTimes;
    this.flightDuration = flightDuration;
    this.icon = icon;
    this.moreBtn = moreBtn;
    this.nightTransfer = nightTransfer;
    this.nightTransferIcon = nightTransferIcon;
    this.nightTransferLayout = nightTransferLayout;
    this.title = title;
    this.transferAirportChange = transferAirportChange;
    this.transferAirportChangeIcon = transferAirportChangeIcon;
    this.transferAirportChangeLayout = transferAirportChangeLayout;
    this.transferChangeGroup = transferChangeGroup;
    this.transferChangeLayout = transferChangeLayout;
    this.transferChangePrice = transferChangePrice;
    this.transferInfo = transferInfo;
    this.transferInfoBottomDivider = transferInfoBottomDivider;
    this.transferInfoDuration = transferInfoDuration;
    this.transferInfoGroup = transferInfoGroup;
    this.transferInfoLayout = transferInfoLayout;
    this.transferInfoTopDivider = transferInfoTopDivider;
    this.transferRecheckBaggage = transferRecheckBaggage;
    this.transferRecheckBaggageIcon = transferRecheckBaggageIcon;
    this.transferRecheckBaggageLayout = transferRecheckBaggageLayout;
    this.transferShortLayover = transferShortLayover;
    this.transferShortLayoverIcon = transferShortLayoverIcon;
    this.transferShortLayoverLayout = transferShortLayoverLayout;
    this.transferVisa = transferVisa;
    this.transferVisaIcon = transferVisaIcon;
    this.transferVisaLayout = transferVisaLayout;
    this.withoutChangeTitle = withoutChangeTitle;
  }

  /**
   * Returns the same ConstraintLayout on each call, the one given to bind().
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Works with a null parent only when attachToParent is false; with true, addView is called on
   * parent.
   */
  @NonNull
  public static TicketCardTransporterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView attaches the card exactly once:
    // the inflater uses parent only for layout params, and bind() runs on the card root whether or
    // not it was attached.
    View root = inflater.inflate(ResourceIds.layout.ta_item_ticket_card_transporter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is typed by its variable, so a found view of another class throws
   * ClassCastException at that assignment, before any later id is tried.
   */
  @NonNull
  public static TicketCardTransporterBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      // Example: if moreBtn and title were both absent, the checks pass arriveAirport through
      // icon, break at moreBtn with id holding its value, and the message ends in
      // "<package>:id/moreBtn"; title is never searched.
      id = ResourceIds.id.arriveAirport;
      TextView arriveAirport = ViewBindings.findChildViewById(rootView, id);
      if (arriveAirport == null) {
        break missingId;
      }

      // Each step sets id before its lookup, so after a break id names exactly the lookup that
      // failed, never an earlier one that succeeded.
      id = ResourceIds.id.arriveCity;
      TextView arriveCity = ViewBindings.findChildViewById(rootView, id);
      if (arriveCity == null) {
        break missingId;
      }

      id = ResourceIds.id.arriveDate;
      TextView arriveDate = ViewBindings.findChildViewById(rootView, id);
      if (arriveDate == null) {
        break missingId;
      }

      id = ResourceIds.id.arriveIcon;
      ImageView arriveIcon = ViewBindings.findChildViewById(rootView, id);
      if (arriveIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.arrivePlaces;
      LinearLayout arrivePlaces = ViewBindings.findChildViewById(rootView, id);
      if (arrivePlaces == null) {
        break missingId;
      }

      id = ResourceIds.id.arriveTime;
      TextView arriveTime = ViewBindings.findChildViewById(rootView, id);
      if (arriveTime == null) {
        break missingId;
      }

      id = ResourceIds.id.arriveTimes;
      LinearLayout arriveTimes = ViewBindings.findChildViewById(rootView, id);
      if (arriveTimes == null) {
        break missingId;
      }

      // Divider lookups assign to View, so no cast can fail for them; only absence stops the bind.
      id = ResourceIds.id.bottomLongDivider;
      View bottomLongDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomLongDivider == null) {
        break missingId;
      }

      id = ResourceIds.id.bottomShortDivider;
      View bottomShortDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomShortDivider == null) {
        break missingId;
      }

      id = ResourceIds.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = ResourceIds.id.departAirport;
      TextView departAirport = ViewBindings.findChildViewById(rootView, id);
      if (departAirport == null) {
        break missingId;
      }

      id = ResourceIds.id.departCity;
      TextView departCity = ViewBindings.findChildViewById(rootView, id);
      if (departCity == null) {
        break missingId;
      }

      id = ResourceIds.id.departDate;
      TextView departDate = ViewBindings.findChildViewById(rootView, id);
      if (departDate == null) {
        break missingId;
      }

      id = ResourceIds.id.departIcon;
      ImageView departIcon = ViewBindings.findChildViewById(rootView, id);
      if (departIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.departPlaces;
      LinearLayout departPlaces = ViewBindings.findChildViewById(rootView, id);
      if (departPlaces == null) {
        break missingId;
      }

      id = ResourceIds.id.departTime;
      TextView departTime = ViewBindings.findChildViewById(rootView, id);
      if (departTime == null) {
        break missingId;
      }

      id = ResourceIds.id.departTimes;
      LinearLayout departTimes = ViewBindings.findChildViewById(rootView, id);
      if (departTimes == null) {
        break missingId;
      }

      id = ResourceIds.id.flightDuration;
      TextView flightDuration = ViewBindings.findChildViewById(rootView, id);
      if (flightDuration == null) {
        break missingId;
      }

      id = ResourceIds.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.moreBtn;
      MaterialButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.nightTransfer;
      TextView nightTransfer = ViewBindings.findChildViewById(rootView, id);
      if (nightTransfer == null) {
        break missingId;
      }

      id = ResourceIds.id.nightTransferIcon;
      ImageView nightTransferIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightTransferIcon == null) {
        break missingId;
      }

      // Row layouts are looked up as ConstraintLayout; a row container of another class throws
      // ClassCastException here rather than being reported missing.
      id = ResourceIds.id.nightTransferLayout;
      ConstraintLayout nightTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (nightTransferLayout == null) {
        break missingId;
      }

      // title and icon use ids that the other bindings here also look up; each search is limited
      // to rootView, so the same id in another layout does not interfere.
      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.transferAirportChange;
      TextView transferAirportChange = ViewBindings.findChildViewById(rootView, id);
      if (transferAirportChange == null) {
        break missingId;
      }

      id = ResourceIds.id.transferAirportChangeIcon;
      ImageView transferAirportChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferAirportChangeIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.transferAirportChangeLayout;
      ConstraintLayout transferAirportChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferAirportChangeLayout == null) {
        break missingId;
      }

      // Group extends View, so the same lookup that finds widgets also finds this helper.
      id = ResourceIds.id.transferChangeGroup;
      Group transferChangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (transferChangeGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.transferChangeLayout;
      ConstraintLayout transferChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferChangeLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.transferChangePrice;
      TextView transferChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (transferChangePrice == null) {
        break missingId;
      }

      id = ResourceIds.id.transferInfo;
      TextView transferInfo = ViewBindings.findChildViewById(rootView, id);
      if (transferInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.transferInfoBottomDivider;
      View transferInfoBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoBottomDivider == null) {
        break missingId;
      }

      id = ResourceIds.id.transferInfoDuration;
      TextView transferInfoDuration = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoDuration == null) {
        break missingId;
      }

      // transferInfoGroup and transferChangeGroup are both required; a layout without either fails
      // to bind even when everything else is present.
      id = ResourceIds.id.transferInfoGroup;
      Group transferInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.transferInfoLayout;
      ConstraintLayout transferInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.transferInfoTopDivider;
      View transferInfoTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoTopDivider == null) {
        break missingId;
      }

      // The recheck baggage, short layover and visa rows are each looked up as text, icon, then
      // layout, so within a row a missing text is reported ahead of its icon.
      id = ResourceIds.id.transferRecheckBaggage;
      TextView transferRecheckBaggage = ViewBindings.findChildViewById(rootView, id);
      if (transferRecheckBaggage == null) {
        break missingId;
      }

      id = ResourceIds.id.transferRecheckBaggageIcon;
      ImageView transferRecheckBaggageIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferRecheckBaggageIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.transferRecheckBaggageLayout;
      ConstraintLayout transferRecheckBaggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferRecheckBaggageLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.transferShortLayover;
      TextView transferShortLayover = ViewBindings.findChildViewById(rootView, id);
      if (transferShortLayover == null) {
        break missingId;
      }

      id = ResourceIds.id.transferShortLayoverIcon;
      ImageView transferShortLayoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferShortLayoverIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.transferShortLayoverLayout;
      ConstraintLayout transferShortLayoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferShortLayoverLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.transferVisa;
      TextView transferVisa = ViewBindings.findChildViewById(rootView, id);
      if (transferVisa == null) {
        break missingId;
      }

      id = ResourceIds.id.transferVisaIcon;
      ImageView transferVisaIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferVisaIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.transferVisaLayout;
      ConstraintLayout transferVisaLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferVisaLayout == null) {
        break missingId;
      }

      // Last check; getting past it means every lookup returned non-null, which is what lets each
      // constructor argument meet its @NonNull annotation.
      id = ResourceIds.id.withoutChangeTitle;
      TextView withoutChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (withoutChangeTitle == null) {
        break missingId;
      }

      // The root cast is deferred to this point, after every child is found, so a root that is not
      // a ConstraintLayout throws ClassCastException only when the children otherwise match.
      return new TicketCardTransporterBinding((ConstraintLayout) rootView, arriveAirport, arriveCity,
          arriveDate, arriveIcon, arrivePlaces, arriveTime, arriveTimes, bottomLongDivider,
          bottomShortDivider, chevron, departAirport, departCity, departDate, departIcon,
          departPlaces, departTime, departTimes, flightDuration, icon, moreBtn, nightTransfer,
          nightTransferIcon, nightTransferLayout, title, transferAirportChange,
          transferAirportChangeIcon, transferAirportChangeLayout, transferChangeGroup,
          transferChangeLayout, transferChangePrice, transferInfo, transferInfoBottomDivider,
          transferInfoDuration, transferInfoGroup, transferInfoLayout, transferInfoTopDivider,
          transferRecheckBaggage, transferRecheckBaggageIcon, transferRecheckBaggageLayout,
          transferShortLayover, transferShortLayoverIcon, transferShortLayoverLayout,
          transferVisa, transferVisaIcon, transferVisaLayout, withoutChangeTitle);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message, and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partly built on this path, since the constructor runs only after every lookup
    // succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
