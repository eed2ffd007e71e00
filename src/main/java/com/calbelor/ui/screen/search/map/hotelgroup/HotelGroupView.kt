/*
 * Stacks one hotel card per group item vertically, and turns the cards' actions, gathered on one
 * shared relay, into group view actions.
 */
package com.calbelor.ui.screen.search.map.hotelgroup

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.hotel.item.HotelListItemView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The cards of a hotel group, one under another (the group fragment scrolls them).
 */
class HotelGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Every card is created with this relay, so all the cards' actions arrive on one stream. The
     * relay outlives rebinds.
     */
    private val uiActions = PublishRelay.create<Any>()

    init {
        orientation = VERTICAL
    }

    fun bindTo(model: HotelGroupModel.ViewModel) {
        // Each bind replaces every card, so any new model redraws the whole group.
        removeAllViews()
        model.items.forEach { item ->
            addView(HotelListItemView.createForGroup(this, uiActions).apply { bindTo(item, emptyList()) })
        }
    }

    /**
     * Only clicks and likes become group actions; any other card action is dropped by emitting
     * nothing.
     */
    fun observeViewActions(): Observable<HotelGroupModel.ViewAction> =
        uiActions.ofType(HotelListItemViewAction::class.java).flatMap { action ->
            when (action) {
                is HotelListItemViewAction.Clicked ->
                    Observable.just<HotelGroupModel.ViewAction>(HotelGroupModel.ViewAction.OnHotelClicked(action.model, action.photoPosition))
                is HotelListItemViewAction.LikeClicked ->
                    Observable.just<HotelGroupModel.ViewAction>(HotelGroupModel.ViewAction.OnLikeClicked(action.model))
                else -> Observable.empty()
            }
        }
}
