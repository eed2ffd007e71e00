/*
 * Wraps a view whose root is a SkeletonLayout and has no children to look up. bind rejects a null
 * root explicitly, since no child lookup would catch it. A non-null root of any other type fails
 * the cast with ClassCastException.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.faltenreich.skeletonlayout.SkeletonLayout;

/**
 * A view binding for a layout whose root is a {@link SkeletonLayout}.
 */
public final class SkeletonLayoutBinding2 implements ViewBinding {
  @NonNull
  private final SkeletonLayout root;

  private SkeletonLayoutBinding2(@NonNull SkeletonLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkeletonLayoutBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonLayoutBinding2((SkeletonLayout) rootView);
  }
}
