/*
 * Binds a screen layout rooted in a ConstraintLayout with an AppBarLayout, a divider, a
 * MaterialToolbar and its toolbarTitle TextView, a WebView, a FullScreenErrorView and an
 * AnimatedLoaderView. bind looks the seven children up in a fixed order and throws a
 * NullPointerException naming the first absent id. Otherwise, it casts the root and builds a
 * binding whose public fields are all non-null.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.AnimatedLoaderView;
import com.welvono.sdk.internal.ui.views.FullScreenErrorView;

public final class WebViewScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View appbarDivider;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final AnimatedLoaderView loader;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  private WebViewScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull View appbarDivider, @NonNull FullScreenErrorView errorView,
      @NonNull AnimatedLoaderView loader, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarDivider = appbarDivider;
    this.errorView = errorView;
    this.loader = loader;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Three of these ids use underscores (appbar_divider, toolbar_title, web_view) while their
      // fields use camel case; the lookup goes by the id constant, so renaming a field does not
      // change which view is found.
      id = ResourceIds.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = ResourceIds.id.appbar_divider;
      View appbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appbarDivider == null) {
        break missingId;
      }

      id = ResourceIds.id.errorView;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The same loader id constant is bound as a LottieAnimationView in FoundGateItemBinding;
      // here, the view under it must be assignable to AnimatedLoaderView, or the assignment throws
      // ClassCastException.
      id = ResourceIds.id.loader;
      AnimatedLoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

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

      id = ResourceIds.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; a root that is not a
      // ConstraintLayout fails the cast with ClassCastException.
      return new WebViewScreenBinding((ConstraintLayout) rootView, appbar, appbarDivider, errorView,
          loader, toolbar, toolbarTitle, webView);
    }
    // id still holds the constant from the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
