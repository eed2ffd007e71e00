/*
 * Binds the view_ticket_upsale layout, whose root is an UpsaleItemView, to typed references to it
 * and its three children. inflate inflates the layout without attaching, adds it to the parent
 * when asked and then calls bind. bind looks the children up in order, and the first one it cannot
 * find is named in a NullPointerException.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;
import ru.cyvatix.screen.ticket.presentation.widget.UpsaleItemView;
import ru.cyvatix.ui.views.FlatTranslucentButton;

public final class ViewTicketUpsaleBinding implements ViewBinding {
  @NonNull
  public final UpsaleItemView rootView;

  @NonNull
  public final ImageView ivSaleUp;

  /**
   * Its type is FlatTranslucentButton, not TextView, and bind casts to that type.
   */
  @NonNull
  public final FlatTranslucentButton tvPriceDelta;

  @NonNull
  public final TextView tvText;

  public ViewTicketUpsaleBinding(@NonNull UpsaleItemView rootView, @NonNull ImageView ivSaleUp,
      @NonNull FlatTranslucentButton tvPriceDelta, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivSaleUp = ivSaleUp;
    this.tvPriceDelta = tvPriceDelta;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public UpsaleItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketUpsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketUpsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_ticket_upsale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketUpsaleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the error path reports after a break.
    int id;
    missingId: {
      id = R.id.ivSaleUp;
      ImageView ivSaleUp = (ImageView) rootView.findViewById(id);
      if (ivSaleUp == null) {
        break missingId;
      }

      id = R.id.tvPriceDelta;
      // A view with this id but of another class fails the cast with ClassCastException instead of
      // being reported as missing.
      FlatTranslucentButton tvPriceDelta = (FlatTranslucentButton) rootView.findViewById(id);
      if (tvPriceDelta == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be an UpsaleItemView for this
      // cast to succeed.
      return new ViewTicketUpsaleBinding((UpsaleItemView) rootView, ivSaleUp, tvPriceDelta, tvText);
    }
    // Example: if ivSaleUp is absent, the first check breaks with id equal to R.id.ivSaleUp, and
    // no later child is examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
