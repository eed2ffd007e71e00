package androidx.lifecycle

import io.reactivex.disposables.CompositeDisposable

private const val COMPOSITE_DISPOSABLE_KEY = "androidx.lifecycle.CompositeDisposableHolder.KEY"

/**
 * The view model's own [CompositeDisposable], made on first use and disposed when the view model
 * is cleared (a view model that is already cleared gets a disposed one).
 */
fun ViewModel.getCompositeDisposable(): CompositeDisposable =
    synchronized(this) {
        getCloseable<CompositeDisposableHolder>(COMPOSITE_DISPOSABLE_KEY)
            ?: CompositeDisposableHolder().also { addCloseable(COMPOSITE_DISPOSABLE_KEY, it) }
    }.compositeDisposable

@get:JvmName("compositeDisposable")
val ViewModel.compositeDisposable: CompositeDisposable
    get() = getCompositeDisposable()
