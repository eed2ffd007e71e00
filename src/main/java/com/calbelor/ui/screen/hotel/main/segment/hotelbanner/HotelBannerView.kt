package com.calbelor.ui.screen.hotel.main.segment.hotelbanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * A promo banner on the hotel screen; a tap opens its link. Sends [Action]s to the screen.
 */
class HotelBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    sealed class Action {
        data class BannerClicked(val url: String) : Action()
    }

    private val actions = PublishRelay.create<Any>()

    fun observeUiActions(): Observable<Any> = actions
}
