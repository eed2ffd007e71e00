/*
 * Keeps one floating button in step with three pieces of state: the button type, the latest best
 * offer and a shown flag. setupMainActionButton must come first; it restores saved state and wires
 * the click and scroll listeners, and clear() removes both. The update and show calls change the
 * state and recompute visibility. Scrolling only toggles visibility inside what that state allows,
 * and a click turns the stored offer and type into one action on the screen relay.
 */
package com.calbelor.ui.screen.hotel.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.analytics.RoomSelectReferrer
import com.calbelor.ui.screen.hotel.main.model.MainActionType
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferView
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The floating main action button of the hotel navigation experiment: "book" the best offer or
 * go to room selection, depending on [MainActionType]. It hides while the list scrolls down and
 * while the best offer block is on screen (see [showMainActionButton]).
 */
class MainActionDelegate(
    private val screenActions: PublishRelay<Any>,
    private val button: View,
    private val recyclerView: RecyclerView
) {

    /** What survives the view: the button type and whether it was shown. */
    data class SavedState(val buttonType: MainActionType, val isShown: Boolean)

    private var buttonType: MainActionType = MainActionType.NONE
    /**
     * Not kept in SavedState, so after a restore it stays Loading until updateMainActionButton
     * runs.
     */
    private var bestOfferModel: BestOfferModel = BestOfferModel.Loading
    private var isShown = true

    val savedState: SavedState
        get() = SavedState(buttonType, isShown)

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (buttonType == MainActionType.NONE || !isShown) return
            // A dy above zero, which means scrolling toward the end, hides it. Any other delta
            // shows it, including the dy of 0 that RecyclerView reports after a layout.
            button.visibility = if (dy > 0) View.GONE else View.VISIBLE
        }
    }

    fun setupMainActionButton(buttonType: MainActionType, savedState: SavedState?) {
        // Saved values win over the argument.
        this.buttonType = savedState?.buttonType ?: buttonType
        isShown = savedState?.isShown ?: true
        (button as? TextView)?.setText(R.string.hl_booking_confirm_button)
        button.setOnClickListener { onClick() }
        recyclerView.addOnScrollListener(scrollListener)
        updateVisibility()
    }

    fun updateMainActionButton(buttonType: MainActionType, bestOfferModel: BestOfferModel) {
        this.buttonType = buttonType
        this.bestOfferModel = bestOfferModel
        updateVisibility()
    }

    fun showMainActionButton(show: Boolean) {
        isShown = show
        updateVisibility()
    }

    fun clear() {
        recyclerView.removeOnScrollListener(scrollListener)
        button.setOnClickListener(null)
    }

    private fun updateVisibility() {
        button.visibility = if (buttonType != MainActionType.NONE && isShown) View.VISIBLE else View.GONE
    }

    private fun onClick() {
        val model = bestOfferModel
        // Anything but an Offer, NoOffers and Error included, sends OnBookLoading. With an Offer,
        // any type but BOOK opens the offers list.
        val action: Any = when {
            model !is BestOfferModel.Offer -> BestOfferView.Actions.OnBookLoading
            buttonType == MainActionType.BOOK ->
                BestOfferView.Actions.OnBook(model.offer, RoomSelectReferrer.FLOATING_BUTTON)
            else -> BestOfferView.Actions.OnShowOffers(model.isFinal, model.offer, RoomSelectReferrer.FLOATING_BUTTON)
        }
        screenActions.accept(action)
    }
}
