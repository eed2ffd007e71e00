/*
 * View binding for the item_result_direct_flights_tip layout, whose root is a FrameLayout with
 * three required children. inflate creates the view unattached, adds it to the parent on request
 * and then binds it. bind stops at the first id it cannot find and throws a NullPointerException
 * with that id's resource name.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;

public final class ItemResultDirectFlightsTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnTip;

  @NonNull
  public final TextView ticketsCount;

  @NonNull
  public final TextView tvTipText;

  public ItemResultDirectFlightsTipBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnTip, @NonNull TextView ticketsCount, @NonNull TextView tvTipText) {
    this.rootView = rootView;
    this.btnTip = btnTip;
    this.ticketsCount = ticketsCount;
    this.tvTipText = tvTipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultDirectFlightsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultDirectFlightsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_result_direct_flights_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultDirectFlightsTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTip;
      LinearLayout btnTip = rootView.findViewById(id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.ticketsCount;
      TextView ticketsCount = rootView.findViewById(id);
      if (ticketsCount == null) {
        break missingId;
      }

      id = R.id.tvTipText;
      TextView tvTipText = rootView.findViewById(id);
      if (tvTipText == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all three lookups succeed, so a root of another
      // type fails with ClassCastException at this point.
      return new ItemResultDirectFlightsTipBinding((FrameLayout) rootView, btnTip, ticketsCount,
          tvTipText);
    }
    // id still holds the lookup that failed, which is how the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
