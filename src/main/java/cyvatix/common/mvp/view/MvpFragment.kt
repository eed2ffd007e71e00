package cyvatix.common.mvp.view

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import cyvatix.common.mvp.MvpPresenter
import cyvatix.common.mvp.MvpView

/**
 * Fragment driven by a presenter: the presenter comes from [createPresenter] on first use and
 * holds this fragment as its view from [onViewCreated] until [onDestroyView].
 */
abstract class MvpFragment<V : MvpView, P : MvpPresenter<in V>> : Fragment(), MvpView {

    private var _presenter: P? = null

    private var viewAttached = false

    val presenter: P
        get() = _presenter ?: createPresenter().also { _presenter = it }

    abstract fun createPresenter(): P

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        presenter.attachView(this as V)
        viewAttached = true
    }

    @CallSuper
    override fun onDestroyView() {
        if (viewAttached) {
            viewAttached = false
            _presenter?.detachView()
        }
        super.onDestroyView()
    }
}
