package ru.cyvatix.screen.history.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.screen.history.model.HistoryViewModel

/** The search history list (a view of the search form). */
interface HistoryMvpView : MvpView {

    fun setData(historyViewModel: HistoryViewModel)

    fun removeHistoryItem(historyViewModel: HistoryViewModel, position: Int)

    fun showEmptyView()

    fun showHistoryRemoveError()

    fun showNoInternetMessage()

    /** An item whose departure date has passed was tapped; itemType tells which kind. */
    fun onOutdatedItemSelected(type: Int)
}
