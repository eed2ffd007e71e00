/*
 * On attach the view model is loaded on the io scheduler and bound on the ui scheduler, and the
 * first stored ±3 days value is kept. The switch only records a pending choice.
 * onChangeSubscriptionFlexibilityOptions later sends that choice if it differs, and
 * onCancelSubscriptionClicked sets a flag that stops the send.
 */
package ru.cyvatix.screen.subcriptionoptions.confirmation

import android.app.Application
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.navigation.AppRouter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.utils.AndroidUtils

/**
 * The sheet shown after subscribing to a direction: shows the direction, lets the user widen it
 * by ±3 days (sent when the sheet closes, only if changed) or cancel the subscription.
 */
class SubscriptionConfirmationPresenter(
    private val interactor: SubscriptionConfirmationInteractor,
    private val appRouter: AppRouter,
    private val rxSchedulers: RxSchedulers,
    private val application: Application,
) : MvpBasePresenter<SubscriptionConfirmationMvpView>() {

    private val disposables = CompositeDisposable()
    /**
     * Null until the first view model arrives; afterwards it holds the stored value, replaced by
     * each choice that is sent.
     */
    private var initialFlexibility: Boolean? = null
    private var flexibility: Boolean? = null
    private var cancelled = false

    override fun attachView(view: SubscriptionConfirmationMvpView) {
        super.attachView(view)
        interactor.getSubscriptionConfirmationViewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribe({ viewModel ->
                if (initialFlexibility == null) initialFlexibility = viewModel.withFlexibility
                // On a later emission or re-attach the user's unsent choice wins over the loaded
                // value, so the switch does not jump back.
                this.view?.bindView(viewModel.copy(withFlexibility = flexibility ?: viewModel.withFlexibility))
            }, { this.view?.displayError(it) })
            .addTo(disposables)
    }

    override fun detachView(retainInstance: Boolean) {
        // clear disposes the running load but leaves the composite usable for the next attachView.
        disposables.clear()
        super.detachView(retainInstance)
    }

    fun onFlexibilityChanged(isChecked: Boolean) {
        flexibility = isChecked
    }

    fun onCancelSubscriptionClicked(referringScreen: String, source: String) {
        if (!AndroidUtils.isOnline(application)) {
            view?.showToastNoInternetAvailable()
            return
        }
        cancelled = true
        interactor.unsubscribe(source, referringScreen)
        appRouter.closeModalBottomSheet()
    }

    /** Sends the ±3 days choice if it differs from the stored one (and the subscription stays). */
    fun onChangeSubscriptionFlexibilityOptions(referringScreen: String, source: String) {
        val chosen = flexibility ?: return
        // Example: stored off, the user turns it on and then off again, chosen equals initial and
        // nothing is sent; while initial is still null any choice is sent.
        if (cancelled || chosen == initialFlexibility) return
        initialFlexibility = chosen
        interactor.changeSubscriptionFlexibility(chosen, source, referringScreen)
    }
}
