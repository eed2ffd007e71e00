/*
 * Binds a small ConstraintLayout row that holds a radio button and a title. It works either from a
 * view the caller already has or by inflating the row's layout through inflate, which then calls
 * bind. Both paths end in the same lookup and check, so an inflated row that lacks a child fails
 * the same way as a bound one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.welvono.sdk.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PriceSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Looked up with the id checkbox, even though the view is a MaterialRadioButton.
   */
  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final TextView title;

  private PriceSelectionItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialRadioButton radioButton, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PriceSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params suited
    // to parent without attaching the view; attaching is done explicitly below.
    View root = inflater.inflate(ResourceIds.layout.ta_item_price_display_selection, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.checkbox;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PriceSelectionItemBinding((ConstraintLayout) rootView, radioButton, title);
    }
    // If radioButton is found but title is not, id equals ResourceIds.id.title here, and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
