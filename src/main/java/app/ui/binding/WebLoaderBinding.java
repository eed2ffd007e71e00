/*
 * Wraps a ConstraintLayout root and four required children: an animated loader, a title, a divider
 * and a web scroll view. bind finds them by id in that order and throws with the name of the first
 * absent id. Otherwise it returns a binding whose fields all refer into the tree it was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.AnimatedLoaderView;
import com.welvono.sdk.internal.ui.views.WebScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AnimatedLoaderView loader;

  @NonNull
  public final TextView title;

  /**
   * Bound from top_divider, and webView from web_view; both layout ids use underscores while the
   * field names are camel case.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final WebScrollView webView;

  private WebLoaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull AnimatedLoaderView loader,
      @NonNull TextView title, @NonNull View topDivider, @NonNull WebScrollView webView) {
    this.rootLayout = rootLayout;
    this.loader = loader;
    this.title = title;
    this.topDivider = topDivider;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WebLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.loader;
      AnimatedLoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ResourceIds.id.web_view;
      WebScrollView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebLoaderBinding((ConstraintLayout) rootView, loader, title, topDivider, webView);
    }
    // For example, if loader and title are found but top_divider is absent, id equals
    // ResourceIds.id.top_divider here, and its name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
