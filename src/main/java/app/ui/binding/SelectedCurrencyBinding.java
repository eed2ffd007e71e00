/*
 * Wraps a row that shows a title and the selected currency. inflate builds the row from its layout
 * resource and hands the root to bind, which finds both text views. Callers that already hold the
 * inflated row may call bind directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvono.sdk.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectedCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectedCurrency;

  @NonNull
  public final TextView title;

  private SelectedCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectedCurrency, @NonNull TextView title) {
    this.rootView = rootView;
    this.selectedCurrency = selectedCurrency;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for its layout parameters but never attaches the view. Attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.ta_item_selected_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // selectedCurrency is checked before title, so a row missing both reports selectedCurrency.
    missingId: {
      id = ResourceIds.id.selectedCurrency;
      TextView selectedCurrency = ViewBindings.findChildViewById(rootView, id);
      if (selectedCurrency == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SelectedCurrencyBinding((ConstraintLayout) rootView, selectedCurrency, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
