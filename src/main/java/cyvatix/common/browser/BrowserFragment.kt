/*
 * Shows a web page under a toolbar with back, forward, home and refresh buttons, as the view half
 * of a presenter pair. A snapshot holds the component and a single web view that is reused across
 * view rebuilds: onCreateView creates or rewires it, onViewCreated attaches it, and onDestroyView
 * detaches it. Button clicks and web view events merge into one stream for the presenter, which
 * answers through bindTo and the navigation methods.
 */
package cyvatix.common.browser

import android.content.MutableContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.isVisible
import cyvatix.common.browser.BrowserMvpView.ViewAction.OnBrowserAction
import cyvatix.common.browser.di.BrowserComponent
import cyvatix.common.browser.di.BrowserDependencies
import cyvatix.common.browser.di.BrowserInitialData
import cyvatix.common.browser.di.DaggerBrowserComponent
import cyvatix.common.browser.webview.BrowserWebView
import cyvatix.common.mvp.view.MvpFragment
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.ScreenUtils
import cyvatix.common.ui.util.nonConfigurationInstance
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_browser.*

class BrowserFragment : MvpFragment<BrowserMvpView, BrowserPresenter>(), BrowserMvpView {
    companion object Factory {
        /**
         * This sets both lateinit fields, which building the snapshot reads; without them, that
         * first build throws.
         */
        fun create(initialData: BrowserInitialData, dependencies: BrowserDependencies): BrowserFragment {
            return BrowserFragment().apply {
                this.initialData = initialData
                this.dependencies = dependencies
            }
        }
    }

    private lateinit var initialData: BrowserInitialData
    private lateinit var dependencies: BrowserDependencies

    private val snapshot: Snapshot by nonConfigurationInstance {
        val component = DaggerBrowserComponent.factory().create(initialData, dependencies)
        Snapshot(component = component)
    }

    private val component: BrowserComponent
        get() = snapshot.component

    // Throws IllegalArgumentException if read before onCreateView has stored a web view.
    private val webView: BrowserWebView
        get() = requireNotNull(snapshot.webView)

    // As a BehaviorRelay, it replays the latest toolbar action to each new subscriber.
    private val viewActionsStream: BehaviorRelay<BrowserMvpView.ViewAction> = BehaviorRelay.create()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same web view is added again on every rebuild, and it must have no parent here,
        // which onDestroyView ensures.
        contentContainer.addView(webView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))

        // Each button pushes its own action into the relay.
        backButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActionsStream.accept(BrowserMvpView.ViewAction.OnBackButtonClick)
            }
        })
        forwardButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActionsStream.accept(BrowserMvpView.ViewAction.OnForwardButtonClick)
            }
        })
        homeButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActionsStream.accept(BrowserMvpView.ViewAction.OnHomeButtonClick)
            }
        })
        refreshButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActionsStream.accept(BrowserMvpView.ViewAction.OnRefreshButtonClick)
            }
        })

        // Moves the toolbar content below the status bar, for example padding 8 plus a status bar
        // of 24 gives 32. The layout is freshly inflated each time, so the padding is not added
        // twice.
        val toolBarHeightWithSystemPadding = appBar.paddingTop + ScreenUtils.getStatusBarHeight(requireContext())
        appBar.setPadding(appBar.paddingLeft, toolBarHeightWithSystemPadding, appBar.paddingRight, appBar.paddingBottom)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        // The web view is created once and reused when the view is rebuilt, keeping page state; its
        // context wrapper is pointed at the current activity, so a destroyed one is not kept.
        if (snapshot.webView == null) snapshot.webView = BrowserWebView(MutableContextWrapper(requireActivity()))
        (webView.context as MutableContextWrapper).baseContext = requireActivity()

        // The view is not attached here, because the fragment framework attaches the returned
        // view.
        return inflater.inflate(R.layout.fragment_browser, container, false)
    }

    override fun onDestroyView() {
        // Detaches the kept web view from the discarded layout so that the next onViewCreated can
        // add it again.
        contentContainer.removeView(webView)

        super.onDestroyView()
    }

    override fun createPresenter(): BrowserPresenter = component.presenter

    // Wraps each web view event in OnBrowserAction and merges these with the toolbar clicks.
    override fun observeViewActions(): Observable<BrowserMvpView.ViewAction> =
        Observable.merge(
            viewActionsStream,
            webView.observeBrowserActions().map(::OnBrowserAction)
        )

    override fun bindTo(model: BrowserViewModel) {
        titleView.text = getString(model.labelRes)

        progressBar.progress = model.progress
        // The bar hides once loading is complete, for example at progress 100 of max 100, and
        // stays shown at 60.
        progressBar.isVisible = model.progress != progressBar.max

        backButton.isEnabled = model.isBackButtonAvailable
        forwardButton.isEnabled = model.isForwardButtonAvailable

        webView.loadUrl(model.url)
    }

    override fun evaluateScripts(scripts: List<String>) {
        // Runs each script in list order and ignores its result.
        scripts.forEach { webView.evaluateJavascript(it, null) }
    }

    override fun goBack() {
        webView.goBack()
    }

    override fun goForward() {
        webView.goForward()
    }

    override fun goHome() {
        webView.goHome()
    }

    override fun refresh() {
        webView.reload()
    }

    // The web view stays null until the first onCreateView creates it.
    private class Snapshot(
        val component: BrowserComponent,
        var webView: BrowserWebView? = null
    )
}
