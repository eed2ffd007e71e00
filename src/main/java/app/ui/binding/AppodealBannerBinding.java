/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes that root twice, as getRoot()
 * and as bannerContainer. Callers either call inflate, which then delegates to bind, or pass an
 * already inflated view straight to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvono.sdk.ResourceIds;

/**
 * A view binding for [R.layout.ta_item_appodeal_banner] layout.
 */
public final class AppodealBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout bannerContainer;

  private AppodealBannerBinding(
      @NonNull FrameLayout root,
      @NonNull FrameLayout bannerContainer
    ) {
    this.root = root;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static AppodealBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(ResourceIds.layout.ta_item_appodeal_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppodealBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself is the container, so bannerContainer and root are the same object; a root
    // that is not a FrameLayout fails here with ClassCastException.
    FrameLayout bannerContainer = (FrameLayout) rootView;
    return new AppodealBannerBinding((FrameLayout) rootView, bannerContainer);
  }
}
