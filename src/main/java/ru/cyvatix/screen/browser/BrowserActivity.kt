/*
 * Hosts a web-browsing screen in its own activity and picks a plain browser fragment or a purchase
 * variant from intent extras written by the companion's launcher methods. On create it injects
 * dependencies, restores or builds a Navigator with tab, overlay and modal bottom sheet
 * containers, and binds it to the injected AppRouter. It binds again on resume so the router
 * points at this activity's navigator. Back presses, home-button taps and activity results go to
 * the open bottom sheet or to the visible overlay or screen. On save the navigator is parked in
 * NavigatorHolder so a recreated activity can pick it back up.
 */
package ru.cyvatix.screen.browser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.LegacyTabsNavigation
import cyvatix.common.navigation.ModalBottomSheetNavigation
import cyvatix.common.navigation.Navigator
import cyvatix.common.navigation.NavigatorHolder
import cyvatix.common.navigation.OverlayNavigation
import cyvatix.common.navigation.Tab
import cyvatix.common.ui.util.statusbar.StatusBarDecorator
import cyvatix.common.ui.util.statusbar.StatusBarDecoratorProvider
import cyvatix.flights.booking.model.BuyInfo
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.purchasebrowser.PurchaseBrowserFragment
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.utils.BackPressable
import ru.cyvatix.utils.extentions.invoke

class BrowserActivity : BaseActivity(), StatusBarDecoratorProvider {

    @Inject lateinit var appRouter: AppRouter
    @Inject lateinit var navigatorHolder: NavigatorHolder

    override lateinit var statusBarDecorator: StatusBarDecorator

    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so appRouter and navigatorHolder are already set
        // when the base class runs.
        AppComponent.get().inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_browser)

        // A navigator pushed in onSaveInstanceState is reused after recreation, so the restored
        // fragments keep the same navigation state; a fresh one is built on a fresh start or when
        // nothing was stored under the key.
        navigator =
            navigatorHolder.pop(tag = KEY_NAVIGATOR_FROM_ACTIVITY_CLOSED)
                ?.takeIf { savedInstanceState != null } ?: createNavigator()
        // The decorator takes the navigator, so it must be built after the navigator is assigned.
        statusBarDecorator = StatusBarDecorator(this, navigator)

        appRouter.attachActivity(this)
        appRouter.navigator = navigator

        // On recreation the previous fragments are restored, so the first screen is opened only on
        // a fresh start.
        if (savedInstanceState == null) setUpFragment()
    }

    /**
     * Only the tabs, overlay and modal bottom sheet navigations get containers in this layout; the
     * search form and both persistent bottom sheet navigations are left null.
     */
    fun createNavigator(): Navigator =
        Navigator(
            tabsNavigation = LegacyTabsNavigation(
                mainTab = BrowserTab,
                containerViewId = R.id.browserFragmentContainer
            ),
            overlayNavigation = OverlayNavigation(containerId = R.id.browserOverlayContainer),
            searchFormNavigation = null,
            modalBottomSheetNavigation = ModalBottomSheetNavigation(containerId = R.id.browserBottomSheetContainer),
            persistentBottomSheetNavigation = null,
            overlayPersistentBottomSheetNavigation = null
        )

    /**
     * A missing extras bundle gives the same defaults as missing keys: false for both flags, true
     * for use_default_menu and null for the strings.
     */
    fun setUpFragment() {
        val purchaseBrowser = intent.extras?.getBoolean("is_purchase", false) ?: false
        val url = intent.extras?.getString("url", null)
        val title = intent.extras?.getString("title", null)
        val agency = intent.extras?.getString("agency", null)
        val gate = intent.extras?.getString("gate", null)
        val isDevBrowser = intent.extras?.getBoolean("dev_browser", false) ?: false
        val useDefaultMenu = intent.extras?.getBoolean("use_default_menu", true) ?: true

        appRouter.openScreen(
            fragment = when {
                // The dev check must come first, because createDevPurchaseBrowser sets is_purchase
                // as well as dev_browser; with the purchase branch first, that intent would get
                // newInstance(agency, gate) and drop its url.
                isDevBrowser ->
                    PurchaseBrowserFragment.newDevInstance(url, agency, gate)
                // This branch receives no url; the purchase fragment gets only agency and gate.
                purchaseBrowser ->
                    PurchaseBrowserFragment.newInstance(agency, gate)
                else ->
                    BrowserFragment.newInstance(url, title, useDefaultMenu)
            },
            tab = BrowserTab,
            addToBackStack = false,
        )
    }

    /**
     * An open overlay wins over the screen beneath it.
     */
    fun getVisibleFragment(): Fragment? {
        return appRouter.currentOverlay() ?: appRouter.currentScreen()
    }

    override fun onResume() {
        super.onResume()
        appRouter.navigator = navigator
        appRouter.attachActivity(this)
    }

    override fun onDestroy() {
        appRouter.detachActivity(this)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key matches the pop in onCreate, which only reuses the stored navigator when
        // savedInstanceState is non-null.
        navigatorHolder.push(navigator, KEY_NAVIGATOR_FROM_ACTIVITY_CLOSED)
        appRouter.saveState()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * An open modal bottom sheet is closed through the router before the fragments are asked.
     */
    override fun onBackPressed() {
        if (appRouter.isModalBottomSheetOpen() == true) appRouter.back()
        else {
            // Only back-pressable screens let the router go back
            when (val currentFragment = getVisibleFragment()) {
                is BackPressable -> if (!currentFragment.onBackPressed()) appRouter.back()
                else -> return
            }
        }
    }

    /**
     * The close animation mirrors the open animation that each launcher sets after startActivity.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.overlay_close_enter, R.anim.overlay_close_exit)
    }

    /**
     * The modal bottom sheet gets the result first, then the visible overlay or screen; super runs
     * only when neither exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val handled = when {
            appRouter.currentModalBottomSheet() != null -> {
                appRouter.currentModalBottomSheet()?.onActivityResult(requestCode, resultCode, data)
                true
            }
            getVisibleFragment() != null -> {
                getVisibleFragment()?.onActivityResult(requestCode, resultCode, data)
                true
            }
            else -> false
        }

        if (!handled) super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Both fragment classes are listed as roots because setUpFragment can open either one as the
     * first screen of this tab.
     */
    object BrowserTab : Tab(
        id = R.id.bb_browser_tab,
        tag = "AsBrowser",
        fragment = BrowserFragment::class.java.name,
        rootFragments = listOf(
            BrowserFragment::class.java.name,
            PurchaseBrowserFragment::class.java.name
        )
    )

    companion object {
        private const val KEY_NAVIGATOR_FROM_ACTIVITY_CLOSED = "browser_navigator"

        /**
         * Sets neither purchase flag, so setUpFragment takes the plain BrowserFragment branch.
         */
        fun createDefaultBrowser(
            activity: Activity,
            url: String?,
            title: String?,
            useDefaultMenu: Boolean = true
        ) {
            activity.startActivity(
                Intent(activity, BrowserActivity::class.java).apply {
                    putExtra("url", url)
                    putExtra("title", title)
                    putExtra("use_default_menu", useDefaultMenu)
                }
            )
            activity.overridePendingTransition(R.anim.overlay_open_enter, R.anim.overlay_open_exit)
        }

        /**
         * No gate extra is put, so the purchase fragment is created with a null gate.
         */
        fun createPurchaseBrowser(activity: Activity, agencyName: String) {
            activity.startActivity(
                Intent(activity, BrowserActivity::class.java).apply {
                    putExtra("is_purchase", true)
                    putExtra("agency", agencyName)
                }
            )
            activity.overridePendingTransition(R.anim.overlay_open_enter, R.anim.overlay_open_exit)
        }

        fun createPurchaseBrowser(activity: Activity, buyInfo: BuyInfo) {
            // The BuyInfo is stored in the buy repository before the launch, and its gateLabel is
            // passed as the agency extra.
            AppComponent.get().buyRepository().setBuyInfo(buyInfo)
            createPurchaseBrowser(activity, buyInfo.gateLabel)
        }

        /**
         * Sets is_purchase and dev_browser together; because the dev check comes first,
         * newDevInstance receives url, agency and gate.
         */
        fun createDevPurchaseBrowser(activity: Activity, url: String?, agency: String?, gateKey: String?) {
            activity.startActivity(
                Intent(activity, BrowserActivity::class.java).apply {
                    putExtra("url", url)
                    putExtra("agency", agency)
                    putExtra("gate", gateKey)
                    putExtra("is_purchase", true)
                    putExtra("dev_browser", true)
                }
            )
            activity.overridePendingTransition(R.anim.overlay_open_enter, R.anim.overlay_open_exit)
        }
    }
}
