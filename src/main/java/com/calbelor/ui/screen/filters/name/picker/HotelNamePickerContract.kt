package com.calbelor.ui.screen.filters.name.picker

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
}
