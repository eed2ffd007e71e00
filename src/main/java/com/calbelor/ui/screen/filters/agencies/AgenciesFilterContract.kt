/*
 * Contract between the agencies filter interactor and its view: the interactor emits a
 * multi-choice list model and applies item toggles, and the view renders each model it receives.
 */
package com.calbelor.ui.screen.filters.agencies

import cyvatix.common.mvp.MvpView

import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.calbelor.ui.view.recycler.ItemView

import io.reactivex.Observable

interface AgenciesFilterContract {
    interface Interactor {
        val viewModel: Observable<MultiChoiceFilterModel>
        /**
         * The item's checked value is written into the matching filter as its new state.
         */
        fun toggleItem(item: MultiChoiceFilterModel.Item)
    }

    interface View : MvpView, ItemView<FiltersItemModel.AgenciesFilter> {
        fun bindTo(viewModel: MultiChoiceFilterModel)
    }
}
