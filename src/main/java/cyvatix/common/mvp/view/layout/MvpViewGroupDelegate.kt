package cyvatix.common.mvp.view.layout

import cyvatix.common.mvp.MvpPresenter
import cyvatix.common.mvp.MvpView

/**
 * Ties a presenter to a view group's window attachment: the presenter is created once, on first
 * use, and the view is attached to it while the view group is attached to a window.
 */
internal class MvpViewGroupDelegate<V : MvpView, P : MvpPresenter<V>>(
    private val mvpView: V,
    private val createPresenter: () -> P
) {

    private var _presenter: P? = null

    private var attached = false

    val presenter: P
        get() = _presenter ?: createPresenter().also { _presenter = it }

    fun onAttachedToWindow() {
        if (!attached) {
            attached = true
            presenter.attachView(mvpView)
        }
    }

    fun onDetachedFromWindow() {
        if (attached) {
            attached = false
            _presenter?.detachView()
        }
    }
}
