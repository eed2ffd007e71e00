package com.calbelor.ui.screen.filters.name.picker

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface HotelNamePickerContract {

    interface Interactor {
        /**
         * queryChanges carries live typing and querySubmits carries final choices; the presenter
         * decides from both which view model (Initial, Search or Close) to emit.
         */
        fun viewModel(
            queryChanges: Observable<String>,
            querySubmits: Observable<String>
        ): Observable<HotelNamePickerViewModel>
    }

    interface View : MvpView {

        fun bindTo(viewModel: HotelNamePickerViewModel)

        /**
         * The trimmed text of the query field at each change.
         */
        fun queryChanges(): Observable<String>

        /**
         * The names the user submits: typed and confirmed, or a tapped hotel's name.
         */
        fun querySubmits(): Observable<String>
    }
}
