package com.calbelor.ui.screen.filters.name

import io.reactivex.Observable

interface HotelNameFilterContract {

    /**
     * clear resets the name filter; viewModel emits the updated state.
     */
    interface Interactor {
        fun viewModel(): Observable<HotelNameFilterViewModel>
        fun clear()
    }
}
