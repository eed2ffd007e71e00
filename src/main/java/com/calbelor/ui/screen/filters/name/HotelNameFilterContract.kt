package com.calbelor.ui.screen.filters.name

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface HotelNameFilterContract {

    /**
     * clear resets the name filter; viewModel emits the updated state.
     */
    interface Interactor {
        fun viewModel(): Observable<HotelNameFilterViewModel>
        fun clear()
    }

    interface View : MvpView {

        fun bindTo(viewModel: HotelNameFilterViewModel)

        /**
         * Taps on the row, which open the hotel name picker.
         */
        fun clicks(): Observable<Unit>

        fun clearClicks(): Observable<Unit>
    }
}
