package com.calbelor.ui.screen.filters.districts.choice

import com.calbelor.ui.screen.filters.districts.DistrictsFilterContract
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoicePickerPresenter
import com.ixdelia.utils.rx.RxSchedulers

/**
 * Shows every districts option of the current results and toggles them through the same interactor as
 * the filter row.
 */
class DistrictsPickerPresenter(
    interactor: DistrictsFilterContract.Interactor,
    rxSchedulers: RxSchedulers
) : MultiChoicePickerPresenter(interactor.viewModel, interactor::toggleItem, rxSchedulers)
