/*
 * Wraps a loading layout made of a text view and a SkeletonLayout placeholder under a
 * ConstraintLayout root. bind finds loadingText and then progress_skeleton, and throws a
 * NullPointerException naming whichever is missing first. There is no inflate, so the caller
 * inflates the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final SkeletonLayout progressSkeleton;

  private LoadingSkeletonBinding(@NonNull ConstraintLayout root, @NonNull TextView loadingText,
      @NonNull SkeletonLayout progressSkeleton) {
    this.root = root;
    this.loadingText = loadingText;
    this.progressSkeleton = progressSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // If loadingText is absent, progress_skeleton is never looked up, and the error names
    // loadingText alone even when both are missing.
    missingId: {
      id = com.welvono.sdk.ResourceIds.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.progress_skeleton;
      SkeletonLayout progressSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (progressSkeleton == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; the two children are already
      // known to be non-null here.
      return new LoadingSkeletonBinding((ConstraintLayout) rootView, loadingText, progressSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
