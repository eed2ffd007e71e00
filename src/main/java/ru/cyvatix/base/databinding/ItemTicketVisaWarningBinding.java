/*
 * Binds the visa warning card layout, a CardView root with two text views found by id. inflate
 * builds the hierarchy and hands the root to bind. bind builds the binding only when both lookups
 * succeed and otherwise throws with the absent view's resource name.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;

public final class ItemTicketVisaWarningBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView tvHint;

  public ItemTicketVisaWarningBinding(@NonNull CardView rootView, @NonNull TextView btnMore,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketVisaWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketVisaWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, shapes the root's LayoutParams; attaching is done afterwards so this call
    // returns the card itself.
    View root = inflater.inflate(R.layout.item_ticket_visa_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketVisaWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btnMore is checked first, so if both views are absent the message names btnMore.
    missingId: {
      id = R.id.btnMore;
      TextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The CardView cast runs last, so a root of another class throws ClassCastException only
      // after both children were found.
      return new ItemTicketVisaWarningBinding((CardView) rootView, btnMore, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
