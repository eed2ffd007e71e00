package com.calbelor.ui.screen.filters.widget.multichoice

import cyvatix.common.mvp.MvpView

/**
 * Full-screen list of a multi-choice filter's options (agencies, chains, districts), opened from
 * the filter row when the row shows only the first few options.
 */
interface MultiChoicePickerView : MvpView {

    /**
     * Called on the UI thread with each new model.
     */
    fun bindTo(viewModel: MultiChoiceFilterModel)
}
