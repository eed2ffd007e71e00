/*
 * Keeps the results screen's subscribe button in step with the direction subscription of the
 * current search, and turns taps into subscribe, unsubscribe or login steps. attachView must come
 * first: it sets the view, loads the current state, and starts listening to subscription changes
 * and to auth status. detachView drops those listeners and the view. The cached isSubscribed flag,
 * filled by each state load and each successful change, decides whether a tap adds or asks to
 * remove. A tap by a logged-out user stores its source and marks the direction as pending, to be
 * subscribed when auth status 0 arrives.
 */
package ru.cyvatix.screen.results

import cyvatix.flights.search.results.ui.view.SubscribeButtonState
import cyvatix.profile.auth.api.AuthPrimaryFeature
import cyvatix.profile.auth.api.AuthRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor
import ru.cyvatix.screen.results.contract.ResultsView
import timber.log.Timber

/**
 * The subscribe buttons of the results screen (toolbar and side menu): shows whether the searched
 * direction is subscribed and adds or removes the subscription. Not logged in users go to the
 * login screen first, with the direction kept as pending. Business class searches cannot be
 * subscribed.
 */
class SubscriptionManageDelegate(
    private val resultsInteractor: ResultsInteractor,
    private val router: ResultsRouter,
    private val authRouter: AuthRouter,
    private val profileStorage: ProfileStorage,
    private val searchParamsRepository: SearchParamsRepository,
    private val remoteConfigRepository: AsRemoteConfigRepository,
    private val interactor: SubscriptionManageInteractor,
    private val subscriptionAvailabilityInteractor: SubscriptionAvailabilityInteractor
) {

    /**
     * Nullable, so view calls made after detachView go nowhere.
     */
    private var view: ResultsView? = null
    private val disposables = CompositeDisposable()
    /**
     * The last known state, used by onSubscribeClicked to choose between subscribing and removing.
     * It is false until the first load finishes.
     */
    private var isSubscribed = false
    /**
     * The source of the last tap that sent the user to login, handed to subscribePending when a
     * login arrives. Null means no such tap yet.
     */
    private var pendingSource: String? = null

    fun attachView(view: ResultsView) {
        this.view = view
        // The first state is set without animation; later updates from observeChanges are
        // animated.
        updateDirectionSubscriptionState(false)
        interactor.observeChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { updateDirectionSubscriptionState(true) }, onError = Timber::e)
            .addTo(disposables)
        // Status 0 is a successful login: the direction kept pending for it is subscribed then.
        profileStorage.observeAuthStatus()
            .filter { it == 0 }
            .subscribeBy(onNext = { pendingSource?.let(interactor::subscribePending) }, onError = Timber::e)
            .addTo(disposables)
    }

    fun detachView() {
        // Uses clear rather than dispose, so the same delegate can be attached again and add new
        // subscriptions.
        disposables.clear()
        view = null
    }

    fun onSubscribeClicked(source: String) {
        val searchParams = searchParamsRepository.get()
        when {
            // Checked first: any trip class other than "Y" shows the business class toast, before
            // availability or login are looked at.
            searchParams.tripClass != ECONOMY_CLASS -> view?.showSubscriptionNotAvailableForBusinessClassToast()
            // When subscription is unavailable the tap does nothing. This matches
            // updateDirectionSubscriptionState, which hides the button in that case.
            !subscriptionAvailabilityInteractor.isSubscriptionAvailable(searchParams) -> Unit
            !profileStorage.isLoggedIn() -> {
                pendingSource = source
                interactor.markPending()
                authRouter.openAuthScreen(source, AuthPrimaryFeature.SUBSCRIPTION)
            }
            // Removal goes through a confirmation dialog, and the change runs only from its
            // callback.
            isSubscribed -> router.showRemoveDirectionConfirmationDialog { changeSubscription(source, subscribe = false) }
            else -> changeSubscription(source, subscribe = true)
        }
    }

    fun updateDirectionSubscriptionState(animate: Boolean) {
        val searchParams = searchParamsRepository.get()
        // Availability is checked before any lookup, so a hidden button skips the repository call
        // and isSubscribed keeps its last value.
        if (!subscriptionAvailabilityInteractor.isSubscriptionAvailable(searchParams)) {
            view?.setSubscribeButtonState(SubscribeButtonState.HIDDEN, animate)
            return
        }
        interactor.isSubscribed()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { subscribed ->
                    isSubscribed = subscribed
                    view?.setSubscribeButtonState(stateOf(subscribed), animate)
                },
                onError = Timber::e
            )
            .addTo(disposables)
    }

    private fun changeSubscription(source: String, subscribe: Boolean) {
        try {
            // Runs synchronously on the calling thread. If it throws, isSubscribed stays as it
            // was, so the error message receives the state from before the attempt.
            if (subscribe) interactor.subscribe(source) else interactor.unsubscribe(source)
            isSubscribed = subscribe
            view?.setSubscribeButtonState(stateOf(subscribe), true)
        } catch (e: Exception) {
            Timber.e(e)
            view?.showDirectionSubscriptionUpdateErrorMessage(isSubscribed, e)
        }
    }

    private fun stateOf(subscribed: Boolean): SubscribeButtonState =
        if (subscribed) SubscribeButtonState.SUBSCRIBED else SubscribeButtonState.UNSUBSCRIBED

    private companion object {
        const val ECONOMY_CLASS = "Y"
    }
}
