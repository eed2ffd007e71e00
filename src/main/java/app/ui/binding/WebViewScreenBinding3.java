/*
 * Binds a screen whose ConstraintLayout root holds an AppBarLayout, an ImageView, an
 * AnimatedLoaderView and a WebView. Only bind is available, so the screen must already be
 * inflated. It resolves the four children in order and either builds the binding or throws with
 * the name of the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.AnimatedLoaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are plain references set once. Loading pages into webView or showing loader is up to
 * whoever holds the binding.
 */
public final class WebViewScreenBinding3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the id backBtn, which differs from the field name.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final AnimatedLoaderView loader;

    @NonNull
    public final AppBarLayout toolbar;

    @NonNull
    public final WebView webView;

    private WebViewScreenBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
            @NonNull AnimatedLoaderView loader, @NonNull AppBarLayout toolbar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.loader = loader;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewScreenBinding3 bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        missingId: {
            // backBtn is checked first, so a root that is not a ViewGroup, where every lookup
            // returns null, reports backBtn.
            id = ResourceIds.id.backBtn;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = ResourceIds.id.loader;
            AnimatedLoaderView loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = ResourceIds.id.toolbar;
            AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // web_view is looked up last. A layout lacking only the WebView passes the three
            // earlier checks and reports web_view.
            id = ResourceIds.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four children are found.
            return new WebViewScreenBinding3((ConstraintLayout) rootView, backButton, loader,
                    toolbar, webView);
        }
        // The resource name of the id held at the break is appended to the fixed prefix, so the
        // exception names the exact view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
