package com.calbelor.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Keeps subscriptions until the owner is done with them: a view until it is detached, an
 * interactor until it is reset. Owners implement it by delegation to [Impl].
 */
interface CompositeDisposableComponent {

    fun Disposable.keepUntilDestroy()

    /**
     * Disposes every kept subscription; new ones can be kept afterwards.
     */
    fun resetCompositeDisposable()

    class Impl : CompositeDisposableComponent {

        private val disposables = CompositeDisposable()

        override fun Disposable.keepUntilDestroy() {
            disposables.add(this)
        }

        override fun resetCompositeDisposable() {
            disposables.clear()
        }
    }
}
