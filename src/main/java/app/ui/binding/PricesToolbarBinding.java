/*
 * Binds a screen section with a toolbar, a divider under the app bar and a prices list, all inside
 * a ConstraintLayout. bind checks the three ids in order and builds the binding only if each one
 * resolves; otherwise it throws with the name of the first missing id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.welvono.sdk.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PricesToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View appBarDivider;

  @NonNull
  public final RecyclerView prices;

  @NonNull
  public final MaterialToolbar toolbar;

  private PricesToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull View appBarDivider,
      @NonNull RecyclerView prices, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarDivider = appBarDivider;
    this.prices = prices;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricesToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // appBarDivider is checked first, so a layout that lacks both it and the toolbar reports the
      // divider id.
      id = ResourceIds.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = ResourceIds.id.prices;
      RecyclerView prices = ViewBindings.findChildViewById(rootView, id);
      if (prices == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Because the root is cast last, a root of the wrong type is only detected after all three
      // children have been found.
      return new PricesToolbarBinding((ConstraintLayout) rootView, appBarDivider, prices, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
