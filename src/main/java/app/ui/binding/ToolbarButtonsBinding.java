/*
 * Binds a header with back and favorite images, a button row, chart and filter buttons including a
 * separate disabled filter button, a divider and two text views. bind resolves nine child ids in
 * field order and throws on the first that is missing, naming it by resource name; a complete set
 * produces the binding. The root stays a plain View, so no root cast can fail.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.TAButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TAButton chartsBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView favoriteBtn;

  @NonNull
  public final TAButton filtersBtn;

  /**
   * filtersBtnDisabled is a distinct view with its own id and is looked up separately from
   * filtersBtn, so both buttons must exist in the layout.
   */
  @NonNull
  public final TAButton filtersBtnDisabled;

  @NonNull
  public final TextView subTitile;

  @NonNull
  public final TextView titile;

  private ToolbarButtonsBinding(@NonNull View rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout btnLayout, @NonNull TAButton chartsBtn, @NonNull View divider,
      @NonNull ImageView favoriteBtn, @NonNull TAButton filtersBtn,
      @NonNull TAButton filtersBtnDisabled, @NonNull TextView subTitile, @NonNull TextView titile) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnLayout = btnLayout;
    this.chartsBtn = chartsBtn;
    this.divider = divider;
    this.favoriteBtn = favoriteBtn;
    this.filtersBtn = filtersBtn;
    this.filtersBtnDisabled = filtersBtnDisabled;
    this.subTitile = subTitile;
    this.titile = titile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share this block, and each failed one jumps past it with id unchanged; e.g. a
    // missing favoriteBtn leaves id at the favoriteBtn id after backBtn, btnLayout, chartsBtn and
    // divider have succeeded.
    missingId: {
      id = ResourceIds.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // btnLayout and the buttons are all searched from rootView, so the buttons need not be
      // children of btnLayout for bind to succeed.
      id = ResourceIds.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.chartsBtn;
      TAButton chartsBtn = ViewBindings.findChildViewById(rootView, id);
      if (chartsBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.id.favoriteBtn;
      ImageView favoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.filtersBtn;
      TAButton filtersBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.filtersBtnDisabled;
      TAButton filtersBtnDisabled = ViewBindings.findChildViewById(rootView, id);
      if (filtersBtnDisabled == null) {
        break missingId;
      }

      id = ResourceIds.id.subTitile;
      TextView subTitile = ViewBindings.findChildViewById(rootView, id);
      if (subTitile == null) {
        break missingId;
      }

      id = ResourceIds.id.titile;
      TextView titile = ViewBindings.findChildViewById(rootView, id);
      if (titile == null) {
        break missingId;
      }

      // rootView is passed without a cast, unlike in the ConstraintLayout-rooted bindings.
      return new ToolbarButtonsBinding(rootView, backBtn, btnLayout, chartsBtn, divider,
          favoriteBtn, filtersBtn, filtersBtnDisabled, subTitile, titile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
