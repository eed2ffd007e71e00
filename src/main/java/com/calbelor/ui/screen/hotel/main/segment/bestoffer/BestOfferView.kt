/*
 * Shows one best offer state as a text line over two buttons and turns clicks into actions on a
 * relay. bindTo stores the model, and both click handlers read that stored model, so a click acts
 * on the last bound state. The relay is the caller's when one is given, as BestOfferDelegate does,
 * or a new one otherwise, and observeUiActions returns it.
 */
package com.calbelor.ui.screen.hotel.main.segment.bestoffer

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.api.model.Proposal
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.analytics.RoomSelectReferrer
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The best offer block of the hotel screen: the cheapest offer (agency and price) with its book
 * button and the button to all offers, or the state of the offers search. Sends [Actions] to the screen.
 */
class BestOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val actions: PublishRelay<Any> = PublishRelay.create()
) : LinearLayout(context, attrs), ItemView<BestOfferModel> {

    /**
     * OnBook and OnShowOffers carry a RoomSelectReferrer that names the sender: DEFAULT_OFFER from
     * this view, FLOATING_BUTTON from MainActionDelegate.
     */
    sealed class Actions {
        data class OnBook(val offer: Proposal, val referrer: RoomSelectReferrer) : Actions()
        object OnBookLoading : Actions()
        object OnChangeSearchParams : Actions()
        object OnRetryOffersSearch : Actions()
        object OnUpdateOffers : Actions()
        data class OnOutdatedOfferClicked(
            val roomId: Int,
            val gateId: Int,
            val searchTimeStamp: Long,
            val expirationTimeout: Long
        ) : Actions()
        data class OnShowPhotos(val roomType: Proposal.RoomType?, val roomPhotos: List<Long>) : Actions()
        data class OnShowOffers(
            val isFinal: Boolean,
            val offer: Proposal?,
            val referrer: RoomSelectReferrer
        ) : Actions()
        data class OnUpsaleChecked(val model: BestOfferModel.Offer) : Actions()
    }

    private val offerText = TextView(context)
    private val bookButton = Button(context)
    private val offersButton = Button(context)
    /**
     * Loading until the first bind, so an early book click sends OnBookLoading.
     */
    private var model: BestOfferModel = BestOfferModel.Loading

    init {
        orientation = VERTICAL
        // as wide as the list, its rows inset like the other segments'
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        // The views are added in this order, so the text, the book button and the offers button
        // stack from top to bottom.
        addView(offerText)
        addView(bookButton)
        addView(offersButton)
        bookButton.setOnClickListener { onBookClick() }
        offersButton.setText(R.string.hl_search_prices)
        // Does nothing unless an Offer is bound; with one, it opens the offers list for that
        // offer.
        offersButton.setOnClickListener {
            (model as? BestOfferModel.Offer)?.let { actions.accept(Actions.OnShowOffers(it.isFinal, it.offer, RoomSelectReferrer.DEFAULT_OFFER)) }
        }
    }

    fun observeUiActions(): Observable<Any> = actions

    override fun bindTo(model: BestOfferModel) {
        this.model = model
        // The book button label follows the state: book while searching or with an offer, retry
        // for NoOffers and Error.
        when (model) {
            BestOfferModel.Loading -> {
                offerText.setText(R.string.hl_hotel_prices_searching)
                bookButton.setText(R.string.hl_booking_confirm_button)
            }
            is BestOfferModel.Offer -> {
                // Fills the format with the offer's name and its gate's name.
                offerText.text = context.getString(R.string.hl_booking_confirm_offer, model.offer.name, model.offer.gate.name)
                bookButton.setText(R.string.hl_booking_confirm_button)
            }
            BestOfferModel.NoOffers -> {
                offerText.setText(R.string.hl_hotel_price_no_rooms)
                bookButton.setText(R.string.hl_retry)
            }
            BestOfferModel.Error -> {
                offerText.setText(R.string.hl_hotel_prices_unknown)
                bookButton.setText(R.string.hl_retry)
            }
        }
    }

    private fun onBookClick() {
        actions.accept(
            when (val model = model) {
                BestOfferModel.Loading -> Actions.OnBookLoading
                is BestOfferModel.Offer -> Actions.OnBook(model.offer, RoomSelectReferrer.DEFAULT_OFFER)
                BestOfferModel.NoOffers -> Actions.OnChangeSearchParams
                BestOfferModel.Error -> Actions.OnRetryOffersSearch
            }
        )
    }
}
