/*
 * Sets out the user-language filter contract. The interactor streams view models and accepts
 * slider values and LESS or MORE state changes. The view, which is also a list item for
 * FiltersItemModel.UserLanguageFilter, renders those view models and emits the user's slider and
 * label input.
 */
package com.calbelor.ui.screen.filters.userlanguage

import cyvatix.common.mvp.MvpView

import com.calbelor.core.filters.filter.UserLanguageFilter
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.view.recycler.ItemView

import io.reactivex.Observable

interface UserLanguageFilterContract {

    interface Interactor {

        fun viewModel(): Observable<UserLanguageFilterViewModel>

        fun changeSliderValue(sliderValue: Double)

        fun changeState(state: UserLanguageFilter.Params.State)
    }

    interface View : MvpView, ItemView<FiltersItemModel.UserLanguageFilter> {

        fun bindTo(viewModel: UserLanguageFilterViewModel)

        /**
         * The slider's max value, in the 1.0 to 3.0 range.
         */
        fun sliderValueChanges(): Observable<Double>

        fun labelsClicks(): Observable<UserLanguageFilter.Params.State>
    }
}
