/*
 * Contract for the hotel amenities filter: the interactor streams view models and toggles options
 * by string key, while the view renders each model and reports tapped keys.
 */
package com.calbelor.ui.screen.filters.amenities.hotel

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

internal interface HotelAmenitiesFilterContract {

  interface Interactor {
    fun viewModel(): Observable<HotelAmenitiesFilterViewModel>
    fun toggleItem(item: String)
  }

  interface View : MvpView {

    fun bindTo(viewModel: HotelAmenitiesFilterViewModel)

    /**
     * The key of each option the user taps.
     */
    fun itemClicks(): Observable<String>
  }
}
