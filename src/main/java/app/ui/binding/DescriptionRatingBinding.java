/*
 * Wraps a view holding a description text and a rating text and exposes both as typed fields. bind
 * finds the two by id and, unlike the ConstraintLayout-rooted bindings, keeps the root as a plain
 * View with no cast, so any view type can serve as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvono.sdk.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DescriptionRatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView ratingTextView;

  private DescriptionRatingBinding(@NonNull View rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView ratingTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.ratingTextView = ratingTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionRatingBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read after the block, so the exception names whichever of
    // the two ids was missing first.
    int id;
    missingId: {
      id = ResourceIds.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.rating_text_view;
      TextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextView == null) {
        break missingId;
      }

      return new DescriptionRatingBinding(rootView, descriptionTextView, ratingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
