package com.calbelor.ui.screen.filters.userlanguage

import com.calbelor.core.filters.filter.UserLanguageFilter

import io.reactivex.Observable

interface UserLanguageFilterContract {

    interface Interactor {

        fun viewModel(): Observable<UserLanguageFilterViewModel>

        /**
         * Takes the slider's max value, in the 1.0 to 3.0 range.
         */
        fun changeSliderValue(sliderValue: Double)

        fun changeState(state: UserLanguageFilter.Params.State)
    }
}
