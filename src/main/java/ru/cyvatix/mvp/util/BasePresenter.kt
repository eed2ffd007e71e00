package ru.cyvatix.mvp.util

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Mosby presenter whose Rx subscriptions live as long as the view is attached: everything added
 * to disposables (or passed to manageSubscription) is disposed in detachView.
 */
open class BasePresenter<V : MvpView> : MvpBasePresenter<V>() {

    protected val disposables = CompositeDisposable()

    protected fun Disposable.manageSubscription() {
        disposables.add(this)
    }

    override fun detachView(retainInstance: Boolean) {
        disposables.clear()
        super.detachView(retainInstance)
    }
}
