/*
 * Binds an already inflated reviews screen with a ConstraintLayout root, resolving its app bar,
 * divider, list, toolbar and toolbar title. Callers inflate the layout themselves and pass it to
 * bind, which checks the five children in a fixed order and either returns the full binding or
 * throws naming the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.welvono.sdk.ResourceIds;

/**
 * A view binding for the reviews screen layout.
 */
public final class ReviewsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView reviewsList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ReviewsScreenBinding(
      @NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBar,
      @NonNull View divider,
      @NonNull RecyclerView reviewsList,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle
    ) {
    this.root = root;
    this.appBar = appBar;
    this.divider = divider;
    this.reviewsList = reviewsList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static ReviewsScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids use underscore names that differ from the fields: appBar is read from appbar,
      // divider from appbar_divider, reviewsList from reviews_list and toolbarTitle from
      // toolbar_title.
      id = ResourceIds.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.id.appbar_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.id.reviews_list;
      RecyclerView reviewsList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      // toolbar and toolbarTitle are each looked up from rootView, so the title is found whether
      // or not it sits inside the toolbar.
      id = ResourceIds.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ReviewsScreenBinding((ConstraintLayout) rootView, appBar, divider, reviewsList, toolbar, toolbarTitle);
    }
    // Reached only through a break, when id holds the failed lookup; for example, a missing
    // reviews_list leaves toolbar and toolbar_title unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
