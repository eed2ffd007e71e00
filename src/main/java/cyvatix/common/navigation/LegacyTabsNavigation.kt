/*
 * Emulates tabbed navigation by swapping fragments in one container view, keeping a separate
 * history of BackStackEntry objects per tab in tabBackStackManager. open records the outgoing
 * screen under its tab before currentTab changes. switchTab restores a tab's last saved screen or
 * builds its root. back walks a fixed fallback order, and backTo performs the close-animated
 * replacement. The field currentTab and the fragment in containerViewId are shared state: only
 * open and backTo set currentTab, and backToRoot and the default tab of backTo throw until one of
 * them has run. Opens and closes are published on navigationEvents.
 */
package cyvatix.common.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cyvatix.common.navigation.backstack.BackStackEntry
import cyvatix.common.navigation.backstack.TabBackStackManager
import com.jakewharton.rxrelay2.PublishRelay
import kotlin.properties.Delegates

/**
 * Implementation of [AbstractTabsNavigation] that works with a single fragment container.
 */
class LegacyTabsNavigation(
    private val mainTab: Tab?,
    @IdRes private val containerViewId: Int
) : AbstractTabsNavigation {

    /**
     * A PublishRelay does not replay, so subscribers only receive events emitted after they
     * subscribe.
     */
    private val navigationEvents: PublishRelay<NavigationEvent> = PublishRelay.create()
    override fun getNavigationEvents(): PublishRelay<NavigationEvent> = navigationEvents

    /**
     * Backstack manager that lets you maintain a separate backstack for every tab.
     */
    private val tabBackStackManager = TabBackStackManager()

    private var currentTab: Tab? by Delegates.observable(null) { _, _, _ ->
    }

    override fun currentTab(): Tab? = currentTab

    override fun open(
        activity: FragmentActivity,
        fragment: Fragment,
        tab: Tab,
        addToBackStack: Boolean
    ) = with(activity) {
        // Both values are captured before the replace and before currentTab is reassigned, so the
        // saved entry is filed under the tab being left.
        val comingFromTab = currentTab
        val comingFromFragment = currentScreen(activity)

        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.animator.fragment_open_enter, R.animator.fragment_open_exit)
            .replace(containerViewId, fragment)
            .commitAllowingStateLoss()

        // Nothing is saved when there is no previous screen or tab, as on the very first open.
        if (addToBackStack && comingFromFragment != null && comingFromTab != null) {
            val entry = BackStackEntry.create(comingFromFragment, activity.supportFragmentManager)
            tabBackStackManager.push(comingFromTab, entry)
        }

        currentTab = tab

        navigationEvents.accept(OpenScreenEvent(fragment.javaClass, tab))
    }

    override fun switchTab(
        activity: FragmentActivity,
        tab: Tab,
        args: Bundle?
    ) = with(activity) {
        // Selecting the active tab does nothing here; reselectTab covers that case.
        if (tab == currentTab) return@with

        val entry = tabBackStackManager.pop(tab)
        // Popping removes the restored entry from the tab's history; with no history the tab's
        // root fragment is created instead.
        val fragment = entry?.recreateFragment(this) ?: tab.createRootFragment(this)

        open(this, fragment, tab)
    }

    override fun reselectTab(activity: FragmentActivity) {
        currentScreen(activity)?.run {
            // isRoot compares class names against currentTab.rootFragments, and a null tab is
            // never root.
            if (!isRoot(this, currentTab)) {
                // Reselect will reset the current tab's backstack if neccessary
                // and return to the more top level screen, e.g. splash -> main -> main
                backToRoot(activity)
            } else if (this is OnRootReselectHandler) {
                // Client code can catch the reselect event using the OnRootReselectHandler interface
                this.onReselect()
            }
        }
    }

    override fun back(activity: FragmentActivity): Boolean {
        // With no active tab, false lets the caller apply its default back handling.
        val currentTab = currentTab ?: return false
        return currentScreen(activity)?.run {
            // A screen that handles back itself takes priority over every navigation step below.
            if (this is OnBackPressHandler && onBackPressedHandled()) {
                return@run true
            }
            // Fallback order: this tab's history, then this tab's root, then the latest entry of
            // any tab, then the root of mainTab. Example: on a root screen of tab B with empty
            // history everywhere and mainTab A, the fourth branch opens A's root.
            val comebackFragment = when {
                !tabBackStackManager.empty(currentTab) -> {
                    val fragment = checkNotNull(tabBackStackManager.pop(currentTab)).recreateFragment(activity)
                    backTo(activity, fragment)
                    fragment
                }
                !isRoot(this, currentTab) -> {
                    val fragment = currentTab.createRootFragment(activity)
                    backTo(activity, fragment)
                    fragment
                }
                !tabBackStackManager.empty() -> {
                    val (tab, entry) = checkNotNull(tabBackStackManager.pop())
                    val fragment = entry.recreateFragment(activity)
                    backTo(activity, fragment, tab)
                    fragment
                }
                mainTab != null && currentTab != mainTab -> {
                    val fragment = mainTab.createRootFragment(activity)
                    backTo(activity, fragment, mainTab)
                    fragment
                }
                else -> {
                    // This returns from back itself, so no CloseScreenEvent is sent.
                    return false
                }
            }
            // The local currentTab was captured at entry, so the event reports the tab being left,
            // even when the third or fourth branch switched tabs.
            navigationEvents.accept(
                CloseScreenEvent(
                    this.javaClass,
                    comebackFragment.javaClass,
                    currentTab
                )
            )
            true
        } ?: false
    }

    override fun backToRoot(activity: FragmentActivity, hard: Boolean) {
        // Both checks throw IllegalStateException before any tab is opened or while the container
        // is empty.
        val currentTab = checkNotNull(currentTab)
        val currentScreen = checkNotNull(currentScreen(activity))
        // A soft reset on a screen that is already root is a no-op.
        if (!hard && isRoot(currentScreen, currentTab)) return

        val hasBackStack = tabBackStackManager.size(currentTab) > 1
        if (hasBackStack) {
            tabBackStackManager.resetToRoot(currentTab)
        }

        val backStackRootEntry = tabBackStackManager.pop(currentTab)
        // For a soft reset, the popped entry is reused only when its class is a root fragment of
        // the tab. Otherwise a fresh root is created, as it also is for a hard reset.
        val rootFragmentEntry = backStackRootEntry
                // Leave fragment, if it's a root fragment for a tab and the reset is not hard
                ?.takeIf { !hard && it.fragmentClass.name in currentTab.rootFragments }

        val rootFragment = rootFragmentEntry?.recreateFragment(activity)
                ?: currentTab.createRootFragment(activity)

        backTo(activity, rootFragment)
    }

    override fun clear(activity: FragmentActivity): Unit = tabBackStackManager.clear()

    override fun clear(activity: FragmentActivity, tab: Tab): Unit = tabBackStackManager.clear(tab)

    /**
     * The default tab is read at call time and throws if no tab is active.
     */
    private fun backTo(activity: FragmentActivity, fragment: Fragment, tab: Tab = checkNotNull(currentTab)) {
        activity.supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.animator.fragment_close_enter, R.animator.fragment_close_exit)
            .replace(containerViewId, fragment)
            .commitAllowingStateLoss()
        currentTab = tab
    }

    private fun isRoot(fragment: Fragment, tab: Tab?): Boolean =
        fragment.javaClass.name in (tab?.rootFragments ?: emptyList())

    /**
     * Only the visible fragment is captured, keyed by its class name, so another screen of the
     * same class would overwrite that entry.
     */
    override fun saveSnapshots(activity: FragmentActivity, snapshots: MutableMap<String, Any?>) {
        currentScreen(activity)?.let {
            if (it is SavableFragment) {
                snapshots[it.javaClass.name] = it.takeSnapshot()
            }
        }
    }

    override fun restoreSnapshots(activity: FragmentActivity, savedSnapshots: Map<String, Any?>) {
        currentScreen(activity)?.let {
            if (it is SavableFragment) {
                // The fragment receives null when nothing was saved under its class name.
                it.setInitialSnapshot(savedSnapshots[it.javaClass.name])
            }
        }
    }

    /**
     * Returns null until a fragment has been placed in the container.
     */
    override fun currentScreen(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(containerViewId)

}
