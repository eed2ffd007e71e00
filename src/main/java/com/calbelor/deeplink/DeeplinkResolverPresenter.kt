/*
 * Links the interactor's resolved searches to the router on the UI scheduler between attach and
 * detach. Params pushed to the interactor while detached are not opened later.
 */
package com.calbelor.deeplink

import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * While the activity is there, every resolved deep-link search is opened.
 */
class DeeplinkResolverPresenter(
    private val interactor: DeeplinkResolverInteractor,
    private val router: DeeplinkResolverRouter,
    private val rxSchedulers: RxSchedulers
) {

    private var disposable: Disposable? = null

    fun attach() {
        // Disposing any earlier subscription first keeps a repeated attach from opening each
        // search twice.
        disposable?.dispose()
        disposable = interactor.observeResolvedSearches()
            .observeOn(rxSchedulers.ui())
            .subscribeBy(onError = Timber::e, onNext = router::openSearch)
    }

    fun detach() {
        disposable?.dispose()
        disposable = null
    }
}
