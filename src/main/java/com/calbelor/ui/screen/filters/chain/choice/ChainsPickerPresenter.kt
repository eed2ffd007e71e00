package com.calbelor.ui.screen.filters.chain.choice

import com.calbelor.ui.screen.filters.chain.ChainsFilterContract
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoicePickerPresenter
import com.ixdelia.utils.rx.RxSchedulers

/**
 * Shows every chains option of the current results and toggles them through the same interactor as
 * the filter row.
 */
class ChainsPickerPresenter internal constructor(
    interactor: ChainsFilterContract.Interactor,
    rxSchedulers: RxSchedulers
) : MultiChoicePickerPresenter(interactor.viewModel, interactor::toggleItem, rxSchedulers)
