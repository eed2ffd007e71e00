/*
 * Contract for the chain filter: the view renders a MultiChoiceFilterModel and is also an ItemView
 * for the ChainsFilter entry, while the interactor streams models and toggles a whole item.
 */
package com.calbelor.ui.screen.filters.chain

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

internal interface ChainsFilterContract {
  interface View : MvpView, ItemView<FiltersItemModel.ChainsFilter> {
    fun bindTo(viewModel: MultiChoiceFilterModel)
  }

  interface Interactor {
    val viewModel: Observable<MultiChoiceFilterModel>
    fun toggleItem(item: MultiChoiceFilterModel.Item)
  }
}
