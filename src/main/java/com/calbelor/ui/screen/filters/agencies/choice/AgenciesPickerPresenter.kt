package com.calbelor.ui.screen.filters.agencies.choice

import com.calbelor.ui.screen.filters.agencies.AgenciesFilterContract
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoicePickerPresenter
import com.ixdelia.utils.rx.RxSchedulers

/**
 * Shows every agencies option of the current results and toggles them through the same interactor as
 * the filter row.
 */
internal class AgenciesPickerPresenter(
    interactor: AgenciesFilterContract.Interactor,
    rxSchedulers: RxSchedulers
) : MultiChoicePickerPresenter(interactor.viewModel, interactor::toggleItem, rxSchedulers)
