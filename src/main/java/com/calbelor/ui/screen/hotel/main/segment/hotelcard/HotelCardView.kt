package com.calbelor.ui.screen.hotel.main.segment.hotelcard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationView
import com.jakewharton.rxrelay2.PublishRelay
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsView
import io.reactivex.Observable

/**
 * The card under the hotel screen's header: name, stars, rating with the reviews count and the
 * address. A tap on the address asks to copy it; a tap on the rating opens the reviews.
 */
class HotelCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val uiActions = PublishRelay.create<Any>()
    private val nameView = TextView(context)
    private val starsView = RatingBar(context, null, android.R.attr.ratingBarStyleSmall)
    private val ratingView = TextView(context)
    private val addressView = TextView(context)
    private var address: String = ""

    init {
        orientation = VERTICAL
        addView(nameView)
        addView(starsView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(ratingView)
        addView(addressView)
        starsView.isEnabled = false
        addressView.setOnClickListener {
            if (address.isNotEmpty()) uiActions.accept(HotelLocationView.Action.OnAddressClick(address))
        }
        ratingView.setOnClickListener { uiActions.accept(ReviewsView.Actions.OnShowAllReviews) }
    }

    fun observeUiActions(): Observable<Any> = uiActions

    fun bindTo(model: HotelCardModel) {
        address = model.address
        nameView.text = model.name
        starsView.numStars = model.stars.coerceAtLeast(1)
        starsView.rating = model.stars.toFloat()
        starsView.visibility = if (model.stars > 0) VISIBLE else GONE
        // The api's rating is 0..100; shown on a 0..10 scale, with the reviews behind it.
        ratingView.text = if (model.rating > 0) "%.1f (%d)".format(model.rating / 10f, model.reviewsCount) else ""
        addressView.text = model.address
    }
}
