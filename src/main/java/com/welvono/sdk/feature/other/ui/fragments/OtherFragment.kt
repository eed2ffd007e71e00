/*
 * Hosts a web page in a WebView with an in-page back button and handling for the system back
 * press. onViewCreated first registers a back callback scoped to the view lifecycle, then
 * configures the WebView and loads its URL. Both the button and the back press call
 * goBackOrSelectFirstTab, which moves back through web history, or, when there is no history, has
 * the host activity select its first tab. The WebViewClient keeps the button's visibility matched
 * to canGoBack on every navigation event and hides the loader after a page finishes.
 */
package com.welvono.sdk.feature.other.ui.fragments

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.databinding.TaFragmentOtherBinding
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.utils.TabSelector
import com.welvono.sdk.internal.ui.utils.applyInsetsWithOptions

internal class OtherFragment : BaseFragment(R.layout.ta_fragment_other) {

    private val binding : TaFragmentOtherBinding by viewBinding({ fragment: Fragment ->
        TaFragmentOtherBinding.bind(fragment.requireView())
    })

    private fun updateBackButton() {
        // Returns early without a view, since the binding can only be read while a view exists.
        if (view == null) return
        binding.backBtn.isVisible = binding.webView.canGoBack()
    }

    /**
     * With no web history left, control passes to the activity, which must implement TabSelector
     * or the cast throws.
     */
    private fun goBackOrSelectFirstTab() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            (requireActivity() as TabSelector).selectFirstTab()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.root.applyInsetsWithOptions(top = true)

        binding.backBtn.setOnClickListener {
            goBackOrSelectFirstTab()
        }

        val loader = binding.loader
        val client = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                updateBackButton()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                updateBackButton()
                // The loader is only hidden here and never reshown, so later page loads run
                // without it.
                loader.isVisible = false
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                updateBackButton()
                // Keeps the default decision, so the WebView itself loads the requested URL.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = client

            loadUrl(getString(R.string.ta_url_other1))
        }
    }

    private fun registerBackCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBackOrSelectFirstTab()
            }
        }
        // The callback is removed automatically when the view lifecycle ends, so it cannot act on
        // a destroyed WebView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackCallback()
        setupWebView()
    }
}
