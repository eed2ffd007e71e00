/*
 * Hosts a purchase page in a WebView and acts as the view half of an MVP pair, reporting user and
 * page actions to the presenter and drawing whatever the presenter asks for. onCreate reads the
 * arguments and calls presenter.setUp. onCreateView readies a WebView, and onViewCreated attaches
 * it and either restores the loading placeholder or calls presenter.init. The page sends events to
 * Kotlin through a JavaScript bridge, and pop-up windows open in a second WebView laid over the
 * first. Because the instance is retained, the main WebView outlives each view and is destroyed
 * only in onDestroy.
 */
package ru.cyvatix.screen.purchasebrowser

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.MutableContextWrapper
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import cyvatix.common.ui.util.applyDarkening
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.animation.fadeIn
import cyvatix.common.ui.util.statusbar.StatusBarDecoration
import cyvatix.common.ui.util.statusbar.StatusBarDecorator

import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.calbelor.utils.kotlin.withArguments
import com.ixdelia.utils.network.ImageUrlProvider

import kotlinx.android.synthetic.main.fragment_purchase_browser.*

import ru.cyvatix.base.R
import ru.cyvatix.core.utils.CoreDefined
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.purchasebrowser.statistics.model.WebViewRawEvent
import ru.cyvatix.ui.dialogs.base.GoofyDialog
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.AnimationUtils
import ru.cyvatix.utils.BackPressable

import timber.log.Timber

class PurchaseBrowserFragment : BaseMvpFragment<PurchaseBrowserMvpView, PurchaseBrowserPresenter>(),
    PurchaseBrowserMvpView,
    BackPressable,
    StatusBarDecoration,
    GoofyDialog.OnDialogActionCallback {

    /**
     * Read from the arguments in onCreate and shown capitalized in the header and the title; null
     * shows as an empty string.
     */
    var agencyName: String? = null

    /**
     * Built in onCreate, supplies the presenter, and is cleared in onDestroy.
     */
    private var component: PurchaseBrowserComponent? = null

    /**
     * The main WebView, created once by createWebView and reattached to every new view while the
     * instance is retained.
     */
    private var webView: WebView? = null
    /**
     * The single pop-up WebView stacked on top of the main one in webViewContainer, or null when
     * no pop-up is open.
     */
    private var secondaryWebView: WebView? = null
    /**
     * Crossfade from placeholder to page; onSaveInstanceState checks it to tell whether the screen
     * is still loading.
     */
    private var pagePlaceholderAnimator: Animator? = null
    /**
     * Fade-in of the fill button, kept so a running fade can be cancelled before a new one starts.
     */
    private var animator: Animator? = null
    /**
     * Replaced wholesale by the presenter and run after every page finish in the main WebView.
     */
    private val trackingScripts: MutableList<String> = mutableListOf()

    private var pageLoaded = false
    private var restoreState = false

    /**
     * Set to false once payment succeeds; the status bar decorator reads it through
     * isLightStatusBar.
     */
    private var isStatusBarLight: Boolean = true
    /**
     * Resolved on first use; checkNotNull throws IllegalStateException if the context yields no
     * decorator.
     */
    private val statusBarDecorator: StatusBarDecorator by lazy { checkNotNull(StatusBarDecorator.fromContext(requireContext())) }

    @SuppressLint("InflateParams")
    private fun setUpViews() {
        tvBuyHint.text = getString(R.string.text_purchase_browser_hint, appComponent().appBuildInfo().appName)
        btnFillInfo.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.fillInfoButtonClicked()
            }
        })
        // Back unwinds the pop-up first: it steps back in the pop-up's own history, closes the
        // pop-up when that history is empty, and moves the main WebView back only when no pop-up
        // exists.
        btnBack.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                secondaryWebView?.also {
                    if (it.canGoBack()) {
                        it.goBack()
                    } else {
                        webViewContainer.removeView(it)
                        secondaryWebView = null
                    }
                } ?: webView?.goBack()
            }
        })

        btnForward.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                webView?.goForward()
            }
        })

        // The share button exists only in builds with ticket sharing enabled.
        btnShare.isVisible = AppComponent.get().appBuildInfo().sharingTicketsEnabled
        btnShare.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.shareTicket()
            }
        })

        tvAgencyName.text = agencyName?.capitalize() ?: ""

        // Emptied before the retained main WebView is added, so the container holds only that
        // WebView.
        webViewContainer.removeAllViews()
        // Darkening is reapplied on every view setup from the current configuration, so a theme
        // change reaches the retained WebView.
        webView?.settings?.let { settings ->
            settings.applyDarkening(resources.configuration)
        }
        webViewContainer.addView(webView)
        setUpBrowserNav()
    }

    /**
     * The night flag is true only when the night bits of uiMode equal UI_MODE_NIGHT_YES, so the
     * logo URL matches the current theme.
     */
    override fun loadAgencyLogo(gateId: String) {
        ivAgencyLogo.setImageURI(
            ImageUrlProvider.gateLogoImage(
                gateId,
                resources.getDimensionPixelSize(R.dimen.agency_logo_width),
                resources.getDimensionPixelSize(R.dimen.agency_logo_height),
                (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, its WebView and its presenter across configuration changes, so
        // onCreate and onDestroy do not run on rotation and setUp happens once.
        retainInstance = true
        createComponent()
        // The presenter must be set before the arguments block, which calls it.
        component?.let { setPresenter(it.browserPresenter) }
        arguments?.also {
            agencyName = it.getString(EXTRA_AGENCY)
            val isDevBrowser = it.getBoolean(EXTRA_DEV_BROWSER, false)
            // Missing url or gate becomes an empty string; instances from newInstance carry no
            // url.
            val url = it.getString(EXTRA_URL, "")
            val gate = it.getString(EXTRA_GATE, "")
            presenter.setUp(isDevBrowser, url, gate)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_purchase_browser, container, false)
        // The WebView is only prepared here; setUpViews adds it to the container after the view
        // exists.
        createWebView()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()
        setTitle(String.format(getString(R.string.browser_title), agencyName?.capitalize() ?: ""))
        // A fresh start asks the presenter to load; after recreation only the placeholder and
        // price views are restored, since the presenter and WebView survive.
        if (savedInstanceState != null) {
            restoreViewState(savedInstanceState)
        } else {
            presenter.init()
        }
    }

    override fun onPause() {
        dismissDialog()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Loading means the placeholder is visible and the crossfade has not started. For example,
        // placeholder visible and animator null gives true, while a crossfade under way gives
        // false.
        val isInLoadingState = clPurchasePlaceholder.isVisible && pagePlaceholderAnimator?.let {
            !(it.isStarted || it.isRunning)
        } ?: true

        outState.putBoolean(EXTRA_PLACEHOLDER_VISIBLE, isInLoadingState)
        outState.putInt(EXTRA_PROGRESS_BAR_VALUE, progressBar.progress)
        outState.putString(EXTRA_PRICE_TEXT, tvTicketPrice.text.toString())
    }

    private fun restoreViewState(savedState: Bundle) {
        val isInLoadingState = savedState.getBoolean(EXTRA_PLACEHOLDER_VISIBLE)
        tvTicketPrice.text = savedState.getString(EXTRA_PRICE_TEXT, "")

        // The loading branch keeps webViewContainer invisible rather than gone, so it still takes
        // up layout space.
        if (isInLoadingState) {
            progressBar.progress = savedState.getInt(EXTRA_PROGRESS_BAR_VALUE, 0)
            progressBar.isVisible = true
            clPurchasePlaceholder.isVisible = true
            webViewContainer.isInvisible = true
        } else {
            progressBar.isVisible = false
            clPurchasePlaceholder.isVisible = false
            webViewContainer.isVisible = true
        }
    }

    override fun onDestroy() {
        // The WebView is torn down here, not in onDestroyView, because it lives as long as the
        // retained instance.
        destroyWebView()
        presenter.onBrowserClosed()
        component = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        activity?.currentFocus?.hideKeyboard()
        super.onDestroyView()

        // Detaches the retained WebView from the old container; setUpViews could not add it to the
        // new container while it still had a parent.
        webView?.let {
            if (retainInstance) {
                (it.parent as? ViewGroup)?.removeView(it)
            }
        }
    }

    override fun onOverlayClosed() {
        super.onOverlayClosed()
        presenter.onOverlayClosed()
    }

    override fun createPresenter(): PurchaseBrowserPresenter = presenter

    override fun fillPassengersInfo(js: String) {
        // The script result is ignored; the autofill toast shows straight away.
        webView?.evaluateJavascript(js) { }
        Toasts.showAutofillAlert(activity)
    }

    override fun checkPageForPassengerFields(js: String) {
        // Blank scripts are skipped; otherwise the JSON-encoded result of the script goes to the
        // presenter.
        if (js.isNotBlank()) {
            webView?.evaluateJavascript(js) {
                presenter.onCheckPageForPassengerFieldsFinished(it)
            }
        }
    }

    override fun showPassengersButton() {
        if (animator?.isRunning == true) {
            animator?.cancel()
        }
        animator = btnFillInfo.fadeIn(true)
    }

    override fun showProgressBar() {
        progressBar.isVisible = true
        progressBar.isIndeterminate = true
    }

    override fun hideProgressBar() {
        progressBar.isVisible = false
    }

    override fun showAgencyAdapterServerError() {
        hideProgressBar()
        Toasts.Search.showAgencyAdapterServerError(getApplication())
    }

    /**
     * Switches to a determinate bar starting at 0 so the values from onProgressChanged are drawn.
     */
    override fun setProgressBarToDeterminate() {
        progressBar.isIndeterminate = false
        progressBar.progress = 0
    }

    override fun showUrl(url: String) {
        // Every load sends the Referer header built by makeHeaders.
        webView?.loadUrl(url, makeHeaders())
    }

    override fun showGatePlaceholder(price: String) {
        tvTicketPrice.text = price
    }

    override fun showWebPage() {
        pagePlaceholderAnimator = AnimationUtils.crossfadeViews(clPurchasePlaceholder, webViewContainer)
    }

    override fun isLightStatusBar(): Boolean = isStatusBarLight

    override fun setupTrackingScripts(scripts: List<String>) {
        trackingScripts.clear()
        trackingScripts.addAll(scripts)
    }

    /**
     * The choice comes back through onDialogActionEvent, matched by the DIALOG_EXIT_CONFIRMATION
     * tag.
     */
    override fun showExitConfirmationDialog() {
        GoofyDialog.create(
            title = getString(R.string.purchase_browser_exit_dialog_title),
            positiveButton = getString(R.string.purchase_browser_exit_dialog_close),
            negativeButton = getString(R.string.purchase_browser_exit_dialog_continue_purchase),
            listener = this
        ).show(parentFragmentManager, DIALOG_EXIT_CONFIRMATION)
    }

    override fun showPaymentSuccessful() {
        // Posted to the UI thread so callers off the main thread can trigger it.
        activity?.runOnUiThread {
            with(appBar) {
                visibility = View.GONE
            }
            with(paymentSuccessGroup) {
                visibility = View.VISIBLE
            }
            // Paints the status bar with the success background, marks it as not light, and
            // invalidates the decorator so it reads isLightStatusBar again.
            activity?.let { activity ->
                activity.window?.statusBarColor =
                    activity.getColor(R.color.ticket_purchase_browser_success_view_background)
                isStatusBarLight = false
                statusBarDecorator.invalidate()
            }
            with(paymentSuccessDoneButton) {
                setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        presenter.onExitClick()
                    }
                })
            }
        }
    }

    override fun onDialogActionEvent(tag: String?, action: GoofyDialog.DialogAction) {
        // Only the positive button on the exit dialog leaves; any other action keeps the purchase
        // open.
        if (tag == DIALOG_EXIT_CONFIRMATION && action is GoofyDialog.DialogAction.POSITIVE) {
            presenter.onExitClick()
        }
    }

    override fun onBackPressed(): Boolean =
        presenter.onBackPressed()

    @Suppress("unused")
    @JavascriptInterface
    fun onEvent(value: String) = try {
        val rawEvent = Gson().fromJson(value, WebViewRawEvent::class.java)
        presenter.onWebViewEvent(rawEvent)
    } catch (e: Exception) {
        Timber.e(e)
    }

    private fun createComponent() {
        component = DaggerPurchaseBrowserComponent.builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this))
            .build()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView() {
        webView?.also {
            (it.parent as? ViewGroup)?.removeView(it)
            // The retained WebView is pointed at the current activity, so a destroyed one is not kept.
            (it.context as MutableContextWrapper).baseContext = requireContext()
        } ?: WebView(MutableContextWrapper(requireContext())).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Registers this fragment under the name "android", which is where the page finds
            // onEvent.
            addJavascriptInterface(this@PurchaseBrowserFragment, "android")
            webChromeClient = AsWebChromeClient()
            webViewClient = AsWebViewClient()
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                // Together with multiple-window support, lets pages open pop-ups, which arrive in
                // onCreateWindow.
                javaScriptCanOpenWindowsAutomatically = true
                builtInZoomControls = true
                displayZoomControls = false
                domStorageEnabled = true
                setSupportZoom(true)
                setSupportMultipleWindows(true)
            }
            CookieManager.getInstance().setAcceptCookie(true)
            webView = this
        }
    }

    /**
     * Without an attached activity the map stays empty and no Referer header is sent.
     */
    private fun makeHeaders() = mutableMapOf<String, String>().apply {
        activity?.let {
            val host = CoreDefined.getHost(requireActivity())
            put("Referer", "http://$host")
        }
    }

    private inner class AsWebViewClient : WebViewClient() {
        /**
         * Refreshes the nav buttons when a main-page load starts.
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            setUpBrowserNav()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Tracking scripts run after each finished load of the main page only; pop-ups use a
            // plain WebViewClient.
            trackingScripts.forEach { view.evaluateJavascript(it, null) }
            setUpBrowserNav()
        }

        override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
            super.onScaleChanged(view, oldScale, newScale)
            Timber.d("Scale changed from $oldScale to $newScale")
        }
    }

    @Suppress("unused")
    private inner class AsWebChromeClient : WebChromeClient() {
        /**
         * This client is shared with pop-ups, so a pop-up's progress also drives the bar and can
         * report 100 to the presenter.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            progressBar?.apply {
                progress = newProgress
                if (newProgress >= 100 || restoreState) {
                    presenter.progressAnimationFinished()
                    this@PurchaseBrowserFragment.pageLoaded = true
                }
            }
        }

        @SuppressLint("SetJavaScriptEnabled")
        override fun onCreateWindow(view: WebView, dialog: Boolean, userGesture: Boolean, resultMsg: Message): Boolean {
            secondaryWebView?.let {
                webViewContainer.removeView(it)
            }

            val newWebView = WebView(requireContext())
            newWebView.apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                // Reusing this client means a pop-up opened from a pop-up also comes through here
                // and replaces it.
                webChromeClient = this@AsWebChromeClient
                webViewClient = WebViewClient()
                settings.apply {
                    javaScriptEnabled = true
                    builtInZoomControls = true
                    displayZoomControls = false
                    applyDarkening(this@PurchaseBrowserFragment.resources.configuration)
                }
            }

            webViewContainer.addView(newWebView)
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = newWebView
            resultMsg.sendToTarget()
            secondaryWebView = newWebView
            return true
        }

        /**
         * Whichever window asks to close, the pop-up slot is cleared; the main WebView is never
         * removed here.
         */
        override fun onCloseWindow(window: WebView) {
            secondaryWebView?.let {
                webViewContainer.removeView(it)
                secondaryWebView = null
            }
        }
    }

    /**
     * Back is enabled when either WebView has history, forward only from the main one, and
     * disabled buttons are drawn at half opacity. Nothing changes while the main WebView is null.
     */
    private fun setUpBrowserNav() {
        webView?.let {
            btnBack.isEnabled = it.canGoBack() || secondaryWebView?.canGoBack() == true
            btnBack.alpha = if (btnBack.isEnabled) {
                1f
            } else {
                0.5f
            }

            btnForward.isEnabled = it.canGoForward()
            btnForward.alpha = if (btnForward.isEnabled) {
                1f
            } else {
                0.5f
            }
        }
    }

    /**
     * Clears history and cache before destroying, then nulls the field so later calls do nothing.
     */
    private fun destroyWebView() {
        webView?.let {
            it.removeAllViews()
            it.clearHistory()
            it.clearCache(true)
            it.destroy()
            webView = null
        }
    }

    companion object {
        private const val EXTRA_AGENCY = "agency"
        private const val EXTRA_URL = "url"
        private const val EXTRA_GATE = "gate"
        private const val EXTRA_DEV_BROWSER = "dev_browser"
        private const val DIALOG_EXIT_CONFIRMATION = "dialog_exit_confirmation"

        /**
         * Keys for the view state written in onSaveInstanceState and read in restoreViewState.
         */
        private const val EXTRA_PLACEHOLDER_VISIBLE = "is_in_loading_state"
        private const val EXTRA_PROGRESS_BAR_VALUE = "progress_par_value"
        private const val EXTRA_PRICE_TEXT = "price_view_text"

        /**
         * Carries no url or dev flag, so setUp receives an empty url and false.
         */
        fun newInstance(agency: String?, gateKey: String?): BaseFragment = PurchaseBrowserFragment().withArguments(
            EXTRA_AGENCY to agency,
            EXTRA_GATE to gateKey
        )

        /**
         * Passes an explicit url and sets the dev flag for presenter.setUp.
         */
        fun newDevInstance(url: String?, buyAgency: String?, gateKey: String?): BaseFragment = PurchaseBrowserFragment().withArguments(
            EXTRA_URL to url,
            EXTRA_AGENCY to buyAgency,
            EXTRA_GATE to gateKey,
            EXTRA_DEV_BROWSER to true
        )
    }
}
