package cyvatix.common.ui.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

/**
 * Disposes the subscription when [lifecycleOwner] is destroyed, e.g. a fragment's view lifecycle
 * owner when its view goes; an owner that is destroyed already disposes it at once.
 */
fun <T : Disposable> T.disposeOnDestroy(lifecycleOwner: LifecycleOwner): T {
    val lifecycle = lifecycleOwner.lifecycle
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        dispose()
        return this
    }
    val disposable = this
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            disposable.dispose()
        }
    })
    return this
}
