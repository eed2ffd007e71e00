package com.calbelor.ui.screen.searchform.nested.destination

import com.calbelor.sdk.model.params.DestinationData
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/**
 * The destination search: a query field over a list of places, which shows the history and the
 * nearest cities while the query is empty and the autocomplete results otherwise.
 */
interface DestinationPickerView : MvpView {

    fun actionObservable(): Observable<ViewAction>

    /**
     * The query after each pause in typing, and again on each retry.
     */
    fun queryObservable(): Observable<String>

    fun showLoading(show: Boolean)

    fun bindTo(model: DestinationPickerViewModel)

    sealed class ViewAction {

        /**
         * A tap on a place of the list: it becomes the search form's destination.
         */
        data class DestinationClick(val destination: DestinationData) : ViewAction()
    }
}
