/*
 * Binds the item_ticket_charter layout, whose root is a CharterInfoView, so rootView and
 * charterView are the same object. bind does no child lookup; it only null-checks and casts the
 * root.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvatix.common.charterwarning.CharterInfoView;

import ru.cyvatix.base.R;

public final class ItemTicketCharterBinding implements ViewBinding {
  @NonNull
  public final CharterInfoView rootView;

  @NonNull
  public final CharterInfoView charterView;

  public ItemTicketCharterBinding(@NonNull CharterInfoView rootView,
      @NonNull CharterInfoView charterView) {
    this.rootView = rootView;
    this.charterView = charterView;
  }

  @Override
  @NonNull
  public CharterInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketCharterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent LayoutParams and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketCharterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_charter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketCharterBinding bind(@NonNull View rootView) {
    // No views are looked up by ID, so this null check gives the only named failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the inflated root is a different view type.
    CharterInfoView charterView = (CharterInfoView) rootView;

    return new ItemTicketCharterBinding((CharterInfoView) rootView, charterView);
  }
}
