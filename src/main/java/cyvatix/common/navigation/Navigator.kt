package cyvatix.common.navigation

import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

/**
 * The navigation layers of one activity, from the bottom: tabs, persistent bottom sheet, search
 * form, overlays, overlay persistent bottom sheet, modal bottom sheet. The optional ones are null
 * where the activity has no such container.
 */
class Navigator(
    val tabsNavigation: AbstractTabsNavigation,
    val overlayNavigation: OverlayNavigation?,
    val searchFormNavigation: SearchFormNavigation?,
    val modalBottomSheetNavigation: ModalBottomSheetNavigation?,
    val persistentBottomSheetNavigation: PersistentBottomSheetNavigation?,
    val overlayPersistentBottomSheetNavigation: PersistentBottomSheetNavigation?
) {

    /**
     * Snapshots taken by saveSnapshots, keyed by fragment class name; the navigator outlives the
     * activity through [NavigatorHolder], so they reach the recreated screens.
     */
    private val snapshots = mutableMapOf<String, Any?>()

    /**
     * Events of every layer. A [SwitchTabEvent] follows each tabs event after which the current
     * tab differs from the one shown when the subscriber came.
     */
    fun observeNavigationEvents(): Observable<NavigationEvent> =
        Observable.merge(
            listOfNotNull(
                tabsEvents(),
                overlayNavigation?.navigationEvents,
                modalBottomSheetNavigation?.navigationEvents
            )
        )

    private fun tabsEvents(): Observable<NavigationEvent> = Observable.defer {
        var shownTab: Tab? = tabsNavigation.currentTab()
        tabsNavigation.getNavigationEvents().concatMap { event ->
            val tab = tabsNavigation.currentTab()
            if (tab != null && tab != shownTab) {
                shownTab = tab
                Observable.just(event, SwitchTabEvent(tab))
            } else {
                Observable.just(event)
            }
        }
    }

    fun saveSnapshots(activity: FragmentActivity) {
        snapshots.clear()
        tabsNavigation.saveSnapshots(activity, snapshots)
        overlayNavigation?.saveSnapshots(activity, snapshots)
    }

    fun restoreSnapshots(activity: FragmentActivity) {
        tabsNavigation.restoreSnapshots(activity, snapshots)
        overlayNavigation?.restoreSnapshots(activity, snapshots.filterValues { it != null }.mapValues { it.value!! })
        snapshots.clear()
    }
}
