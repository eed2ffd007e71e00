package ru.cyvatix.screen.ticket.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import ru.cyvatix.base.R

/**
 * One technical stop of a flight: the airport where the plane lands without a change of flight.
 * Inflated from view_ticket_technical_stop through [Factory].
 */
class TechnicalStopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val stopNameText: TextView
        get() = findViewById(R.id.tvStopName)

    /**
     * Shows "Name (IATA)", or the IATA code alone when the airport name is unknown or blank.
     */
    fun setData(iata: String, airportName: String?) {
        stopNameText.text = if (airportName.isNullOrBlank()) iata else "$airportName ($iata)"
    }

    object Factory {
        /**
         * Inflated detached from [parent], which only supplies the layout params; the caller adds
         * the view itself.
         */
        fun create(parent: ViewGroup): TechnicalStopView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_ticket_technical_stop, parent, false) as TechnicalStopView
    }
}
