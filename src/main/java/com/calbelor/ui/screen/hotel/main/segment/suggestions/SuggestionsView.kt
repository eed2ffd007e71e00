package com.calbelor.ui.screen.hotel.main.segment.suggestions

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The similar hotels block of the hotel screen. Sends [Actions] to the screen.
 */
class SuggestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    sealed class Actions {
        object OnRetryAfterError : Actions()
    }

    private val actions = PublishRelay.create<Any>()

    fun observeUiActions(): Observable<Any> = actions
}
