/*
 * Presenter contract: it takes a view on attach and drops it on detach.
 */
package cyvatix.common.mvp

interface MvpPresenter<V : MvpView> {

    fun attachView(view: V)

    fun detachView()
}
