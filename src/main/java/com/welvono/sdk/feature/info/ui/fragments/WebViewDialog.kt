/*
 * Shows a web page inside a bottom sheet dialog. The title and URL come from navigation arguments.
 * The layout is inflated in onCreateView and bound lazily by the viewBinding delegate.
 * setupWebView enables JavaScript and DOM storage, attaches a client that hides the loader when a
 * page finishes, and then starts the load. The client must be attached before loadUrl so the first
 * load's callbacks reach it.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding.WebLoaderBinding

internal class WebViewDialog : BaseBottomSheetDialogFragment() {

    private val binding: WebLoaderBinding by viewBinding(WebLoaderBinding::bind)
    private val args: ReviewItem by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflates the view; the viewBinding delegate binds to it when binding is first read.
        return inflater.inflate(R.layout.ta_dialog_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWebView()
    }

    private fun setupWebView() {
        // Reads the delegate once; the client below captures this binding object instead of
        // reading the delegate again in each callback.
        val binding = binding
        // Hides the loader once the page has finished loading
        val loader = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // Hidden once and never shown again here, so later navigations inside the page run
                // without a loader.
                binding.loader.isGone = true

                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returns the base result, which lets the WebView load the requested URL itself
                // instead of handing it elsewhere.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = loader
        }

        binding.apply {
            title.text = args.title
            webView.loadUrl(args.url)
        }
    }
}
