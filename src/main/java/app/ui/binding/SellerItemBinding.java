/*
 * Binds one seller item from ta_item_seller, which holds a seller name label and a nested
 * RecyclerView for tariffs. inflate creates the view and passes it to bind. bind requires both ids
 * below a ConstraintLayout root and throws, naming whichever id is absent first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

/**
 * A view binding for the `ta_item_seller` layout.
 */
public final class SellerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView sellerName;

  /**
   * A list nested inside the item. This binding sets no adapter or layout manager on it, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView tariffsList;

  private SellerItemBinding(@NonNull ConstraintLayout root, @NonNull TextView sellerName,
      @NonNull RecyclerView tariffsList) {
    this.root = root;
    this.sellerName = sellerName;
    this.tariffsList = tariffsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attach set to false and adds the view by hand, so the returned binding wraps the
   * item rather than parent. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static SellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // sellerName is checked first, so if both children are missing the message names sellerName.
    missingId: {
      id = R.id.sellerName;
      TextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.tariffsList;
      RecyclerView tariffsList = ViewBindings.findChildViewById(rootView, id);
      if (tariffsList == null) {
        break missingId;
      }

      return new SellerItemBinding((ConstraintLayout) rootView, sellerName, tariffsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
