/*
 * Binds a passenger selection sheet under a ConstraintLayout: three passenger-count views, two
 * radio buttons and a radio group, a select button, two titles, a divider and an image. bind
 * resolves eleven child ids one after another in alphabetical field order. The first null result
 * abandons the remaining lookups and throws a NullPointerException carrying that id's resource
 * name. Only a full set of eleven views produces a binding, so callers may use every field without
 * null checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.PassengersCountView;
import com.welvono.sdk.internal.ui.views.TAButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PassengerFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PassengersCountView adults;

  @NonNull
  public final PassengersCountView babies;

  @NonNull
  public final MaterialRadioButton business;

  @NonNull
  public final PassengersCountView children;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialRadioButton economy;

  @NonNull
  public final ImageView grapple;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TAButton selectButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeTitle;

  /**
   * The constructor is private and takes views that bind has already checked, so bind is the only
   * way to obtain an instance of this class.
   */
  private PassengerFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull PassengersCountView adults, @NonNull PassengersCountView babies,
      @NonNull MaterialRadioButton business, @NonNull PassengersCountView children,
      @NonNull View divider, @NonNull MaterialRadioButton economy, @NonNull ImageView grapple,
      @NonNull RadioGroup radioGroup, @NonNull TAButton selectButton, @NonNull TextView title,
      @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.adults = adults;
    this.babies = babies;
    this.business = business;
    this.children = children;
    this.divider = divider;
    this.economy = economy;
    this.grapple = grapple;
    this.radioGroup = radioGroup;
    this.selectButton = selectButton;
    this.title = title;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several views are absent the message names only the
    // earliest one; e.g. with both babies and economy missing, id stops at babies.
    missingId: {
      id = ResourceIds.id.adults;
      PassengersCountView adults = ViewBindings.findChildViewById(rootView, id);
      if (adults == null) {
        break missingId;
      }

      id = ResourceIds.id.babies;
      PassengersCountView babies = ViewBindings.findChildViewById(rootView, id);
      if (babies == null) {
        break missingId;
      }

      // business and economy are looked up from rootView directly, not through radioGroup, so they
      // are found wherever they sit under the root.
      id = ResourceIds.id.business;
      MaterialRadioButton business = ViewBindings.findChildViewById(rootView, id);
      if (business == null) {
        break missingId;
      }

      id = ResourceIds.id.children;
      PassengersCountView children = ViewBindings.findChildViewById(rootView, id);
      if (children == null) {
        break missingId;
      }

      id = ResourceIds.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.id.economy;
      MaterialRadioButton economy = ViewBindings.findChildViewById(rootView, id);
      if (economy == null) {
        break missingId;
      }

      id = ResourceIds.id.grapple;
      ImageView grapple = ViewBindings.findChildViewById(rootView, id);
      if (grapple == null) {
        break missingId;
      }

      id = ResourceIds.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.selectButton;
      TAButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.typeTitle;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The eleven children are passed in the constructor's parameter order. The root is cast to
      // ConstraintLayout only here, after every child lookup has succeeded.
      return new PassengerFilterBinding((ConstraintLayout) rootView, adults, babies, business,
          children, divider, economy, grapple, radioGroup, selectButton, title, typeTitle);
    }
    // getResourceName converts the stored int id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
