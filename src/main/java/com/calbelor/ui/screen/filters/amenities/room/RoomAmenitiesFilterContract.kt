/*
 * Contract for the room amenities filter: the interactor streams view models and toggles options
 * by string key, while the view renders each model and reports tapped keys.
 */
package com.calbelor.ui.screen.filters.amenities.room

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

internal interface RoomAmenitiesFilterContract {

  interface Interactor {
    fun viewModel(): Observable<RoomAmenitiesFilterViewModel>
    fun toggleItem(item: String)
  }

  interface View : MvpView {

    fun bindTo(viewModel: RoomAmenitiesFilterViewModel)

    /**
     * The key of each option the user taps.
     */
    fun itemClicks(): Observable<String>
  }
}
