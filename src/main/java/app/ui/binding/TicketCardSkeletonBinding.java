/*
 * Wraps a layout whose root is a skeleton ticket card view and offers inflate and bind to obtain
 * it; no child views are referenced.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.CardTicketItemSkeletonView;
import androidx.viewbinding.ViewBinding;

public final class TicketCardSkeletonBinding implements ViewBinding {
  @NonNull
  private final CardTicketItemSkeletonView rootView;

  private TicketCardSkeletonBinding(@NonNull CardTicketItemSkeletonView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardTicketItemSkeletonView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.ta_item_ticket_card_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketCardSkeletonBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only checks are this null test and the cast below, which
    // throws ClassCastException if the root is some other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TicketCardSkeletonBinding((CardTicketItemSkeletonView) rootView);
  }
}
