/*
 * Binds a ConstraintLayout row made of a check box and a title, either by inflating the row layout
 * or by wrapping an existing view. inflate always goes through bind, so both entry points share
 * the same checks and the same exception when a child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.welvono.sdk.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectAllItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView title;

  private SelectAllItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCheckBox checkbox, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.checkbox = checkbox;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SelectAllItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to supply layout params. Because attachToRoot is
    // false, the view comes back detached and is added below only when requested.
    View root = inflater.inflate(ResourceIds.layout.ta_item_filter_select_all, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: with parent null and attachToParent true, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAllItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SelectAllItemBinding((ConstraintLayout) rootView, checkbox, title);
    }
    // If checkbox is present but title is not, id still equals ResourceIds.id.title, and that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
