/*
 * Declares what the hotel screen's presenter can ask of its view: binding a whole
 * HotelScreenModel, dialogs, messages, the waiting state and the main action button. It also
 * exposes one stream of user actions typed Any, so subscribers must tell actions apart by their
 * runtime type.
 */
package com.calbelor.ui.screen.hotel.main

import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel
import com.calbelor.ui.screen.hotel.main.model.MainActionType
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.sharing.SharingViewModel
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/**
 * The hotel screen as its presenter drives it.
 */
interface HotelScreenView : MvpView {

    /** Every user action of the screen and its segments. */
    fun observeViewActions(): Observable<Any>

    fun bindTo(model: HotelScreenModel)

    fun showInstantAppInstallPrompt()

    fun showDeleteFromFavoritesDialog(hotelName: String)

    fun showShareChooser(model: SharingViewModel)

    fun showShareError()

    fun showWaiting(show: Boolean)

    fun showAllOffersLiveMessage()

    fun showUnableBookOfferMessage()

    fun copyHotelAddressToClipboardAndShowToast(address: String)

    fun showError(text: String)

    /**
     * Unlike updateMainActionButton, this takes only the button type and no BestOfferModel.
     */
    fun setupMainActionButton(buttonType: MainActionType)

    fun updateMainActionButton(buttonType: MainActionType, bestOfferModel: BestOfferModel)

    fun showMainActionButton(show: Boolean)
}
