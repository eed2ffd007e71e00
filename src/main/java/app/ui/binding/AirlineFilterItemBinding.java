/*
 * Wraps an inflated filter row and exposes its checkbox, logo and title views as final fields, so
 * callers skip repeated lookups. Callers either use inflate, which builds the view tree and then
 * delegates to bind, or call bind directly on a view they already have. bind resolves all three
 * children before constructing the object, so a returned binding never holds a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.welvono.sdk.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AirlineFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  private AirlineFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirlineFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use the parent's layout
    // parameters without adding the view. Attaching is done below on request, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(ResourceIds.layout.ta_item_filter_airline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirlineFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a child is missing the break
    // leaves id naming that child. For example, if checkbox is found but logo is absent, the block
    // exits with id equal to the logo id and the message reports it.
    missingId: {
      id = ResourceIds.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ResourceIds.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AirlineFilterItemBinding((ConstraintLayout) rootView, checkbox, logo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
