/*
 * Draws one ticket card as a vertical stack of badge, price and segment rows, built in code.
 * setData() fills all three and rebuilds the rows; setPrice() changes only the price text. An
 * external animator drives the badge alpha through one listener. The listener is removed while the
 * view is off-window and added again when it returns.
 */
package cyvatix.flights.search.results.ticket

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cyvatix.flights.search.results.ticket.model.TicketViewState

/**
 * A ticket card of the results list: its badge, price and one row per direction
 * ([ResultTicketSegmentView]). While the badge waits for the search to settle it pulses with the
 * given animator.
 */
class TicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val badgeView = TextView(context)
    private val priceView = TextView(context)
    private val segmentsContainer = LinearLayout(context).apply { orientation = VERTICAL }
    private var badgeAnimator: ValueAnimator? = null
    /**
     * Alpha runs from MIN_BADGE_ALPHA to 1: fraction 0 gives 0.4, 0.5 gives 0.7, 1 gives 1.0.
     */
    private val badgeUpdateListener = ValueAnimator.AnimatorUpdateListener { animator ->
        badgeView.alpha = MIN_BADGE_ALPHA + (1f - MIN_BADGE_ALPHA) * animator.animatedFraction
    }

    init {
        orientation = VERTICAL
        addView(badgeView)
        addView(priceView)
        addView(segmentsContainer)
    }

    fun setData(ticket: TicketViewState) {
        val badge = ticket.badgeModel
        badgeView.visibility = if (badge != null) View.VISIBLE else View.GONE
        badgeView.text = badge?.text
        priceView.text = ticket.displayPrice

        // Old rows are dropped first, so rebinding a reused card never keeps the rows of the
        // previous ticket.
        segmentsContainer.removeAllViews()
        ticket.segments.forEach { segment ->
            segmentsContainer.addView(ResultTicketSegmentView(context).apply { setData(segment) })
        }
    }

    /** Updates only the price, when nothing else of the ticket changed. */
    fun setPrice(price: String) {
        priceView.text = price
    }

    fun setBadgeAnimator(animator: ValueAnimator?) {
        badgeAnimator?.removeUpdateListener(badgeUpdateListener)
        badgeAnimator = animator
        animator?.addUpdateListener(badgeUpdateListener)
        // Without an animator the badge returns to full opacity instead of staying at its last
        // pulsed alpha.
        if (animator == null) badgeView.alpha = 1f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps the listener registered once, even if setBadgeAnimator
        // already added it while the view was detached.
        badgeAnimator?.removeUpdateListener(badgeUpdateListener)
        badgeAnimator?.addUpdateListener(badgeUpdateListener)
    }

    override fun onDetachedFromWindow() {
        badgeAnimator?.removeUpdateListener(badgeUpdateListener)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val MIN_BADGE_ALPHA = 0.4f
    }
}
