/*
 * Wraps the item_ticket_downgraded_gate_offer layout: a ConstraintLayout root holding a
 * buy-proposal button, a MultiCarrierLogoView and two TextViews for description and price. The
 * inflate overloads inflate the layout and delegate to bind, and bind can also be called with a
 * root inflated elsewhere. bind resolves all four children by ID and throws on the first one
 * absent, so no instance exists with a null field.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyvatix.common.ui.widget.multicarrierlogo.MultiCarrierLogoView;

import ru.cyvatix.base.R;

public final class ItemTicketDowngradedGateOfferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buyProposalButton;

  @NonNull
  public final MultiCarrierLogoView carrierLogoView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView proposalPriceTextView;

  public ItemTicketDowngradedGateOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buyProposalButton, @NonNull MultiCarrierLogoView carrierLogoView,
      @NonNull TextView descriptionTextView, @NonNull TextView proposalPriceTextView) {
    this.rootView = rootView;
    this.buyProposalButton = buyProposalButton;
    this.carrierLogoView = carrierLogoView;
    this.descriptionTextView = descriptionTextView;
    this.proposalPriceTextView = proposalPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDowngradedGateOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; without a parent the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDowngradedGateOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is done by hand below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_ticket_downgraded_gate_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDowngradedGateOfferBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the constructor and leaves id on the lookup that
    // failed; lookups run button, logo, description, price, so the earliest absent view in that
    // order is reported.
    missingId: {
      id = R.id.buyProposalButton;
      AppCompatButton buyProposalButton = rootView.findViewById(id);
      if (buyProposalButton == null) {
        break missingId;
      }

      id = R.id.carrierLogoView;
      MultiCarrierLogoView carrierLogoView = rootView.findViewById(id);
      if (carrierLogoView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.proposalPriceTextView;
      TextView proposalPriceTextView = rootView.findViewById(id);
      if (proposalPriceTextView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a ConstraintLayout.
      return new ItemTicketDowngradedGateOfferBinding((ConstraintLayout) rootView,
          buyProposalButton, carrierLogoView, descriptionTextView, proposalPriceTextView);
    }
    // Example: a layout without proposalPriceTextView passes three lookups, then id is
    // R.id.proposalPriceTextView and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
