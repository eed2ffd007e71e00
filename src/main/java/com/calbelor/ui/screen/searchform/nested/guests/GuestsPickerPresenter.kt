package com.calbelor.ui.screen.searchform.nested.guests

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.searchform.nested.SearchFormRouter
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import timber.log.Timber

/**
 * Shows the form's guests and writes the user's pick back to the form, then closes the picker.
 */
class GuestsPickerPresenter(
    private val dataInteractor: SearchFormDataInteractor,
    private val router: SearchFormRouter
) : BasePresenter<GuestsPickerView>() {

    override fun attachView(view: GuestsPickerView) {
        super.attachView(view)
        view.bindTo(dataInteractor.searchParams.guestsData)
        view.guestsPicked()
            .subscribeUntilDetach({ guestsData ->
                dataInteractor.setGuests(guestsData)
                router.closePicker()
            }, Timber::e)
    }
}
