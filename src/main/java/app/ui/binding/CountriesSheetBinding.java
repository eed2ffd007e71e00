/*
 * Binds an already inflated bottom-sheet layout by looking up seven required child views and
 * holding them in public final fields beside the ConstraintLayout root. There is no inflate
 * method, so callers inflate the layout themselves and pass the result to bind. The lookups run in
 * a fixed order and stop at the first missing view, which is reported by its resource name.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textfield.TextInputEditText;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.FullScreenErrorView;
import com.welvono.sdk.internal.ui.views.SearchBarView;

/**
 * A view binding for the countries sheet layout.
 */
public final class CountriesSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView countries;

  @NonNull
  public final View divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final TextInputEditText searchField;

  @NonNull
  public final Group searchGroup;

  private CountriesSheetBinding(
      @NonNull ConstraintLayout root,
      @NonNull RecyclerView countries,
      @NonNull View divider,
      @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull FullScreenErrorView errorView,
      @NonNull SearchBarView searchBar,
      @NonNull TextInputEditText searchField,
      @NonNull Group searchGroup
    ) {
    this.root = root;
    this.countries = countries;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.errorView = errorView;
    this.searchBar = searchBar;
    this.searchField = searchField;
    this.searchGroup = searchGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static CountriesSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, and id holds the
    // id of the lookup that just ran, so the message names the first missing view. For example, if
    // countries is found but divider is not, id still equals ResourceIds.id.divider when the break
    // fires.
    missingId: {
      id = ResourceIds.id.countries;
      RecyclerView countries = ViewBindings.findChildViewById(rootView, id);
      if (countries == null) {
        break missingId;
      }

      id = ResourceIds.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.id.dragHandle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = ResourceIds.id.errorView;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The searchBar field is filled from the searchBarTextInputLayout id, not from an id named
      // after the field.
      id = ResourceIds.id.searchBarTextInputLayout;
      SearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = ResourceIds.id.searchField;
      TextInputEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = ResourceIds.id.searchGroup;
      Group searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view error.
      return new CountriesSheetBinding((ConstraintLayout) rootView, countries, divider, dragHandle, errorView,
          searchBar, searchField, searchGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
