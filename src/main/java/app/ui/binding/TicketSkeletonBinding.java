/*
 * Wraps a ticket placeholder layout whose root is itself a TicketSkeletonView, with no bound child
 * views. inflate creates it, optionally attaches it to the parent, and passes it to bind, which
 * rejects null and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvono.sdk.internal.ui.views.TicketSkeletonView;
import androidx.viewbinding.ViewBinding;

public final class TicketSkeletonBinding implements ViewBinding {
  @NonNull
  private final TicketSkeletonView root;

  private TicketSkeletonBinding(@NonNull TicketSkeletonView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TicketSkeletonView getRoot() {
    return root;
  }

  @NonNull
  public static TicketSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.welvono.sdk.ResourceIds.layout.ta_item_ticket_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TicketSkeletonView. getRoot returns it with that type rather than as a
    // plain View.
    return new TicketSkeletonBinding((TicketSkeletonView) rootView);
  }
}
