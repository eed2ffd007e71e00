/*
 * Lays out one rating badge per sentiment score, wrapping them left-aligned into rows with 4dp
 * gaps through a ConstraintLayout Flow helper. The single Flow is configured once in init and
 * reused by setData, which rebuilds every child on each call.
 */
package com.welvono.sdk.hotels.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.utils.ViewIdGenerator
import app.hotel.search.SentimentScore

internal class RatingBadgesFlowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val flow = Flow(context)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        flow.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        flow.setWrapMode(Flow.WRAP_CHAIN)
        flow.setHorizontalStyle(Flow.CHAIN_PACKED)
        flow.setHorizontalBias(0F)
        flow.setOrientation(Flow.HORIZONTAL)
        flow.setHorizontalGap(4.getDp().toInt())
        flow.setVerticalGap(4.getDp().toInt())
    }

    fun setData(scores: List<SentimentScore>) {
        // Clearing children also detaches the Flow, so it is re-added before any badge is
        // referenced; an empty list leaves only the Flow.
        removeAllViews()
        addView(flow)

        scores.forEach {
            val badge = RatingBadgeView(context)
            // Flow tracks its referenced views by id, so each badge needs an id before it is
            // handed to the Flow.
            badge.id = ViewIdGenerator.nextId()
            badge.setRating(it.categoryName, it.score)
            // Each badge must be a child of this layout and also be referenced by the Flow to be
            // positioned.
            addView(badge)
            flow.addView(badge)
        }
    }
}
