/*
 * Binds the web page screen. bind resolves three child views under a root that must be a
 * FrameLayout and hands them to the private constructor, which only stores them. Callers reach the
 * views through public final fields and the root through getRoot. Ids come from the SDK's R.id.
 */
package com.welvono.sdk.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

/**
 * Binding for ta_fragment_other (the host's web-view tabs): back button, loader and web view,
 * all required.
 */
public final class TaFragmentOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final WebView webView;

  private TaFragmentOtherBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull ProgressBar loader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.loader = loader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Checks views in field order; the first one missing stops the bind and is reported by its
   * resource name.
   */
  @NonNull
  public static TaFragmentOtherBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the id of the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null. The cast then requires the root
      // itself to be a FrameLayout.
      return new TaFragmentOtherBinding((FrameLayout) rootView, backBtn, loader, webView);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
