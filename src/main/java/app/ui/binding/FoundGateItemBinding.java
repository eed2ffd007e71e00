/*
 * Binds an item layout rooted in a ConstraintLayout that holds a MaterialCardView, two ImageViews
 * and a LottieAnimationView. inflate creates the layout from its resource, optionally adds it to a
 * parent and hands the new view to bind. bind finds the four children in order and throws on the
 * first one missing, so a returned binding always has all of them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.ResourceIds;

public final class FoundGateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView label;

  @NonNull
  public final LottieAnimationView loader;

  private FoundGateItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
      @NonNull ImageView check, @NonNull ImageView label, @NonNull LottieAnimationView loader) {
    this.rootView = rootView;
    this.card = card;
    this.check = check;
    this.label = label;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoundGateItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the inflater can build layout params
    // for it without adding the view; the add, if wanted, happens on the next line. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(ResourceIds.layout.ta_item_found_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoundGateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = ResourceIds.id.label;
      ImageView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Runs after all four lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FoundGateItemBinding((ConstraintLayout) rootView, card, check, label, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
