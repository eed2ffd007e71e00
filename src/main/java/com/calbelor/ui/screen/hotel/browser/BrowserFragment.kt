/*
 * Drives a browser screen that shows either a placeholder, such as an offer card or a single gate
 * logo, or an embedded BrowserWebView, depending on which BrowserViewModel variant the presenter
 * binds. Button clicks and every event the web view emits are pushed into eventStream for the
 * presenter, and the presenter answers through the BrowserView methods. The component and the last
 * bound model live in a BrowserScreenSnapshot obtained through nonConfigurationInstance, which is
 * seeded from initialComponent unless restoreStateFromSnapshot forces a value first. onViewCreated
 * rebinds the last model, and onDestroyView releases the sharing delegate, the dialog, the router
 * and the web view.
 */
package com.calbelor.ui.screen.hotel.browser

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import cyvatix.common.navigation.OnBackPressHandler
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import cyvatix.common.ui.util.nonConfigurationInstance
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.calbelor.analytics.Connectivity
import com.calbelor.analytics.Constants
import com.calbelor.api.ImageUrlProvider
import com.calbelor.core.R
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.browser.BrowserViewModel.Content
import com.calbelor.ui.screen.hotel.browser.BrowserViewModel.ContentLoading
import com.calbelor.ui.screen.hotel.browser.BrowserViewModel.DeeplinkLoading
import com.calbelor.ui.screen.hotel.browser.BrowserViewModel.Error
import com.calbelor.ui.screen.hotel.browser.view.appbar.BrowserToolbarLayout
import com.calbelor.ui.screen.hotel.browser.view.placeholder.PlaceHolderViewModel
import com.calbelor.ui.screen.hotel.browser.view.placeholder.PlaceHolderViewModel.Offer
import com.calbelor.ui.screen.hotel.browser.view.placeholder.PlaceHolderViewModel.Review
import com.calbelor.ui.screen.hotel.browser.view.placeholder.PlaceHolderViewModel.RoomSelect
import com.calbelor.ui.screen.hotel.browser.view.webview.BrowserWebView
import com.calbelor.ui.screen.hotel.browser.view.webview.WebViewModel
import com.calbelor.ui.screen.hotel.main.sharing.SharingDelegate
import com.calbelor.ui.screen.hotel.main.sharing.SharingViewModel
import com.calbelor.ui.utils.kotlin.isRtl
import com.calbelor.ui.view.AutoResizeTextView
import com.calbelor.ui.view.TintedImageButton
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.showInstallPrompt
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.functions.Consumer
import timber.log.Timber
import android.os.Bundle

/**
 * Reports back presses to the presenter without consuming them, and serves as the presenter's view
 * by delegating each state to a private show method.
 */
class BrowserFragment : BaseMvpFragment<BrowserView, BrowserPresenter, BrowserFragment.BrowserScreenSnapshot>(),
    BrowserView,
    OnBackPressHandler {

    /**
     * Holds the last dialog opened by showShareLoading(true), so that hiding the loading or
     * destroying the view can dismiss it.
     */
    private var waitingDialog: DialogFragment? = null

    private lateinit var sharingDelegate: SharingDelegate

    /**
     * Assigned only by create() and read only when the snapshot is first built;
     * restoreStateFromSnapshot must supply a snapshot instead if this was never set.
     */
    private lateinit var initialComponent: BrowserComponent

    /**
     * Kept as a field, not just delegated, so restoreStateFromSnapshot can call forceValue on it.
     */
    private val nonConfigurationInstanceDelegate: NonConfigurationInstanceLazy<BrowserScreenSnapshot> =
        nonConfigurationInstance {
            BrowserScreenSnapshot(
                component = initialComponent
            )
        }

    private val retainedSnapshot by nonConfigurationInstanceDelegate

    /**
     * Carries the menu clicks and the events re-emitted from the web view; a PublishRelay emits no
     * errors or completion and replays nothing to late subscribers.
     */
    override val eventStream = PublishRelay.create<Any>()

    /**
     * Taken from onCreate and fed to restoreState whenever bindWebView attaches the web view, so
     * its navigation history can come back after recreation.
     */
    private var webViewSavedState: Bundle? = null

    private var webView: BrowserWebView? = null

    /**
     * Lazy so resources are read only once the fragment is attached; both sizes go into every gate
     * logo URL.
     */
    private val gateLogoWidth by lazy {
        resources.getDimensionPixelSize(R.dimen.hl_browser_gate_logo_width)
    }
    private val gateLogoHeight by lazy {
        resources.getDimensionPixelSize(R.dimen.hl_browser_gate_logo_height)
    }

    private val component get() = retainedSnapshot.component

    /**
     * Stored in the snapshot so the state survives view recreation and can be rebound in
     * onViewCreated.
     */
    private var browserViewModel
        get() = retainedSnapshot.browserViewModel
        set(value) {
            retainedSnapshot.browserViewModel = value
        }

    override fun createPresenter(): BrowserPresenter = component.presenter()

    override fun getLayoutId(): Int = R.layout.hl_fragment_browser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webViewSavedState = savedInstanceState
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the web view state into the same bundle that onCreate later receives as
        // webViewSavedState.
        webView?.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        component.router().onActivityCreated(activity)
        sharingDelegate = component.sharingDelegate()
        // Restores the previous screen state, if any, before the presenter sends a new one.
        browserViewModel?.let { bindTo(it) }
        // In right-to-left layouts the back and forward icons are swapped, so each arrow still
        // points in its direction of travel.
        val isRtl = view.isRtl
        view.findViewById<TintedImageButton>(R.id.menuBack).setImageResource(
            if (isRtl.not()) R.drawable.hl_ic_back else R.drawable.hl_ic_forward
        )
        view.findViewById<TintedImageButton>(R.id.menuForward).setImageResource(
            if (isRtl.not()) R.drawable.hl_ic_forward else R.drawable.hl_ic_back
        )

        view.findViewById<TintedImageButton>(R.id.menuBack).setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    webView?.goBack()
                }
            }
        )
        view.findViewById<TintedImageButton>(R.id.menuForward).setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    webView?.goForward()
                }
            }
        )
        view.findViewById<TintedImageButton>(R.id.menuRefresh).setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    webView?.reload()
                }
            }
        )
        view.findViewById<TintedImageButton>(R.id.menuShare).setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    eventStream.accept(BrowserEvent.OnShareClicked)
                }
            }
        )
        view.findViewById<TintedImageButton>(R.id.menuHelp).setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    eventStream.accept(BrowserEvent.OnHelpClicked)
                }
            }
        )
        // Requires the layout root to be a ConstraintLayout; otherwise this cast throws.
        adjustUiIfNotFit(view as ConstraintLayout)

        // A missing network only shows a toast; loading still goes ahead.
        if (Connectivity.isNetworkAvailable(requireContext()).not()) {
            Toasts.showNetworkError(requireContext())
        }
    }

    private fun adjustUiIfNotFit(constraintLayout: ConstraintLayout) {
        val context = context
        // On a phone in landscape the large gate logo is hidden and the offer placeholder is
        // pinned directly under the app bar, saving vertical space.
        if (AndroidUtils.isDevicePhone(context) && AndroidUtils.isLandscape(context)) {
            requireView().findViewById<SimpleDraweeView>(R.id.gateLogoView).isGone = true
            val set = ConstraintSet()
            set.clone(constraintLayout)
            set.connect(R.id.offerPlaceHolder, ConstraintSet.TOP, R.id.browserAppBar, ConstraintSet.BOTTOM)
            set.applyTo(constraintLayout)
        }
    }

    override fun onDestroyView() {
        sharingDelegate.reset()
        waitingDialog?.dismiss()
        component.router().onActivityDestroyed()
        // Removes the web view from its container and destroys it once the view hierarchy goes
        // away.
        webView?.let(::destroyWebView)
        super.onDestroyView()
    }

    override fun onBackPressedHandled(): Boolean {
        eventStream.accept(BrowserEvent.OnBackPressed)
        // Returning false leaves the back press to other handlers; the presenter is only told that
        // it happened.
        return false
    }

    companion object {
        fun create(component: BrowserComponent): BrowserFragment {
            val fragment = BrowserFragment()
            fragment.initialComponent = component
            return fragment
        }
    }

    private fun destroyWebView(webView: BrowserWebView) {
        (webView.parent as ViewGroup).removeView(webView)
        webView.destroy()
    }

    override fun showShareChooser(model: SharingViewModel) {
        sharingDelegate.showSharing(requireActivity(), Constants.ShareReferrer.BROWSER, model)
    }

    override fun showShareError() {
        Toasts.showErrorWhileSharing(requireContext())
    }

    /**
     * true opens a new waiting dialog each time; false dismisses the last one but keeps the
     * reference.
     */
    override fun showShareLoading(show: Boolean) {
        if (show) {
            waitingDialog = Dialogs.showShareWaitingDialog(requireActivity())
        } else {
            waitingDialog?.dismiss()
        }
    }

    override fun bindTo(model: BrowserViewModel) {
        // The model is stored before rendering, so a later onViewCreated shows the same variant
        // again.
        browserViewModel = model
        when (model) {
            is DeeplinkLoading -> showLoading(model)
            is ContentLoading -> showContentLoading(model)
            is Content -> showContent(model)
            is Error -> showError()
        }
    }

    override fun setShareVisible(show: Boolean) {
        requireView().findViewById<TintedImageButton>(R.id.menuShare).isVisible = show
    }

    override fun setHelpVisible(show: Boolean) {
        requireView().findViewById<TintedImageButton>(R.id.menuHelp).isVisible = show
    }

    override fun showInstantAppInstallPrompt() {
        requireActivity().showInstallPrompt()
    }

    private fun showLoading(model: DeeplinkLoading) {
        requireView().findViewById<BrowserToolbarLayout>(R.id.browserAppBar).bindTo(model.appBarModel)
        bindPlaceholder(model.placeHolderViewModel)
    }

    private fun showContentLoading(model: ContentLoading) {
        requireView().findViewById<BrowserToolbarLayout>(R.id.browserAppBar).bindTo(model.appBarModel)
        bindPlaceholder(model.placeHolderViewModel)
        bindWebView(model.webViewModel)
    }

    private fun showContent(model: Content) {
        requireView().findViewById<BrowserToolbarLayout>(R.id.browserAppBar).bindTo(model.appBarModel)
        bindWebView(model.webViewModel)
        showWebView()
    }

    private fun showError() {
        Toasts.showDeeplinkError(requireContext())
        eventStream.accept(BrowserEvent.OnErrorShown)
    }

    private fun bindPlaceholder(model: PlaceHolderViewModel) {
        // An Offer shows the offer group and hides the logo group; a Review or a RoomSelect does
        // the reverse. The web view container is hidden in every case.
        requireView().findViewById<Group>(R.id.offerPlaceHolderGroup).isVisible = model is Offer
        requireView()
            .findViewById<Group>(R.id.simpleGateLogoPlaceHolderGroup).isVisible = model is Review ||
            model is RoomSelect
        requireView().findViewById<FrameLayout>(R.id.webViewContainer).isGone = true
        when (model) {
            is Review -> bindSimpleGateLogoPlaceholder(model.gateId)
            is Offer -> bindOfferPlaceholder(model)
            is RoomSelect -> bindSimpleGateLogoPlaceholder(model.gateId)
        }
    }

    /**
     * Builds a centred logo URL at the lazily read pixel size and passes true as the last argument
     * when the current uiMode, masked with UI_MODE_NIGHT_MASK, equals UI_MODE_NIGHT_YES.
     */
    private fun gateLogoUrl(id: Int): String {
        return ImageUrlProvider.gateLogoImage(
            id,
            gateLogoWidth,
            gateLogoHeight,
            ImageUrlProvider.Gravity.CENTER,
            (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        )
    }

    private fun bindSimpleGateLogoPlaceholder(gateId: Int) {
        // Passing the current controller as the old one lets Fresco reuse it instead of building a
        // fresh one for each bind.
        requireView().findViewById<SimpleDraweeView>(R.id.simpleGateLogoView).controller =
            Fresco.newDraweeControllerBuilder()
                .setUri(gateLogoUrl(gateId))
                .setOldController(requireView().findViewById<SimpleDraweeView>(R.id.simpleGateLogoView).controller)
                .build()
    }

    private fun bindOfferPlaceholder(model: Offer) {
        requireView().findViewById<AutoResizeTextView>(R.id.priceView).text = model.offerPrice
        requireView().findViewById<TextView>(R.id.titleView).text =
            getString(R.string.hl_browser_place_holder_tip)
        // The nights count picks the plural form and also fills the placeholder; for example, 3
        // formats the quantity string for three nights.
        requireView().findViewById<TextView>(
            R.id.nightsCount
        ).text = resources.getQuantityString(
            R.plurals.hl_price_for_nights,
            model.nights,
            model.nights
        )
        requireView().findViewById<SimpleDraweeView>(R.id.gateLogoView).controller =
            Fresco.newDraweeControllerBuilder()
                .setUri(gateLogoUrl(model.gateId))
                .setOldController(requireView().findViewById<SimpleDraweeView>(R.id.gateLogoView).controller)
                .build()
    }

    /**
     * The reverse of bindPlaceholder: both placeholder groups are hidden and the web view
     * container is shown.
     */
    private fun showWebView() {
        requireView().findViewById<Group>(R.id.offerPlaceHolderGroup).isGone = true
        requireView().findViewById<Group>(R.id.simpleGateLogoPlaceHolderGroup).isGone = true
        requireView().findViewById<FrameLayout>(R.id.webViewContainer).isVisible = true
    }

    private fun bindWebView(webViewModel: WebViewModel) {
        // Setup runs only while the web view has no parent, so repeated ContentLoading and Content
        // binds on an attached view neither re-add it nor duplicate its subscriptions.
        if (webViewNeedsSetup()) {
            // Reuses an existing instance if there is one; with no context attached, webView stays
            // null and the steps below do nothing.
            webView = webView ?: context?.let { context -> BrowserWebView(context, webViewModel) }
            webViewSavedState?.let { webView?.restoreState(it) }
            requireView().findViewById<FrameLayout>(R.id.webViewContainer).addView(
                webView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // All three subscriptions last until destroy: one forwards every web view event to the
            // presenter, one tracks progress, and one refreshes the navigation buttons.
            webView?.run {
                eventStream
                    .subscribe(this@BrowserFragment.eventStream::accept, Consumer { Timber.w(it) })
                    .keepUntilDestroy()
                eventStream
                    .filter { it is BrowserWebView.LoadingProgressEvent }
                    .map { it as BrowserWebView.LoadingProgressEvent }
                    .subscribe({
                        // When progress reaches 100, the model's extra scripts run before the
                        // toolbar shows that value; below 100, only the progress bar moves.
                        if (it.progress == 100) executeAdditionalJs(this, webViewModel)
                        requireView()
                            .findViewById<BrowserToolbarLayout>(R.id.browserAppBar)
                            .updateLoadingProgress(it.progress)
                    }, Consumer { Timber.w(it) })
                    .keepUntilDestroy()
                eventStream
                    .filter { it is BrowserWebView.PageLoadingEvent }
                    .map { it as BrowserWebView.PageLoadingEvent }
                    .subscribe({
                        // Each page loading event re-checks the history, so back and forward are
                        // enabled only while a step exists in that direction.
                        setUpBrowserNav()
                    }, Consumer { Timber.w(it) })
                    .keepUntilDestroy()
            }
        }
    }

    private fun executeAdditionalJs(
        webView: BrowserWebView,
        webViewModel: WebViewModel
    ) {
        // A null list runs nothing; the scripts are evaluated in list order and their results are
        // ignored because the callback is null.
        webViewModel.additionalJs?.forEach { jsQuery ->
            webView.evaluateJavascript(jsQuery, null)
        }
    }

    private fun setUpBrowserNav() {
        // With no web view, both navigation buttons are disabled.
        requireView()
            .findViewById<TintedImageButton>(R.id.menuBack)
            .isEnabled = webView?.canGoBack() ?: false

        requireView()
            .findViewById<TintedImageButton>(R.id.menuForward)
            .isEnabled = webView?.canGoForward() ?: false
    }

    private fun webViewNeedsSetup(): Boolean = webView?.parent == null

    override fun restoreStateFromSnapshot(snapshot: BrowserScreenSnapshot) {
        // Replaces the lazy value, so retainedSnapshot returns the restored snapshot and
        // initialComponent is never read.
        nonConfigurationInstanceDelegate.forceValue(snapshot)
    }

    /**
     * Returns the live instance, not a copy, so later binds change the snapshot that was handed
     * out.
     */
    override fun takeSnapshot(): BrowserScreenSnapshot = retainedSnapshot

    /**
     * Pairs the component with the last bound model; browserViewModel is a var because the
     * fragment's setter updates it on every bind.
     */
    data class BrowserScreenSnapshot(
        val component: BrowserComponent,
        var browserViewModel: BrowserViewModel? = null
    )
}
