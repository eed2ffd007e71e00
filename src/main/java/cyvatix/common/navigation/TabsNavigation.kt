/*
 * Runs tab navigation inside one fragment container, where each Tab's root fragment is found by
 * its tag and switching detaches the shown root and attaches or adds the target in one
 * transaction. A stack of previously shown tabs drives back navigation, which asks the visible
 * screen, then the tab root, then pops the stack and finally falls back to mainTab. Opens, tab
 * switches and tab-level back steps publish events on a relay. Snapshots, clearing, reselect and
 * back-to-root are passed to tab fragments that implement the matching interfaces.
 */
package cyvatix.common.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxrelay2.PublishRelay
import java.util.Stack
import kotlin.properties.Delegates

class TabsNavigation(
  val mainTab: Tab?,
  @IdRes val containerId: Int
) : AbstractTabsNavigation {

  /**
   * History of tabs left behind, most recent on top; switchTabInternal removes a tab before
   * pushing it, so no tab is stored twice.
   */
  val tabStack = Stack<Tab>()
  /**
   * The change handler does nothing, so this behaves as a plain mutable property.
   */
  var currentTab: Tab? by Delegates.observable<Tab?>(null) { _, _, _ -> }

  private val navigationEvents: PublishRelay<NavigationEvent> = PublishRelay.create()
  override fun getNavigationEvents(): PublishRelay<NavigationEvent> {
    return navigationEvents
  }

  override fun currentTab(): Tab? {
    return currentTab
  }

  override fun open(activity: FragmentActivity, fragment: Fragment, tab: Tab, addToBackStack: Boolean) {
    // The screen is opened and the event sent only when the tab root implements FragmentOpener;
    // otherwise the tab is still switched but the fragment is not shown.
    val tabFragment = switchTabInternal(activity, tab, true)
    (tabFragment as? FragmentOpener)?.apply {
      open(fragment, addToBackStack)
      navigationEvents.accept(OpenScreenEvent(fragment.javaClass, tab))
    }
  }

  override fun switchTab(activity: FragmentActivity, tab: Tab, args: Bundle?) {
    switchTabInternal(activity, tab, true, args)
    // The reported class is the tab's inner screen, or Fragment::class when the root provides none
    // or is not yet findable by tag.
    navigationEvents.accept(
      OpenScreenEvent(
        currentFragmentClass(tab, activity),
        tab
      )
    )
  }

  fun switchTabInternal(
    activity: FragmentActivity,
    tab: Tab,
    addToStack: Boolean,
    args: Bundle? = null
  ): Fragment {

    // Deferred so a fragment is built only when none with the tab's tag exists; the tab's own args
    // are merged first and the call's args override matching keys.
    val instantiateFragment: () -> Fragment = {
      activity.supportFragmentManager.fragmentFactory
        .instantiate(activity.classLoader, tab.fragment).also {
          putArgs(it, tab.args, args)
        }
    }

    val originalTab = currentTab
    val currentTabFragment: Fragment? = if (originalTab != null) {
      activity.supportFragmentManager.findFragmentByTag(originalTab.tag)
    } else {
      null
    }

    // Reselecting the shown tab whose fragment exists runs no transaction, and the passed args are
    // ignored.
    if (originalTab == tab && currentTabFragment != null) return currentTabFragment

    if (originalTab != tab) {
      // Move the previous tab to the top of the history stack
      if (addToStack && originalTab != null) {
        // Moves the left tab to the top: with stack [A, B] and leaving A, the stack becomes [B,
        // A].
        tabStack.remove(originalTab)
        tabStack.push(originalTab)
      }
      currentTab = tab
    }

    var nextTabFragment = activity.supportFragmentManager.findFragmentByTag(tab.tag)

    val transaction = activity.supportFragmentManager.beginTransaction()
    // Forward switches get open animations; back navigation passes false, which gives close
    // animations and skips the history push.
    if (addToStack) {
      transaction.setCustomAnimations(R.animator.fragment_open_enter, R.animator.fragment_open_exit)
    } else {
      transaction.setCustomAnimations(R.animator.fragment_close_enter, R.animator.fragment_close_exit)
    }

    if (nextTabFragment == null) {
      nextTabFragment = instantiateFragment()
      transaction.add(containerId, nextTabFragment, tab.tag)
    } else {
      // Existing arguments are kept and keys in args replace them.
      putArgs(nextTabFragment, nextTabFragment.arguments, args)
      transaction.attach(nextTabFragment)
    }

    // Detaching keeps the fragment and its state in the manager, so a later tag lookup attaches it
    // again instead of creating a new one.
    if (currentTabFragment != null) transaction.detach(currentTabFragment)
    transaction.commitAllowingStateLoss()

    return nextTabFragment
  }

  override fun reselectTab(activity: FragmentActivity) {
    (currentTabFragment(activity.supportFragmentManager) as? OnRootReselectHandler)?.onReselect()
  }

  override fun back(activity: FragmentActivity): Boolean {
    val origTab = currentTab ?: return false

    val currentFragment = currentScreen(activity)
    if (currentFragment is OnBackPressHandler && currentFragment.onBackPressedHandled()) return true

    val currentFragmentManager = activity.supportFragmentManager

    val currentTabFragment = currentTabFragment(currentFragmentManager) as? OnBackPressHandlerFragment
    currentTabFragment?.onBackPressedHandled()?.apply {
      navigationEvents.accept(
        CloseScreenEvent(
          currentFragmentClass(origTab, activity),
          this.javaClass,
          origTab
        )
      )
      return true
    }

    if (tabStack.isNotEmpty()) {
      // Popped without re-pushing, so history shrinks: current C with stack [A, B] shows B and
      // leaves [A].
      val tab = tabStack.pop()
      switchTabInternal(activity, tab, false)
      navigationEvents.accept(
        CloseScreenEvent(
          currentFragmentClass(origTab, activity),
          currentFragmentClass(tab, activity),
          origTab
        )
      )
      return true
    }

    // With the stack empty, back returns to mainTab once; on mainTab itself it returns false so
    // the caller can handle back.
    mainTab?.takeIf { it != origTab }?.let {
      switchTabInternal(activity, it, false)
      navigationEvents.accept(
        CloseScreenEvent(
          currentFragmentClass(origTab, activity),
          currentFragmentClass(it, activity),
          origTab
        )
      )
      return true
    }

    return false
  }

  override fun backToRoot(activity: FragmentActivity, hard: Boolean) {
    val fragmentManager = activity.supportFragmentManager
    val currentTabFragment = currentTabFragment(fragmentManager)
    (currentTabFragment as? OnBackToRootHandler)?.backToRoot(hard)
  }

  override fun saveSnapshots(activity: FragmentActivity, snapshots: MutableMap<String, Any?>) {
    // Union of history and current tab, deduplicated so each tab root is visited once.
    val tabs = (tabStack + listOfNotNull(currentTab)).toSet()
    tabs.forEach { tab ->
      (tabFragment(tab, activity.supportFragmentManager) as? CurrentFragmentProvider)
        ?.currentFragment()
        ?.let { it as? SavableFragment }
        ?.let { fragment ->
          snapshots[fragment.javaClass.name] = fragment.takeSnapshot()
        }
    }
  }

  override fun restoreSnapshots(activity: FragmentActivity, savedSnapshots: Map<String, Any?>) {
    val tabs = (tabStack + listOfNotNull(currentTab)).toSet()
    tabs.forEach { tab ->
      (tabFragment(tab, activity.supportFragmentManager) as? CurrentFragmentProvider)
        ?.currentFragment()
        ?.let { it as? SavableFragment }
        ?.let { fragment ->
          val snapshot = savedSnapshots[fragment.javaClass.name]
          // A screen with no saved entry receives null.
          fragment.setInitialSnapshot(snapshot)
        }
    }
  }

  override fun currentScreen(activity: FragmentActivity): Fragment? {
    val containerFragment = activity.supportFragmentManager.findFragmentById(containerId) ?: return null
    // A container fragment without inner screens is itself the current screen.
    return (containerFragment as? CurrentFragmentProvider)?.currentFragment() ?: containerFragment
  }

  override fun clear(activity: FragmentActivity) {
    tabStack.clear()
    // The stack is already empty here, so only the current tab's fragment is cleared.
    val tabs = (tabStack + listOfNotNull(currentTab)).toSet()
    tabs.forEach { tab ->
      (tabFragment(tab, activity.supportFragmentManager) as? Clearable)?.clear()
    }
  }

  override fun clear(activity: FragmentActivity, tab: Tab) {
    // The current tab stays selected even when it is the one cleared.
    tabStack.remove(tab)
    (tabFragment(tab, activity.supportFragmentManager) as? Clearable)?.clear()
  }

  fun currentFragmentClass(tab: Tab, activity: FragmentActivity): Class<*> =
    (tabFragment(tab, activity.supportFragmentManager) as? CurrentFragmentProvider)
      ?.currentFragment()?.javaClass ?: Fragment::class.java

  fun tabFragment(tab: Tab, fragmentManager: FragmentManager): Fragment? =
    fragmentManager.findFragmentByTag(tab.tag)

  fun currentTabFragment(fragmentManager: FragmentManager): Fragment? {
    val tab = currentTab ?: return null
    return tabFragment(tab, fragmentManager)
  }

  /**
   * Merges savedArgs then args into a new Bundle; with both null or empty, the fragment's
   * arguments are left unchanged.
   */
  fun putArgs(fragment: Fragment?, savedArgs: Bundle?, args: Bundle?) {
    fragment ?: return
    val result = Bundle().also { newArgs ->
      savedArgs?.let(newArgs::putAll)
      args?.let(newArgs::putAll)
    }
    if (result.isEmpty) return
    fragment.arguments = result
  }
}
