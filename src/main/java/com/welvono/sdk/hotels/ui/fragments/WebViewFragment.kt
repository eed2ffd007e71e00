/*
 * Sends the offer's url to WebViewViewModel at creation and waits for an OpenDeeplink side effect
 * carrying the resolved page and the agency name. The WebView loads nothing until then. The state
 * flow drives the loader and the error view, and a retry goes back through the view model rather
 * than reloading the WebView.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.binding.WebViewScreenBinding
import com.welvono.sdk.R
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.ui.viewmodels.WebViewViewModel
import com.welvono.sdk.hotels.ui.viewmodels.WebViewViewModel.WebViewSideEffect
import com.welvono.sdk.hotels.ui.viewmodels.WebViewViewModel.WebViewWish
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.utils.IconVariant
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The booking page of a chosen room offer (H22): resolves the offer's deeplink ("url" argument)
 * into the agency's booking page and shows it, titled with the agency's name.
 */
internal class WebViewFragment : BaseFragment(R.layout.ta_fragment_web_view) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var prefs: CommonPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: WebViewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[WebViewViewModel::class.java]
    }

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent on every creation, including after a recreation, so the link is resolved again. A
        // missing url argument sends nothing and leaves the page blank, while missing arguments
        // altogether make requireArguments throw.
        requireArguments().getString(ARG_URL)?.let { viewModel.intentions.trySend(WebViewWish.LoadUrl(it)) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = WebViewScreenBinding.bind(view)
        with(binding) {
            toolbar.setNavigationIcon(IconVariant.ArrowBackIcon.selectIcon())
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // The title argument is shown until a side effect brings a non-empty agency name, and
            // a null title leaves the toolbar title blank.
            toolbarTitle.text = requireArguments().getString(ARG_TITLE)
            webView.settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
            // an outside browser.
            webView.webViewClient = WebViewClient()
            errorView.setRetryCallback { viewModel.intentions.trySend(WebViewWish.Retry) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { state ->
                        binding.loader.isVisible = state.loading
                        binding.errorView.isVisible = state.error != null
                        state.error?.let(binding.errorView::setError)
                    }
                }
                launch {
                    viewModel.sideEffectFlow.collect { effect ->
                        when (effect) {
                            is WebViewSideEffect.OpenDeeplink -> {
                                // An empty name keeps the title that came in as an argument.
                                if (effect.gateName.isNotEmpty()) binding.toolbarTitle.text = effect.gateName
                                // The page is loaded from the side effect, not from the state, so
                                // it loads only when an OpenDeeplink arrives.
                                binding.webView.loadUrl(effect.deeplink)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val ARG_URL = "url"
        const val ARG_TITLE = "title"
    }
}
