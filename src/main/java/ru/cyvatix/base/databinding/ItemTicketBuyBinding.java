/*
 * Binds the item_ticket_buy layout, whose root is itself the buy button, so rootView and
 * buyTicketButton refer to the same AppCompatButton. No child lookup happens; bind only checks and
 * casts the given root.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;

public final class ItemTicketBuyBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton buyTicketButton;

  public ItemTicketBuyBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton buyTicketButton) {
    this.rootView = rootView;
    this.buyTicketButton = buyTicketButton;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attaching happens through addView, which throws on a
    // null parent.
    View root = inflater.inflate(R.layout.item_ticket_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBuyBinding bind(@NonNull View rootView) {
    // With no findViewById lookups, there is no missing-ID path, so the only failure reported by
    // name is a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not an AppCompatButton.
    AppCompatButton buyTicketButton = (AppCompatButton) rootView;

    return new ItemTicketBuyBinding((AppCompatButton) rootView, buyTicketButton);
  }
}
