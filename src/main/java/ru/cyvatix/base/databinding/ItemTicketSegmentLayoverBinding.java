/*
 * Gives typed access to the children of the layover item layout under a FrameLayout root. inflate
 * builds the layout and passes its root to bind. bind finds the children by id in field order and
 * builds the binding once all are found; otherwise it reports the first absent id by its resource
 * name.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;

public final class ItemTicketSegmentLayoverBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout hintContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView transferDurationText;

  public ItemTicketSegmentLayoverBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout hintContainer, @NonNull ImageView icon,
      @NonNull TextView transferDurationText) {
    this.rootView = rootView;
    this.hintContainer = hintContainer;
    this.icon = icon;
    this.transferDurationText = transferDurationText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketSegmentLayoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added with
   * addView after inflation.
   */
  @NonNull
  public static ItemTicketSegmentLayoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root; with true it would return
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_ticket_segment_layover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketSegmentLayoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hintContainer;
      LinearLayout hintContainer = rootView.findViewById(id);
      if (hintContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.transferDurationText;
      TextView transferDurationText = rootView.findViewById(id);
      if (transferDurationText == null) {
        break missingId;
      }

      // Only FrameLayout roots are accepted; any other root class throws ClassCastException here,
      // after the three lookups.
      return new ItemTicketSegmentLayoverBinding((FrameLayout) rootView, hintContainer, icon,
          transferDurationText);
    }
    // id still holds the value set just before the failed lookup, e.g. the icon id if
    // hintContainer was found and icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
