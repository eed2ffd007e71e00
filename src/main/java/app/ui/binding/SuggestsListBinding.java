/*
 * Holds typed references to a text view and a list inside a ConstraintLayout root. bind fills them
 * only after both have been found by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvono.sdk.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuggestsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Looked up with the id ratings_count_title_text_view. The field name differs, so changing the
   * layout id needs a matching change in bind.
   */
  @NonNull
  public final TextView ratingsCountTitle;

  @NonNull
  public final RecyclerView suggestsList;

  private SuggestsListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView ratingsCountTitle, @NonNull RecyclerView suggestsList) {
    this.rootLayout = rootLayout;
    this.ratingsCountTitle = ratingsCountTitle;
    this.suggestsList = suggestsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SuggestsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.ratings_count_title_text_view;
      TextView ratingsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingsCountTitle == null) {
        break missingId;
      }

      // Runs only if the title text view was found, so an absent title is reported even when this
      // list is also absent.
      id = ResourceIds.id.suggests_list;
      RecyclerView suggestsList = ViewBindings.findChildViewById(rootView, id);
      if (suggestsList == null) {
        break missingId;
      }

      return new SuggestsListBinding((ConstraintLayout) rootView, ratingsCountTitle, suggestsList);
    }
    // getResourceName turns the stored numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
