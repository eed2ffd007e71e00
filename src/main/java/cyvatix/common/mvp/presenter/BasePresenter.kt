/*
 * Base presenter that stores the attached view and ties Rx subscriptions to that attachment. Every
 * subscribeUntilDetach overload, plain or extension, subscribes with the given callbacks, adds the
 * Disposable to one shared CompositeDisposable and returns it. detachView clears that composite
 * and then nulls the view. Omitted callbacks ignore values and log errors with Timber. Subclasses
 * that override attachView or detachView must call super.
 */
package cyvatix.common.mvp.presenter

import androidx.annotation.CallSuper
import cyvatix.common.mvp.MvpPresenter
import cyvatix.common.mvp.MvpView
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Presenter that holds its view between [attachView] and [detachView] and disposes every
 * subscription made through [subscribeUntilDetach] or [untilDetach] when the view detaches.
 */
abstract class BasePresenter<V : MvpView> : MvpPresenter<V> {

    private val detachDisposables = CompositeDisposable()

    /**
     * The attached view; null while detached.
     */
    var view: V? = null
        /**
         * Only attachView and detachView assign it.
         */
        private set

    @CallSuper
    override fun attachView(view: V) {
        this.view = view
    }

    @CallSuper
    override fun detachView() {
        // clear, not dispose, ends the current subscriptions but leaves the composite usable for
        // the next attachView.
        detachDisposables.clear()
        view = null
    }

    /**
     * Returns the receiver so it chains after subscribe; one added while detached is kept until
     * the next detachView.
     */
    protected fun Disposable.untilDetach(): Disposable = also { detachDisposables.add(it) }

    protected fun <T> Observable<T>.subscribeUntilDetach(
        onNext: (T) -> Unit = {},
        onError: (Throwable) -> Unit = Timber::e
    ): Disposable = subscribe(onNext, onError).untilDetach()

    protected fun <T> Single<T>.subscribeUntilDetach(
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = Timber::e
    ): Disposable = subscribe(onSuccess, onError).untilDetach()

    protected fun <T> Maybe<T>.subscribeUntilDetach(
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = Timber::e
    ): Disposable = subscribe(onSuccess, onError).untilDetach()

    protected fun Completable.subscribeUntilDetach(
        onComplete: () -> Unit = {},
        onError: (Throwable) -> Unit = Timber::e
    ): Disposable = subscribe(onComplete, onError).untilDetach()

    /**
     * Without a distinct JVM name this overload would clash with the Observable extension above,
     * whose receiver compiles to the same first parameter.
     */
    @JvmName("subscribeObservableUntilDetach")
    protected fun <T> subscribeUntilDetach(
        observable: Observable<T>,
        onNext: (T) -> Unit = {},
        onError: (Throwable) -> Unit = Timber::e
    ): Disposable = observable.subscribeUntilDetach(onNext, onError)

    @JvmName("subscribeSingleUntilDetach")
    protected fun <T> subscribeUntilDetach(
        single: Single<T>,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = Timber::e
    ): Disposable = single.subscribeUntilDetach(onSuccess, onError)

    @JvmName("subscribeMaybeUntilDetach")
    protected fun <T> subscribeUntilDetach(
        maybe: Maybe<T>,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = Timber::e
    ): Disposable = maybe.subscribeUntilDetach(onSuccess, onError)

    @JvmName("subscribeCompletableUntilDetach")
    protected fun subscribeUntilDetach(
        completable: Completable,
        onComplete: () -> Unit = {},
        onError: (Throwable) -> Unit = Timber::e
    ): Disposable = completable.subscribeUntilDetach(onComplete, onError)
}
