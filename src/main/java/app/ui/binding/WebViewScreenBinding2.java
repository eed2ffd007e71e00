/*
 * Gives typed access to a screen that shows a WebView under an app bar with a toolbar, a title and
 * a divider, plus a loader and a full-screen error view. Instances come only from bind. bind
 * resolves seven children of an already-inflated ConstraintLayout root in declaration order and
 * throws naming the first id it cannot find.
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

public final class WebViewScreenBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View appBarDivider;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final AnimatedLoaderView loader;

  /**
   * toolbar and toolbarTitle are each looked up from the root, so the title text view is found
   * even if it is nested inside the toolbar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so bind's null checks hold for every instance and all seven fields
   * are non-null.
   */
  private WebViewScreenBinding2(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBar,
      @NonNull View appBarDivider, @NonNull FullScreenErrorView errorView,
      @NonNull AnimatedLoaderView loader, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull WebView webView) {
    this.root = root;
    this.appBar = appBar;
    this.appBarDivider = appBarDivider;
    this.errorView = errorView;
    this.loader = loader;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebViewScreenBinding2 bind(@NonNull View rootView) {
    // id records the current lookup, so the code after the labeled block can name the view whose
    // lookup returned null.
    int id;
    missingId: {
      // The ids here mix snake case and camel case. Pair each field with the id assigned just
      // above its lookup, not by spelling.
      id = ResourceIds.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.id.appbar_divider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = ResourceIds.id.errorView;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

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

      id = ResourceIds.id.webView;
      // The WebView lookup comes last, so a layout missing several views reports the earliest one.
      // The WebView is reported only if all six views before it exist.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // seven lookups succeed.
      return new WebViewScreenBinding2((ConstraintLayout) rootView, appBar, appBarDivider,
          errorView, loader, toolbar, toolbarTitle, webView);
    }
    // Example: if loader is absent, id holds ResourceIds.id.loader. getResourceName turns it into
    // the package:type/entry form appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
