/*
 * Defines the two sides of the sort row: the view renders SortItemViewModel and reports clicks,
 * and the interactor supplies a stream of those view models.
 */
package com.calbelor.ui.screen.filters.sort

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface SortItemContract {

    interface View : MvpView, ItemView<FiltersItemModel.SortItem> {

        fun bindTo(viewModel: SortItemViewModel)

        fun viewClicks(): Observable<Unit>
    }

    interface Interactor {

        fun viewModel(): Observable<SortItemViewModel>
    }
}
