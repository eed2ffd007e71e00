/*
 * Holds the views of a reviews section: a ratings-count title, an all-ratings control typed as a
 * TextView, and a review list. bind looks up the three children under a ConstraintLayout root and
 * either returns them or throws for the first missing one.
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

public final class ReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the all_ratings_button id.
   */
  @NonNull
  public final TextView allRatingsButton;

  @NonNull
  public final TextView ratingsCountTitle;

  @NonNull
  public final RecyclerView reviewsList;

  private ReviewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allRatingsButton,
      @NonNull TextView ratingsCountTitle, @NonNull RecyclerView reviewsList) {
    this.rootView = rootView;
    this.allRatingsButton = allRatingsButton;
    this.ratingsCountTitle = ratingsCountTitle;
    this.reviewsList = reviewsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow all_ratings_button, then ratings_count_title_text_view, then reviews_list.
    // The labelled block is left early on the first null, with id still set to that child.
    missingId: {
      id = ResourceIds.id.all_ratings_button;
      TextView allRatingsButton = ViewBindings.findChildViewById(rootView, id);
      if (allRatingsButton == null) {
        break missingId;
      }

      id = ResourceIds.id.ratings_count_title_text_view;
      TextView ratingsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingsCountTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.reviews_list;
      RecyclerView reviewsList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      return new ReviewsBinding((ConstraintLayout) rootView, allRatingsButton, ratingsCountTitle,
          reviewsList);
    }
    // This line is reached only through a break, because the block otherwise returns, so id here
    // always holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
