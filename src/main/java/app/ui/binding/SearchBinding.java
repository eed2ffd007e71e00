/*
 * Binds a search screen layout: a search bar view, its text field, a group, a results list and a
 * divider. bind searches the root for all five ids and builds the binding once each is found. A
 * missing child ends the search and raises a NullPointerException naming it. The
 * searchBarTextInputLayout and searchField ids are shared with the hotels sheet binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.SearchBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final TextInputEditText searchField;

  /**
   * A ConstraintLayout Group sets the visibility of its referenced views together. bind requires
   * the group to exist but does not read which views it references.
   */
  @NonNull
  public final Group searchGroup;

  @NonNull
  public final RecyclerView searchResults;

  private SearchBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull SearchBarView searchBar, @NonNull TextInputEditText searchField,
      @NonNull Group searchGroup, @NonNull RecyclerView searchResults) {
    this.rootView = rootView;
    this.divider = divider;
    this.searchBar = searchBar;
    this.searchField = searchField;
    this.searchGroup = searchGroup;
    this.searchResults = searchResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    int id;
    // Order is divider, search bar, field, group, results, so a layout lacking both the group and
    // the results list reports searchGroup.
    missingId: {
      id = ResourceIds.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = ResourceIds.id.searchGroup;
      Group searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.searchResults;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SearchBinding((ConstraintLayout) rootView, divider, searchBar, searchField,
          searchGroup, searchResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
