/*
 * Shows a web page in a single WebView that outlives view recreation: the fragment is retained,
 * the WebView is built lazily once, and each new view re-parents it into its placeholder. Back and
 * forward navigation is offered either through the options menu or through a bottom bar, and the
 * choice follows useDefaultMenu, where only an explicit false selects the bar. Page-start and
 * page-finish callbacks refresh the enabled state of whichever controls are active. The WebView is
 * torn down only in onDestroy, so rotating the screen keeps its page and history.
 */
package ru.cyvatix.screen.browser

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import cyvatix.common.android.FragmentArgumentNullableDelegate
import cyvatix.common.ui.util.applyDarkening
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.util.MonkeySafeClickListener

import ru.cyvatix.base.R
import ru.cyvatix.ui.fragment.BaseFragment

import timber.log.Timber

open class BrowserFragment : BaseFragment() {

    companion object {

        /**
         * postData and onRedirect are not set here; the caller assigns them on the returned
         * instance before the view is created.
         */
        fun newInstance(
            url: String?,
            title: String?,
            useDefaultMenu: Boolean
        ) = BrowserFragment().apply {
            this.url = url
            this.titleText = title
            this.useDefaultMenu = useDefaultMenu
        }
    }

    var url: String? by FragmentArgumentNullableDelegate()
    var titleText: String? by FragmentArgumentNullableDelegate()
    /**
     * When non-null, load sends a POST with these bytes through postUrl instead of a plain GET.
     */
    var postData: ByteArray? = null
    /**
     * Consulted for every navigation except the close URL; true stops the WebView from loading the
     * URL, while false or null lets it load.
     */
    var onRedirect: ((url: String) -> Boolean?)? = null
    /**
     * Null behaves like true, because every check compares against false.
     */
    var useDefaultMenu: Boolean? by FragmentArgumentNullableDelegate()

    /**
     * First touched in setUpWebView during onViewCreated, so a context is available; retention
     * keeps this one instance across configuration changes.
     */
    val webView: WebView by lazy { initWebView() }
    private var menuBtnBack: MenuItem? = null
    private var menuBtnForward: MenuItem? = null

    /**
     * Returns null when there is no container, and then no view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        return container?.let {
            (it.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.fragment_as_browser,
                it,
                false
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(titleText.orEmpty())
        setUpWebView()

        if (useDefaultMenu == false) {
            requireView().findViewById<LinearLayout>(R.id.bottomView).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.btnBack).setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    if (webView.canGoBack()) {
                        webView.goBack()
                    }
                }
            })
            requireView().findViewById<ImageView>(R.id.btnForward).setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    if (webView.canGoForward()) {
                        webView.goForward()
                    }
                }
            })
            // Sets the buttons' initial enabled state before any page callback arrives.
            setUpBrowserNav()
        } else {
            requireView().findViewById<LinearLayout>(R.id.bottomView).visibility = View.GONE
        }

        // After a restore the retained WebView still holds its page, so it is not reloaded.
        if (savedInstanceState == null) {
            load(webView, url, postData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps fields, including webView, postData and onRedirect, across activity recreation.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        activity?.currentFocus?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Done here rather than in onDestroyView so the WebView survives view recreation.
        destroyWebView()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (useDefaultMenu != false) {
            inflater.inflate(R.menu.browser_menu, menu)
            super.onCreateOptionsMenu(menu, inflater)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        if (useDefaultMenu != false) {
            // Cached so that setUpBrowserNav can update the items later from page callbacks.
            menuBtnBack = menu.findItem(R.id.back)
            menuBtnForward = menu.findItem(R.id.forward)
            setUpBrowserNav()
            super.onPrepareOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Consumes back and forward even when there is no history, so the click goes no
            // further.
            item.itemId == R.id.back -> {
                if (webView.canGoBack()) {
                    webView.goBack()
                }
                true
            }
            item.itemId == R.id.forward -> {
                if (webView.canGoForward()) {
                    webView.goForward()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        // The retained WebView is pointed at the current activity, so a destroyed one is not kept.
        (webView.context as MutableContextWrapper).baseContext = requireContext()
        // A view can have only one parent, so it is detached from the previous view hierarchy
        // first; addView would throw otherwise.
        webView.apply {
            if (parent != null) {
                (parent as ViewGroup).removeView(this)
            }
        }

        requireView().findViewById<FrameLayout>(R.id.webViewPlaceHolder).apply {
            removeAllViews()
            // Applied on every view creation, so a theme change after recreation takes effect.
            webView.settings.applyDarkening(this@BrowserFragment.resources.configuration)
            addView(webView)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(): WebView {
        // The wrapper lets setUpWebView swap in each new activity as the base context.
        return WebView(MutableContextWrapper(requireContext())).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            webChromeClient = AsWebChromeClient()
            webViewClient = AsWebViewClient()
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportZoom(true)
                builtInZoomControls = true //enable built-in zoom
                displayZoomControls = false //hide zoom controls +-
                domStorageEnabled = true
                setSupportMultipleWindows(false)
                // CookieManager is a process-wide singleton, so this affects every WebView in the
                // app, not only this one.
                CookieManager.getInstance().setAcceptCookie(true)
            }

            // Starts the first load as soon as the WebView is created.
            load(this, url, postData)
        }
    }

    private fun load(
        webView: WebView,
        url: String?,
        postData: ByteArray?
    ) {
        // With no url nothing is loaded and the WebView stays blank.
        if (url == null) {
            return
        }

        if (postData == null) {
            webView.loadUrl(url)
        } else {
            webView.postUrl(url, postData)
        }
    }

    /**
     * For example, on the first page canGoBack is false, so Back is disabled and drawn at alpha
     * 100 of 255.
     */
    private fun setUpBrowserNav() {
        if (useDefaultMenu == false) {
            view?.findViewById<ImageView>(R.id.btnBack)?.apply {
                isEnabled = webView.canGoBack()
                imageAlpha = if (webView.canGoBack()) 255 else 100
            }

            view?.findViewById<ImageView>(R.id.btnForward)?.apply {
                isEnabled = webView.canGoForward()
                imageAlpha = if (webView.canGoForward()) 255 else 100
            }
        } else {
            // These items stay null until onPrepareOptionsMenu runs, and the safe calls skip them
            // until then.
            menuBtnBack?.isEnabled = webView.canGoBack()
            menuBtnBack?.icon?.alpha = if (webView.canGoBack()) 255 else 100
            menuBtnForward?.isEnabled = webView.canGoForward()
            menuBtnForward?.icon?.alpha = if (webView.canGoForward()) 255 else 100
        }
    }

    private fun destroyWebView() {
        webView.run {
            visibility = View.INVISIBLE
            (parent as ViewGroup).removeAllViews()
            clearHistory()
            clearCache(true)
            destroy()
        }
    }

    private inner class AsWebChromeClient : WebChromeClient() {

        /**
         * The bar tracks the load percentage and hides at 100.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            val progress = this@BrowserFragment.view?.findViewById<ProgressBar>(R.id.progressBar)
            if (progress != null) {
                progress.progress = newProgress
                progress.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
    }

    private inner class AsWebViewClient : WebViewClient() {

        /**
         * Returning true for the close URL keeps the WebView from trying to open the custom
         * scheme, and the back press lets the activity close this screen.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return when {
                url == "cyvatix://close_ad" -> {
                    activity?.onBackPressed()
                    true
                }
                else -> onRedirect?.invoke(url) ?: false
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Logs every page-start URL at error level.
            Timber.e(url)

            // History changes on each navigation, so the controls are refreshed at both start and
            // finish.
            setUpBrowserNav()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            setUpBrowserNav()
        }
    }
}
