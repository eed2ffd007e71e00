/*
 * Binds the ticket card skeleton. bind finds the card and then the primary and secondary
 * SkeletonLayout blocks under the root and returns them with the root uncast. The first one not
 * found, in the order card, primary, secondary, ends bind with a NullPointerException naming its
 * id.
 */
package com.welvono.sdk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.R;

/**
 * Binding for ta_view_card_ticket_item, a merge layout inflated into CardTicketItemSkeletonView: the card and its two skeleton blocks. The root is the view the layout was merged into.
 */
public final class TaViewCardTicketItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final SkeletonLayout primary;

  @NonNull
  public final SkeletonLayout secondary;

  private TaViewCardTicketItemBinding(@NonNull View rootView, @NonNull MaterialCardView card, @NonNull SkeletonLayout primary, @NonNull SkeletonLayout secondary) {
    this.rootView = rootView;
    this.card = card;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The primary and secondary blocks are searched for from the root, not from inside card, so any
   * descendant with those ids matches.
   */
  @NonNull
  public static TaViewCardTicketItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.primary;
      SkeletonLayout primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.secondary;
      SkeletonLayout secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // Reached only with all three views non-null. rootView is passed through as any View,
      // without a cast.
      return new TaViewCardTicketItemBinding(rootView, card, primary, secondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
