/*
 * Binds a search layout's field, results list, divider and constraint Group to typed fields. bind
 * finds five ids under the given root in a fixed order and leaves at the first miss with a
 * NullPointerException that names it. Only then does it cast the root to ConstraintLayout, so a
 * binding always holds all five views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.SearchBarView;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View divider;

  /**
   * Filled from the id searchBarTextInputLayout, so the field name and the id differ. Renaming
   * either side must keep bind in step.
   */
  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final TextInputEditText searchField;

  /**
   * A ConstraintLayout Group applies visibility to the views it references, so toggling it shows
   * or hides those views together rather than a container.
   */
  @NonNull
  public final Group searchGroup;

  @NonNull
  public final RecyclerView searchResults;

  private SearchBarBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull SearchBarView searchBar, @NonNull TextInputEditText searchField,
      @NonNull Group searchGroup, @NonNull RecyclerView searchResults) {
    this.root = root;
    this.divider = divider;
    this.searchBar = searchBar;
    this.searchField = searchField;
    this.searchGroup = searchGroup;
    this.searchResults = searchResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Lookups run divider, searchBar, searchField, searchGroup, searchResults, and the earliest
    // absent id is the one reported. For example, if searchField and searchResults are both
    // missing, searchField is named.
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

      return new SearchBarBinding((ConstraintLayout) rootView, divider, searchBar, searchField,
          searchGroup, searchResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
