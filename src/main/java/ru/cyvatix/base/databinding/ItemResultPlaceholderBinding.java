/*
 * Wraps the views of the item_result_placeholder layout: a FrameLayout root holding a badge text,
 * a content card, a price shimmer view, a ShimmerLayout and a LinearLayout of shimmers. Both
 * inflate overloads end in bind, and callers holding an already inflated root can call bind
 * directly. bind looks up each child by ID and stops at the first one that is absent, so every
 * field is non-null once an instance exists.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cyvatix.common.ui.widget.shimmer.ShimmerLayout;

import ru.cyvatix.base.R;

public final class ItemResultPlaceholderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final View priceShimmerView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final LinearLayout shimmersContainer;

  public ItemResultPlaceholderBinding(@NonNull FrameLayout rootView, @NonNull TextView badgeView,
      @NonNull CardView contentCard, @NonNull View priceShimmerView,
      @NonNull ShimmerLayout shimmerLayout, @NonNull LinearLayout shimmersContainer) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.contentCard = contentCard;
    this.priceShimmerView = priceShimmerView;
    this.shimmerLayout = shimmerLayout;
    this.shimmersContainer = shimmersContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching LayoutParams get built, and attaching is done below
    // instead; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_result_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the single error path while id still holds the ID that failed;
    // lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.badgeView;
      TextView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.contentCard;
      CardView contentCard = rootView.findViewById(id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.priceShimmerView;
      View priceShimmerView = rootView.findViewById(id);
      if (priceShimmerView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmersContainer;
      LinearLayout shimmersContainer = rootView.findViewById(id);
      if (shimmersContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new ItemResultPlaceholderBinding((FrameLayout) rootView, badgeView, contentCard,
          priceShimmerView, shimmerLayout, shimmersContainer);
    }
    // If contentCard is absent, id is still R.id.contentCard and the message ends with its name in
    // package:type/entry form, ending in id/contentCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
