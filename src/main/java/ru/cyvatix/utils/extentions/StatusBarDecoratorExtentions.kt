/*
 * Adds a companion invoke so StatusBarDecorator(activity, navigator) returns a decorator
 * registered with each container the navigator exposes. The decorator is re-invalidated whenever
 * the navigator emits CloseOverlayEvent. That subscription ends at the activity's ON_DESTROY.
 */
package ru.cyvatix.utils.extentions

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import cyvatix.common.navigation.CloseOverlayEvent
import cyvatix.common.navigation.Navigator
import cyvatix.common.ui.util.statusbar.StatusBarDecorator

@Suppress("FunctionName")
operator fun StatusBarDecorator.Companion.invoke(activity: FragmentActivity, navigator: Navigator): StatusBarDecorator {
    val decorator = StatusBarDecorator(activity)

    // Each navigation is nullable; a missing one registers no container.
    navigator.overlayNavigation?.let { decorator.addOverlayContainer(it.containerId) }
    navigator.searchFormNavigation?.let { decorator.addBottomSheetContainer(it.containerId) }
    navigator.modalBottomSheetNavigation?.let { decorator.addBottomSheetContainer(it.containerId) }

    val disposable = navigator.observeNavigationEvents()
        .ofType(CloseOverlayEvent::class.java)
        .subscribe {
            decorator.invalidate(true)
        }
    activity.lifecycle.addObserver(object : LifecycleObserver {
        @Suppress("unused")
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Disposing on destroy stops the stream from holding the decorator, and through it the
            // activity, after the activity is gone.
            disposable.dispose()
        }
    })

    return decorator
}
