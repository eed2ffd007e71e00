/*
 * Defines the districts filter contract: the interactor publishes MultiChoiceFilterModel states
 * and takes item toggles, and the view renders each state through bindTo.
 */
package com.calbelor.ui.screen.filters.districts

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface DistrictsFilterContract {
    interface View : MvpView, ItemView<FiltersItemModel.DistrictsFilter> {

        fun bindTo(viewModel: MultiChoiceFilterModel)
    }

    interface Interactor {

        val viewModel: Observable<MultiChoiceFilterModel>

        /**
         * The item's checked value is written to the matching child filter's isEnabled flag.
         */
        fun toggleItem(item: MultiChoiceFilterModel.Item)
    }
}
