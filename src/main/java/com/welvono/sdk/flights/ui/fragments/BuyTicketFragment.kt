/*
 * Drives a WebView from a view model. On first creation the fragment sends a BuyClicked wish built
 * from its arguments. The view model's state then toggles the progress, error and page views, and
 * its OpenUrl side effect loads the page. After recreation no wish is sent; the WebView restores
 * its own state from the saved bundle instead. The retry button only sends Retry, leaving it to
 * the view model to produce a new OpenUrl.
 */
package com.welvono.sdk.flights.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvono.sdk.R
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.viewmodels.BuyTicketViewModel
import com.welvono.sdk.internal.ui.base.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Opens the booking page of the agency chosen on the sellers screen. The click link is resolved
 * first; the page is then loaded in place, with the agency's form parameters when it asks for a
 * POST.
 */
internal class BuyTicketFragment : BaseFragment(R.layout.ta_fragment_buy_ticket) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, which needs viewModelFactory to be set by then; reading the lateinit
     * earlier throws.
     */
    private val viewModel: BuyTicketViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BuyTicketViewModel::class.java]
    }

    override fun inject() {
        FlightsComponent.instance.inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<WebView>(R.id.buyWebView)
        with(webView) {
            // JavaScript and DOM storage are enabled for the booking pages. A plain WebViewClient
            // makes links load inside this WebView instead of being handed to another app.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
        }
        view.findViewById<View>(R.id.buyRetry).setOnClickListener {
            viewModel.intentions.trySend(BuyTicketViewModel.Wish.Retry)
        }

        if (savedInstanceState == null) {
            val args = requireArguments()
            // Missing arguments become empty strings rather than nulls.
            viewModel.intentions.trySend(
                BuyTicketViewModel.Wish.BuyClicked(
                    resultsUrl = args.getString(ARG_RESULTS_URL).orEmpty(),
                    searchId = args.getString(ARG_SEARCH_ID).orEmpty(),
                    proposalId = args.getString(ARG_PROPOSAL_ID).orEmpty(),
                )
            )
        } else {
            webView.restoreState(savedInstanceState)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { state ->
                        view.findViewById<View>(R.id.buyProgress).visibility =
                            if (state.loading) View.VISIBLE else View.GONE
                        view.findViewById<View>(R.id.buyError).visibility =
                            if (state.error != null) View.VISIBLE else View.GONE
                        // INVISIBLE rather than GONE keeps the WebView's layout space while the
                        // error view shows.
                        webView.visibility = if (state.error == null) View.VISIBLE else View.INVISIBLE
                    }
                }
                launch {
                    viewModel.sideEffectFlow.collect { effect ->
                        when (effect) {
                            is BuyTicketViewModel.SideEffect.OpenUrl -> open(webView, effect)
                        }
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skipped when the view is already gone, so nothing is saved for the WebView in that case.
        view?.findViewById<WebView>(R.id.buyWebView)?.saveState(outState)
    }

    private fun open(webView: WebView, effect: BuyTicketViewModel.SideEffect.OpenUrl) {
        // The method is compared ignoring case, so "post" also sends params as UTF-8 body bytes.
        // Any other method loads by GET and appends params to the query. For url /book?s=1 and
        // params p=2 the page is /book?s=1&p=2; for /book it is /book?p=2. Empty params load the
        // url unchanged.
        if (effect.method.equals(METHOD_POST, ignoreCase = true)) {
            webView.postUrl(effect.url, effect.params.toByteArray())
        } else if (effect.params.isEmpty()) {
            webView.loadUrl(effect.url)
        } else {
            val separator = if ('?' in effect.url) '&' else '?'
            webView.loadUrl(effect.url + separator + effect.params)
        }
    }

    companion object {
        const val ARG_RESULTS_URL = "resultsUrl"
        const val ARG_SEARCH_ID = "searchId"
        const val ARG_PROPOSAL_ID = "proposalId"
        private const val METHOD_POST = "POST"
    }
}
