/*
 * Shows a web page in a WebView with its own back button and system back handling. onViewCreated
 * sets up the WebView first, then registers a back callback tied to the view lifecycle. Both back
 * paths lead to goBackOrSelectFirstTab, which steps back in web history or, when none remains,
 * asks the hosting activity to switch to its first tab. A WebViewClient refreshes the back
 * button's visibility on each navigation event and hides the loader once a page finishes.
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

internal class Other2Fragment : BaseFragment(R.layout.ta_fragment_other) {

    private val binding: TaFragmentOtherBinding by viewBinding({ fragment: Fragment ->
        TaFragmentOtherBinding.bind(fragment.requireView())
    })


    /**
     * Shows the back button only while the WebView has history; the view check keeps a late
     * WebView callback from reading the binding when no view exists.
     */
    private fun updateBackButton() {
        if (view == null) return
        binding.backBtn.isVisible = binding.webView.canGoBack()
    }

    /**
     * The cast requires the host activity to implement TabSelector, otherwise a ClassCastException
     * is thrown.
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
                // Nothing here shows the loader again, so it stays hidden after the first finished
                // page.
                loader.isVisible = false
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                updateBackButton()
                // The default result leaves the load to the WebView; the override only refreshes
                // the button first.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = client

            loadUrl(getString(R.string.ta_url_other2))
        }
    }

    private fun registerBackCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBackOrSelectFirstTab()
            }
        }
        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // back presses no longer reach a dead binding.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        registerBackCallback()
    }
}
