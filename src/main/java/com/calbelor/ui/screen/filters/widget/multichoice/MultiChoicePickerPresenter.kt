package com.calbelor.ui.screen.filters.widget.multichoice

import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import timber.log.Timber

/**
 * Shared logic of the multi-choice pickers: it shows the same model as the filter row and passes
 * toggles to the same interactor, so the row and the picker stay in step.
 */
abstract class MultiChoicePickerPresenter(
    private val viewModel: Observable<MultiChoiceFilterModel>,
    private val toggle: (MultiChoiceFilterModel.Item) -> Unit,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<MultiChoicePickerView>() {

    override fun attachView(view: MultiChoicePickerView) {
        super.attachView(view)
        viewModel
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)
    }

    /**
     * The item carries the checked state the option should take.
     */
    fun toggleItem(item: MultiChoiceFilterModel.Item) {
        toggle(item)
    }
}
