/*
 * Subscriptions made in attachView end when the view detaches. State is observed on the ui
 * scheduler, while slider moves and label taps move to io before reaching the interactor. The
 * interactor's writes to the filter then produce the next state.
 */
package com.calbelor.ui.screen.filters.userlanguage

import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber

/**
 * Binds the user language row to the interactor's state and hands slider moves and label taps
 * back to it.
 */
class UserLanguageFilterPresenter(
    private val interactor: UserLanguageFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<UserLanguageFilterContract.View>() {

    override fun attachView(view: UserLanguageFilterContract.View) {
        super.attachView(view)
        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)

        // Values arrive unclamped; changeSliderValue clamps them.
        view.sliderValueChanges()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(interactor::changeSliderValue, Timber::e)

        view.labelsClicks()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(interactor::changeState, Timber::e)
    }
}
