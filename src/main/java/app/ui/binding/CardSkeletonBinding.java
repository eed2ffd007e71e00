/*
 * Binds an inflated layout whose root is a ConstraintLayout and exposes its card and skeleton
 * children as typed fields. bind looks both up by id, card first, and throws with the name of the
 * first one absent; otherwise it casts the root and builds the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.ResourceIds;

public final class CardSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final SkeletonLayout skeleton;

  private CardSkeletonBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView card,
      @NonNull SkeletonLayout skeleton) {
    this.root = root;
    this.card = card;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to the lookup that failed, so the exception names that
    // view. If card is missing, skeleton is never searched.
    missingId: {
      id = ResourceIds.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.id.skeleton;
      SkeletonLayout skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      return new CardSkeletonBinding((ConstraintLayout) rootView, card, skeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
