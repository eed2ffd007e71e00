package cyvatix.common.mvp

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Attaches [view] to the presenter while the observed lifecycle is created: on create, and
 * detaches it on destroy. The presenter is read from [presenterProvider] each time, so it may be
 * built lazily.
 */
class MvpLifecycleObserver<V : MvpView>(
    private val view: V,
    private val presenterProvider: () -> MvpPresenter<in V>
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        presenterProvider().attachView(view)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        presenterProvider().detachView()
        owner.lifecycle.removeObserver(this)
    }
}
