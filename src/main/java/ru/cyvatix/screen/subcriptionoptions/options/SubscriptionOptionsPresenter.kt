/*
 * The direction is read by id from the local database on the io scheduler, turned into a title and
 * a ±3 days flag, and bound on the main thread. Switch changes and removal go straight to the
 * direction subscriptions repository, each only after isOnline passes, and isOnline shows the
 * no-internet toast itself. Every request uses the same source string for both source and
 * referring screen.
 */
package ru.cyvatix.screen.subcriptionoptions.options

import android.app.Application
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import cyvatix.common.navigation.AppRouter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.subscriptions.SubscriptionsDBHandler
import ru.cyvatix.utils.AndroidUtils

/**
 * Options of one stored direction subscription (from the subscriptions list): ±3 days on or off,
 * or removal. Changes need a network.
 */
class SubscriptionOptionsPresenter(
    private val directionId: String,
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val directionSubscriptionsRepository: DirectionSubscriptionsRepository,
    private val appRouter: AppRouter,
    private val application: Application,
) : MvpBasePresenter<SubscriptionOptionsMvpView>() {

    private val disposables = CompositeDisposable()

    override fun attachView(view: SubscriptionOptionsMvpView) {
        super.attachView(view)
        // requireNotNull turns a missing row into an IllegalArgumentException, which ends at
        // displayError instead of bindView.
        Single.fromCallable { requireNotNull(subscriptionsDBHandler.getDirection(directionId)) { "No direction $directionId" } }
            .map { direction ->
                val params = direction.parsedSearchParams
                // Example: segments A→B on d1 and B→A on d2 give "A → B, d1 – B → A, d2".
                val route = params.segments.joinToString(" – ") { "${it.origin} → ${it.destination}, ${it.date}" }
                // Any positive stored flexibility counts as on; zero or below counts as off.
                SubscriptionOptionsViewModel(directionTitle = route, withFlexibility = direction.flexibility > 0)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.view?.bindView(it) }, { this.view?.displayError(it) })
            .addTo(disposables)
    }

    override fun detachView(retainInstance: Boolean) {
        disposables.clear()
        super.detachView(retainInstance)
    }

    fun onFlexibilityChanged(isChecked: Boolean) {
        if (!isOnline()) return
        directionSubscriptionsRepository.changeFlexibilty(directionId, if (isChecked) 1 else 0, SOURCE, SOURCE)
    }

    fun onRemoveClicked() {
        if (!isOnline()) return
        // The row is read again here; if it is gone, nothing is sent and the sheet stays open.
        val direction = subscriptionsDBHandler.getDirection(directionId) ?: return
        directionSubscriptionsRepository.removeDirection(direction.parsedSearchParams, SOURCE, SOURCE)
        appRouter.closeModalBottomSheet()
    }

    private fun isOnline(): Boolean =
        AndroidUtils.isOnline(application).also { online -> if (!online) view?.showToastNoInternetAvailable() }

    private companion object {
        const val SOURCE = "favourites"
    }
}
