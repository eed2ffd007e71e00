/*
 * Binds a hotels bottom sheet: a divider, a drag handle, the hotel list, a search bar view and its
 * text field. bind takes an existing root, resolves the five children in turn, and either returns
 * a fully populated binding or throws a NullPointerException naming the first absent child.
 * Nothing is kept beyond the final fields, so each new view tree needs its own bind call.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textfield.TextInputEditText;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.SearchBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HotelsSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final RecyclerView hotelsList;

  /**
   * Filled from the searchBarTextInputLayout id, so a change to that id in the layout must be
   * matched in bind.
   */
  @NonNull
  public final SearchBarView searchBar;

  /**
   * Looked up by its own id, separately from searchBar, so both must exist under the root for bind
   * to succeed.
   */
  @NonNull
  public final TextInputEditText searchField;

  private HotelsSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull RecyclerView hotelsList,
      @NonNull SearchBarView searchBar, @NonNull TextInputEditText searchField) {
    this.rootView = rootView;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.hotelsList = hotelsList;
    this.searchBar = searchBar;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelsSheetBinding bind(@NonNull View rootView) {
    int id;
    // If hotels_list is absent, divider and dragHandle are found first, id is left at hotels_list,
    // and the exception names it.
    missingId: {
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

      id = ResourceIds.id.hotels_list;
      RecyclerView hotelsList = ViewBindings.findChildViewById(rootView, id);
      if (hotelsList == null) {
        break missingId;
      }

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

      return new HotelsSheetBinding((ConstraintLayout) rootView, divider, dragHandle, hotelsList,
          searchBar, searchField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
