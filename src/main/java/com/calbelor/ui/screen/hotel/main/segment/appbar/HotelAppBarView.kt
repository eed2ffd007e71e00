package com.calbelor.ui.screen.hotel.main.segment.appbar

import android.content.Context
import android.util.AttributeSet
import com.calbelor.ui.screen.hotel.main.HotelScreenActions
import com.calbelor.ui.view.appbar.AppBar
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The hotel screen's app bar: the hotel name shows as the title once the header is collapsed.
 * The navigation icon closes the screen; on phones it is the back arrow.
 */
class HotelAppBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBar(context, attrs) {

    private val uiActions = PublishRelay.create<Any>()
    private var hotelName: CharSequence = ""
    private var collapsingProgress = 0f

    init {
        setNavigationOnClickListener { uiActions.accept(HotelScreenActions.OnCloseClick) }
    }

    fun observeUiActions(): Observable<Any> = uiActions

    /** 1: back arrow (phones), 0: no navigation icon (tablets, where the close button is shown). */
    fun setNavigationMode(mode: Int) {
        if (mode == NAVIGATION_MODE_BACK) {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        } else {
            navigationIcon = null
        }
    }

    fun bindTo(model: HotelAppBarModel) {
        hotelName = model.hotelName
        updateTitle()
    }

    /** 0: header expanded (no title over the photos), 1: collapsed (the hotel name shows). */
    fun setCollapsingProgress(progress: Float) {
        collapsingProgress = progress
        updateTitle()
    }

    private fun updateTitle() {
        title = if (collapsingProgress >= 1f) hotelName else ""
    }

    companion object {
        const val NAVIGATION_MODE_BACK = 1
    }
}
