/*
 * Wraps a ConstraintLayout root whose single required child is a SkeletonLayout found under the
 * skeleton id. bind has only one lookup, so it checks and throws inline instead of using a
 * labelled block.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.welvono.sdk.ResourceIds;

public final class SkeletonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkeletonLayout skeleton;

  private SkeletonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkeletonLayout skeleton) {
    this.rootView = rootView;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonLayoutBinding bind(@NonNull View rootView) {
    int id = ResourceIds.id.skeleton;
    SkeletonLayout skeleton = ViewBindings.findChildViewById(rootView, id);
    if (skeleton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast happens after the lookup, so a root of another layout type passes the child
    // check and then fails with ClassCastException.
    return new SkeletonLayoutBinding((ConstraintLayout) rootView, skeleton);
  }
}
