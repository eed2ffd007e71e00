package ru.cyvatix.screen.ticket.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketUpsalesItem

/**
 * One row of the upsale block on the ticket screen: a faster ticket with how much time it saves
 * and how much more it costs. Inflated from view_ticket_upsale through [Factory].
 */
class UpsaleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val durationText: TextView
        get() = findViewById(R.id.tvText)

    /**
     * The price delta sits on a button; it is read as a TextView so any text-showing button fits.
     */
    private val priceDeltaText: TextView?
        get() = findViewById<View>(R.id.tvPriceDelta) as? TextView

    /**
     * Both deltas come already formatted, so they are shown as they are.
     */
    fun setUp(upsale: TicketUpsalesItem.Upsale) {
        durationText.text = upsale.durationDelta
        priceDeltaText?.text = upsale.priceDelta
    }

    object Factory {
        /**
         * Inflated detached from [parent], which only supplies the layout params; the caller adds
         * the view itself.
         */
        fun create(parent: ViewGroup): UpsaleItemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_ticket_upsale, parent, false) as UpsaleItemView
    }
}
