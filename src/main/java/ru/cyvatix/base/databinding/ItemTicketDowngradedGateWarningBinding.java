/*
 * Wraps the item_ticket_downgraded_gate_warning layout, a ConstraintLayout root with a
 * MultiCarrierLogoView and a warning TextView. inflate creates the views and passes the root to
 * bind, which looks up both children by ID and throws if either is absent, so both fields are
 * non-null on any instance.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyvatix.common.ui.widget.multicarrierlogo.MultiCarrierLogoView;

import ru.cyvatix.base.R;

public final class ItemTicketDowngradedGateWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MultiCarrierLogoView carrierLogoView;

  @NonNull
  public final TextView warningMessageTextView;

  public ItemTicketDowngradedGateWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiCarrierLogoView carrierLogoView, @NonNull TextView warningMessageTextView) {
    this.rootView = rootView;
    this.carrierLogoView = carrierLogoView;
    this.warningMessageTextView = warningMessageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDowngradedGateWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDowngradedGateWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a true attachToParent is applied with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_downgraded_gate_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDowngradedGateWarningBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path can name it; the logo is looked up before the
    // message text.
    missingId: {
      id = R.id.carrierLogoView;
      MultiCarrierLogoView carrierLogoView = rootView.findViewById(id);
      if (carrierLogoView == null) {
        break missingId;
      }

      id = R.id.warningMessageTextView;
      TextView warningMessageTextView = rootView.findViewById(id);
      if (warningMessageTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTicketDowngradedGateWarningBinding((ConstraintLayout) rootView,
          carrierLogoView, warningMessageTextView);
    }
    // If the logo view is missing, id is R.id.carrierLogoView and the message names it even when
    // the message text is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
