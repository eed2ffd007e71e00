package cyvatix.common.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxrelay2.PublishRelay

/**
 * Navigation between the tabs of an activity. Snapshot maps are keyed by fragment class name; a
 * value is whatever a [SavableFragment] handed out, null included.
 */
interface AbstractTabsNavigation {

    fun getNavigationEvents(): PublishRelay<NavigationEvent>

    fun currentTab(): Tab?

    /**
     * Opens the fragment in the tab; the screen it covers goes to the tab's back stack when
     * addToBackStack is set.
     */
    fun open(activity: FragmentActivity, fragment: Fragment, tab: Tab, addToBackStack: Boolean = true)

    fun switchTab(activity: FragmentActivity, tab: Tab, args: Bundle? = null)

    fun reselectTab(activity: FragmentActivity)

    /**
     * False when the tabs had nothing left to go back to.
     */
    fun back(activity: FragmentActivity): Boolean

    /**
     * A soft reset keeps a root screen that is already shown; a hard one always rebuilds it.
     */
    fun backToRoot(activity: FragmentActivity, hard: Boolean = false)

    fun saveSnapshots(activity: FragmentActivity, snapshots: MutableMap<String, Any?>)

    fun restoreSnapshots(activity: FragmentActivity, savedSnapshots: Map<String, Any?>)

    fun currentScreen(activity: FragmentActivity): Fragment?

    fun clear(activity: FragmentActivity)

    fun clear(activity: FragmentActivity, tab: Tab)
}
