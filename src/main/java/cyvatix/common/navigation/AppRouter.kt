/*
 * Forwards navigation commands to the navigation components of a replaceable Navigator, always
 * passing the activity that is currently attached. The activity is held weakly and set through
 * attachActivity and detachActivity; until one is attached, or once it is gone, every
 * activity-bound call skips its work and returns null. The layers are tabs, overlays, the search
 * form, modal, persistent and overlay persistent bottom sheets, and back() walks them from top to
 * bottom. Assigning navigator swaps the logging subscription on its events.
 */
package cyvatix.common.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.lang.ref.WeakReference
import kotlin.properties.Delegates
import kotlin.reflect.KClass

/**
 * The logger defaults to a no-op; it gets a start marker on construction, an end marker when
 * back() finishes the activity, and one line per navigation event.
 */
open class AppRouter(private val logger: (String) -> Unit = {}) {

    // Kept so the subscription to the previous navigator's events can be disposed when navigator
    // is reassigned.
    private var logNavigationEventsDisposable: Disposable? = null

    // Re-subscribes navigation event logging whenever the navigator changes
    var navigator: Navigator? by Delegates.observable(null) { _, _, _ ->
        logNavigationEventsDisposable?.takeIf { !it.isDisposed }?.dispose()
        // Assigning null leaves no subscription; assigning the same navigator again disposes and
        // resubscribes.
        logNavigationEventsDisposable = navigator?.logNavigationEvents()
    }

    // Returns the stream of the navigator set at call time, so a caller stays bound to that
    // navigator after a swap; with no navigator it is an empty stream that completes at once.
    fun observeNavigationEvents(): Observable<NavigationEvent> =
        navigator?.observeNavigationEvents() ?: Observable.empty()

    init {
        logger("▶")
    }

    // A weak reference keeps the router from holding a finished activity in memory; the getter
    // below yields null once it is cleared or collected.
    private var activityRef: WeakReference<FragmentActivity>? = null

    val activity: FragmentActivity?
        get() = activityRef?.get()

    fun attachActivity(activity: FragmentActivity) {
        activityRef = WeakReference(activity)
    }

    // The identity check makes a late detach from an activity that was already replaced leave the
    // newer activity attached.
    fun detachActivity(activityToDetach: FragmentActivity) {
        if (this.activity === activityToDetach) {
            activityRef?.clear()
            activityRef = null
        }
    }

    // Closes every layer above the tabs (the search form without animation) and clears the tab
    // back stack before switching, so the chosen tab shows from a clean state.
    fun launch(tab: Tab, args: Bundle? = null) = activity?.run {
        closeAllOverlays()
        closeSearchForm(false)
        closeModalBottomSheet()
        closePersistentBottomSheet()
        clearTabBackStack()
        switchTab(tab, args)
    }

    // Same reset as the Bundle overload, but the given fragment is opened in the tab with no back
    // stack entry.
    fun launch(tab: Tab, fragment: Fragment) = activity?.run {
        closeAllOverlays()
        closeSearchForm(false)
        closeModalBottomSheet()
        closePersistentBottomSheet()
        clearTabBackStack()
        openScreen(fragment, tab, false)
    }

    // Opens in whichever tab is current; checkNotNull throws when the tab navigation reports no
    // current tab.
    fun openScreen(fragment: Fragment, addToBackStack: Boolean = true) =
        activity?.run {
            // The current tab is read at call time, so the screen goes wherever the user is now.
            navigator?.tabsNavigation?.open(
                activity = this,
                fragment = fragment,
                tab = checkNotNull(navigator?.tabsNavigation?.currentTab()),
                addToBackStack = addToBackStack
            )
        }

    fun openScreen(fragment: Fragment, tab: Tab, addToBackStack: Boolean = true) =
        activity?.run { navigator?.tabsNavigation?.open(this, fragment, tab, addToBackStack) }

    // The non-replacing path goes through addOverlay, so a subclass overriding addOverlay also
    // changes this path.
    open fun openOverlay(fragment: Fragment, addToBackStack: Boolean = true, replace: Boolean = false) = activity?.run {
        when (replace) {
            true -> navigator?.overlayNavigation?.replace(this, fragment, addToBackStack)
            false -> addOverlay(fragment, addToBackStack)
        }
    }

    open fun addOverlay(fragment: Fragment, addToBackStack: Boolean = true) =
        activity?.run {
            navigator?.overlayNavigation?.add(this, fragment, addToBackStack)
        }

    fun openSearchForm(
        fragment: Fragment,
        onBackPress: Boolean = false,
    ) =
        activity?.run {
            navigator?.searchFormNavigation?.open(this, fragment, onBackPress)
        }

    fun openModalBottomSheet(
        fragment: Fragment,
        title: String? = null,
        subtitle: String? = null,
        showHeader: Boolean = true,
    ) =
        activity?.run {
            navigator?.modalBottomSheetNavigation?.openBottomSheet(
                activity = this,
                fragment = fragment,
                title = title,
                subtitle = subtitle,
                showHeader = showHeader,
            )
        }

    fun openModalBottomSheet(
        fragmentClass: KClass<out Fragment>,
        arguments: Bundle? = null,
        title: String? = null,
        subtitle: String? = null,
        showHeader: Boolean = true,
    ) =
        activity?.run {
            navigator?.modalBottomSheetNavigation?.openBottomSheet(
                activity = this,
                fragmentClass = fragmentClass,
                arguments = arguments,
                title = title,
                subtitle = subtitle,
                showHeader = showHeader,
            )
        }

    fun openPersistentBottomSheet(fragment: Fragment, initialState: Int? = null) =
        activity?.run {
            navigator?.persistentBottomSheetNavigation?.open(
                activity = this,
                fragment = fragment,
                initialState = initialState
            )
        }

    fun openOverlayPersistentBottomSheet(fragment: Fragment, initialState: Int?) =
        activity?.run {
            navigator?.overlayPersistentBottomSheetNavigation?.open(
                activity = this,
                fragment = fragment,
                initialState = initialState
            )
        }

    fun switchTab(tab: Tab, args: Bundle? = null) =
        activity?.run {
            navigator?.tabsNavigation?.switchTab(
                activity = this,
                tab = tab,
                args = args,
            )
        }

    fun reselectTab() =
        activity?.run {
            navigator?.tabsNavigation?.reselectTab(this)
        }

    // Each layer is asked to close in turn and the first that reports true consumes the press:
    // modal sheet, overlay persistent sheet, overlay, search form, persistent sheet, then the tab
    // back stack. If none does, including when navigator is null and every check is false, the
    // activity finishes.
    fun back() = activity?.let { activity ->
        if (navigator?.modalBottomSheetNavigation?.closeBottomSheet(activity) == true) return@let
        if (navigator?.overlayPersistentBottomSheetNavigation?.close(activity) == true) return@let
        if (navigator?.overlayNavigation?.back(activity) == true) return@let
        if (navigator?.searchFormNavigation?.close(activity, onBackPress = true) == true) return@let
        if (navigator?.persistentBottomSheetNavigation?.close(activity) == true) return@let
        if (navigator?.tabsNavigation?.back(activity) == true) return@let
        activity.finish()
        logger("✕")
    }

    // Every layer is closed without short-circuiting, then the tab returns to its root with the
    // hard flag passed through; the modal bottom sheet is not touched here.
    fun backToRoot(hard: Boolean = false) = activity?.run {
        navigator?.searchFormNavigation?.close(this)
        navigator?.persistentBottomSheetNavigation?.close(this)
        navigator?.overlayPersistentBottomSheetNavigation?.close(this)
        navigator?.overlayNavigation?.closeAll(this)
        navigator?.tabsNavigation?.backToRoot(this, hard)
    }

    // Returns the result of closeAll only; the sheet's close result is discarded.
    fun closeAllOverlaysImmediately(): Boolean? = activity?.run {
        navigator?.overlayPersistentBottomSheetNavigation?.close(this)
        navigator?.overlayNavigation?.closeAll(this)
    }

    // Pops overlays one back() at a time until one reports false; a null navigator or overlay
    // navigation ends the loop at once.
    fun closeAllOverlays() = activity?.run {
        navigator?.overlayPersistentBottomSheetNavigation?.close(this)
        while (navigator?.overlayNavigation?.back(this) == true);
    }

    fun closeSearchForm(animate: Boolean = true): Boolean? = activity?.run {
        navigator?.searchFormNavigation?.close(this, animate)
    }

    fun closeModalBottomSheet(): Boolean? = activity?.run {
        navigator?.modalBottomSheetNavigation?.closeBottomSheet(this)
    }

    fun closePersistentBottomSheet(): Boolean? = activity?.run {
        navigator?.persistentBottomSheetNavigation?.close(this)
    }

    fun closeOverlayPersistentBottomSheet(): Boolean? = activity?.run {
        navigator?.overlayPersistentBottomSheetNavigation?.close(this)
    }

    fun clearTabBackStack(tab: Tab) = activity?.run {
        navigator?.tabsNavigation?.clear(this, tab)
    }

    fun clearTabBackStack() = activity?.run {
        navigator?.tabsNavigation?.clear(this)
    }

    // Needs no attached activity, unlike the other queries.
    fun currentTab(): Tab? = navigator?.tabsNavigation?.currentTab()

    fun currentScreen(): Fragment? = activity?.run {
        navigator?.tabsNavigation?.currentScreen(this)
    }

    fun currentOverlay(): Fragment? = activity?.run {
        // The last entry of the overlay list is the one returned.
        navigator?.overlayNavigation?.currentOverlays(this)?.lastOrNull()
    }

    fun currentModalBottomSheet(): Fragment? = activity?.run {
        navigator?.modalBottomSheetNavigation?.currentFragment(this)
    }

    fun isSearchFormOpen(): Boolean? = activity?.run {
        navigator?.searchFormNavigation?.isOpen(this)
    }

    fun isModalBottomSheetOpen(): Boolean? = activity?.run {
        navigator?.modalBottomSheetNavigation?.isBottomSheetOpened(this)
    }

    // Gives 0 when there is no navigator or overlay navigation; no activity is needed.
    fun overlayBackStackSize() =
        navigator?.overlayNavigation?.overlayBackStack?.size() ?: 0

    // Saving and restoring both go through the navigator's snapshots against the attached activity
    // and do nothing without one.
    fun saveState() = activity?.run {
        navigator?.saveSnapshots(this)
    }

    fun restoreState() = activity?.run {
        navigator?.restoreSnapshots(this)
    }

    // Declared inside the router so it can reach logger; observeNavigationEvents resolves to the
    // Navigator's own method through the extension receiver. Screens log the tab tag with arrows
    // sideways, while overlays and bottom sheets share the up and down arrows; event types not
    // matched here are ignored.
    fun Navigator.logNavigationEvents(): Disposable =
        observeNavigationEvents()
            .subscribeBy { event ->
                when (event) {
                    is OpenScreenEvent -> logger("→ [${event.tab.tag}] ${event.fragment.simpleName}")
                    is CloseScreenEvent -> logger("← [${event.tab.tag}] ${event.closedFragment.simpleName}")

                    is OpenOverlayEvent -> logger("↑ ${event.fragment.simpleName}")
                    is CloseOverlayEvent -> logger("↓ ${event.closedFragment.simpleName}")

                    is OpenBottomSheetEvent -> logger("↑ ${event.fragment.simpleName}")
                    is CloseBottomSheetEvent -> logger("↓ ${event.fragment.simpleName}")
                }
            }

}
