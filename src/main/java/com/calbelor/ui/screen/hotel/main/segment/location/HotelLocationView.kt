package com.calbelor.ui.screen.hotel.main.segment.location

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The location block of the hotel screen: the address, a small map and the distances to the
 * nearest points of interest. Sends [Action]s to the screen.
 */
class HotelLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    sealed class Action {
        object OnMapClick : Action()
        object OnMorePoisClick : Action()
        object OnDistancesShown : Action()
        data class OnAddressClick(val address: String) : Action()
    }

    private val actions = PublishRelay.create<Any>()

    fun observeUiActions(): Observable<Any> = actions
}
