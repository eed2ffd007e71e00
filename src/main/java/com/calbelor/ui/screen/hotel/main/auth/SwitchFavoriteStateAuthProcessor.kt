/*
 * Wraps another AuthProcessor so that, once its login completes, the hotel screen's favorite state
 * is toggled, while logout passes straight through.
 */
package com.calbelor.ui.screen.hotel.main.auth

import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor
import io.reactivex.Completable

class SwitchFavoriteStateAuthProcessor(
    private val authProcessor: AuthProcessor,
    private val hotelScreenInteractor: HotelScreenInteractor
) : AuthProcessor {

    override fun processLogin(networkCode: String, jwt: String): Completable {
        // The toggle runs only after the wrapped login succeeds, and its value is dropped so the
        // result stays a Completable.
        return authProcessor.processLogin(networkCode, jwt)
            .andThen(hotelScreenInteractor.switchFavoriteState().ignoreElement())
    }

    override fun processLogout(networkCode: String): Completable {
        return authProcessor.processLogout(networkCode)
    }
}
