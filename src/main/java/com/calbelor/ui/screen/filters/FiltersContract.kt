package com.calbelor.ui.screen.filters

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface FiltersContract {

    interface View : MvpView {

        /**
         * Shows [items] as the rows of the filters list, each row a filter widget.
         */
        fun bindItems(items: List<FiltersItemModel>)

        /**
         * Shows how many of the found hotels pass the filters.
         */
        fun bindResult(result: FiltersViewModel.FiltersResult)

        /**
         * Fires when the user confirms the filters with the "show hotels" button.
         */
        fun applyClicks(): Observable<Unit>
    }
}
