/*
 * Gives typed access to a search sheet: a results list, a divider, a drag handle, a search bar
 * wrapper, its text field and a title, all under one ConstraintLayout. bind walks the six ids in a
 * set order, and the first lookup that comes back null ends the walk and leads to a
 * NullPointerException naming that id. An instance is built only once all six are found, so its
 * public fields are never null after bind returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textfield.TextInputEditText;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.SearchBarView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CurrenciesSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView currencies;

  @NonNull
  public final View divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final SearchBarView searchBarTextInputLayout;

  @NonNull
  public final TextInputEditText searchField;

  @NonNull
  public final TextView title;

  private CurrenciesSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView currencies, @NonNull View divider,
      @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull SearchBarView searchBarTextInputLayout, @NonNull TextInputEditText searchField,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.currencies = currencies;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.searchBarTextInputLayout = searchBarTextInputLayout;
    this.searchField = searchField;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrenciesSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a forward jump: break leaves it with id still set to the failed
    // lookup, while a full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = ResourceIds.id.currencies;
      RecyclerView currencies = ViewBindings.findChildViewById(rootView, id);
      if (currencies == null) {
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

      // searchField is found from rootView like the other views, not from inside
      // searchBarTextInputLayout, so it only has to lie somewhere below the root.
      id = ResourceIds.id.searchBarTextInputLayout;
      SearchBarView searchBarTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarTextInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.searchField;
      TextInputEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CurrenciesSearchBinding((ConstraintLayout) rootView, currencies, divider,
          dragHandle, searchBarTextInputLayout, searchField, title);
    }
    // Reached only after a break; e.g. if currencies is absent, id still holds the currencies id
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
