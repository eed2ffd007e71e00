/*
 * View binding for the fragment_ticket_details layout that holds typed references to its root and
 * ten child views. inflate inflates the layout without attaching it, adds it to the parent only
 * when asked, then calls bind. bind looks up each child id in turn and, at the first one not
 * found, leaves the labelled block and throws a NullPointerException naming that resource. A
 * binding therefore exists only when every child view was found.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cyvatix.common.ui.widget.progressbutton.ProgressButton;
import cyvatix.common.ui.widget.stickybutton.StickyButton;
import cyvatix.common.ui.widget.toolbar.AppBar;
import cyvatix.common.ui.widget.toolbar.AsToolbar;

import ru.cyvatix.base.R;

public final class FragmentTicketDetailsBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts any root type without a cast that could fail.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final StickyButton btnBuy;

  @NonNull
  public final ProgressBar buyBtnProgress;

  @NonNull
  public final ConstraintLayout fullWidthContainer;

  @NonNull
  public final RecyclerView rvTicketDetails;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ProgressButton subscribeButton;

  @NonNull
  public final RelativeLayout ticketDetailsView;

  @NonNull
  public final AsToolbar toolbar;

  @NonNull
  public final TextView tvError;

  public FragmentTicketDetailsBinding(@NonNull View rootView, @NonNull AppBar appBar,
      @NonNull StickyButton btnBuy, @NonNull ProgressBar buyBtnProgress,
      @NonNull ConstraintLayout fullWidthContainer, @NonNull RecyclerView rvTicketDetails,
      @NonNull ImageButton shareButton, @NonNull ProgressButton subscribeButton,
      @NonNull RelativeLayout ticketDetailsView, @NonNull AsToolbar toolbar,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBuy = btnBuy;
    this.buyBtnProgress = buyBtnProgress;
    this.fullWidthContainer = fullWidthContainer;
    this.rvTicketDetails = rvTicketDetails;
    this.shareButton = shareButton;
    this.subscribeButton = subscribeButton;
    this.ticketDetailsView = ticketDetailsView;
    this.toolbar = toolbar;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only to build layout params; when
    // attachToParent is true the parent must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.fragment_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // A break from this block skips the constructor call and falls through to the error at the
    // end.
    missingId: {
      id = R.id.appBar;
      AppBar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      StickyButton btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.buyBtnProgress;
      ProgressBar buyBtnProgress = rootView.findViewById(id);
      if (buyBtnProgress == null) {
        break missingId;
      }

      id = R.id.fullWidthContainer;
      ConstraintLayout fullWidthContainer = rootView.findViewById(id);
      if (fullWidthContainer == null) {
        break missingId;
      }

      id = R.id.rvTicketDetails;
      RecyclerView rvTicketDetails = rootView.findViewById(id);
      if (rvTicketDetails == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      ProgressButton subscribeButton = rootView.findViewById(id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.ticketDetailsView;
      RelativeLayout ticketDetailsView = rootView.findViewById(id);
      if (ticketDetailsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AsToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new FragmentTicketDetailsBinding((View) rootView, appBar, btnBuy, buyBtnProgress,
          fullWidthContainer, rvTicketDetails, shareButton, subscribeButton, ticketDetailsView,
          toolbar, tvError);
    }
    // The id is turned into its resource name, so the message reads in package:type/entry form
    // rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
