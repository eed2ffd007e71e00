/*
 * Binds a layout whose root is itself the full-screen error view, so root and errorView refer to
 * the same object. inflate builds the layout, adds it to parent when asked, and then passes it to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.FullScreenErrorView;
import androidx.viewbinding.ViewBinding;

public final class FullScreenErrorBinding implements ViewBinding {
  @NonNull
  private final FullScreenErrorView rootView;

  @NonNull
  public final FullScreenErrorView errorView;

  private FullScreenErrorBinding(@NonNull FullScreenErrorView rootView,
      @NonNull FullScreenErrorView errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FullScreenErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(ResourceIds.layout.ta_item_error_loading_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FullScreenErrorView errorView = (FullScreenErrorView) rootView;

    return new FullScreenErrorBinding((FullScreenErrorView) rootView, errorView);
  }
}
