/*
 * Gives a currency row's radio button and two text views as fields, found once when the row is
 * bound. inflate builds the row from the layout and passes it to bind. bind checks the children in
 * a fixed order (check mark, subtitle, title), so the first of these that is missing is the one
 * reported.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.welvono.sdk.ResourceIds;

/**
 * Binding of a currency row of the currency list: its name, its code and the check mark.
 */
public final class CurrencyItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialRadioButton checkbox;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CurrencyItemBinding(@NonNull View rootView, @NonNull MaterialRadioButton checkbox,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. The row is added to parent
    // below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(ResourceIds.layout.ta_item_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All three views are required; the first one missing is named in the thrown exception.
   */
  @NonNull
  public static CurrencyItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block with id left on the view that was not
    // found. The message built after the block relies on that.
    missingId: {
      id = ResourceIds.id.checkbox;
      // The found view must be a MaterialRadioButton. Any other type with this id throws
      // ClassCastException on assignment instead of reaching the null check.
      MaterialRadioButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = ResourceIds.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The root is kept as a plain View with no cast, so this row's layout may use any root type.
      return new CurrencyItemBinding(rootView, checkbox, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
