/*
 * Creates or wraps one checkbox-and-title list item. inflate builds the ta_item_filter_agents
 * layout and hands it to bind, which finds the checkbox and the title under the root and throws a
 * NullPointerException naming the first id that is missing. Both fields are final and fixed for
 * the binding's life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.welvono.sdk.ResourceIds;

public final class FilterAgentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView title;

  private FilterAgentItemBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialCheckBox checkbox, @NonNull TextView title) {
    this.root = root;
    this.checkbox = checkbox;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * parent may be null only when attachToParent is false; if it is true with no parent, addView is
   * called on null and throws.
   */
  @NonNull
  public static FilterAgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false takes layout params from parent. Adding the view by
    // hand afterwards keeps the inflated root as the returned view, not the parent.
    View root = inflater.inflate(ResourceIds.layout.ta_item_filter_agents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run checkbox then title; if both are missing, only checkbox is named.
   */
  @NonNull
  public static FilterAgentItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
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

      return new FilterAgentItemBinding((ConstraintLayout) rootView, checkbox, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
