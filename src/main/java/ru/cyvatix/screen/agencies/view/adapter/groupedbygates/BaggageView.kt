/*
 * Shows a ticket's checked-baggage row and hand-luggage row. bindData fills both rows from one
 * BaggageDescription. Each row is filled in the same order: the type sets the icon and text
 * colour, the info sets the text and optional dimensions, and the row is then shown or hidden. The
 * hide rule is checked last, so it overrides the info check. Views are looked up by id on every
 * call, so the layout must already contain all of them. The placeholder stubs are set only through
 * showDimensionsFixedSize.
 */
package ru.cyvatix.screen.agencies.view.adapter.groupedbygates

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.screen.agencies.model.BaggageDescription

/**
 * The constructor that takes (Context, AttributeSet) is the one Android uses when it inflates the
 * view from XML.
 */
class BaggageView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun bindData(baggageDescription: BaggageDescription) {
        bindBaggage(baggageDescription)
        bindHandbags(baggageDescription)
    }

    /**
     * This does not read the description, and bindData never touches these stubs, so its last
     * setting stays in place across binds.
     */
    fun showDimensionsFixedSize(showEmptyDimensionsPlaceholders: Boolean) {
        (findViewById<View>(R.id.emptyStubBaggageView)).isVisible = showEmptyDimensionsPlaceholders
        (findViewById<View>(R.id.emptyStubHandbaggageView)).isVisible = showEmptyDimensionsPlaceholders
    }

    fun bindBaggage(baggageDescription: BaggageDescription) {
        // Types outside these three leave the icon, content description and text colour from the
        // previous bind unchanged.
        when (baggageDescription.baggageType) {
            BaggageInfo.Type.NO_BAGGAGE_INFO -> {
                (findViewById<ImageView>(R.id.ivBaggage)).apply {
                    setImageResource(R.drawable.ic_baggage_unknown)
                    // The content description is a fixed literal, not a string resource.
                    contentDescription = "baggage_unknown"
                }
                findViewById<TextView>(R.id.tvBaggage)
                    .setTextColor(ContextCompat.getColor(context, R.color.ticket_details_flight_baggage_text_neutral))
            }

            BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> {
                (findViewById<ImageView>(R.id.ivBaggage)).apply {
                    setImageResource(R.drawable.ic_baggage_not_included)
                    contentDescription = "baggage_false"
                }
                findViewById<TextView>(R.id.tvBaggage)
                    .setTextColor(
                        ContextCompat.getColor(context, R.color.ticket_details_flight_baggage_text_negative),
                    )
            }

            BaggageInfo.Type.BAGGAGE_INCLUDED -> {
                (findViewById<ImageView>(R.id.ivBaggage)).apply {
                    setImageResource(R.drawable.ic_baggage_included)
                    contentDescription = "baggage_included"
                }
                findViewById<TextView>(R.id.tvBaggage)
                    .setTextColor(
                        ContextCompat.getColor(context, R.color.ticket_details_flight_baggage_text_positive),
                    )
            }
            else -> {}
        }
        // With null info the row is hidden, and the text and dimensions visibility keep their
        // earlier values.
        if (baggageDescription.baggageInfo != null) {
            findViewById<TextView>(R.id.tvBaggage).apply {
                text = baggageDescription.baggageInfo
                if (baggageDescription.baggageDimensions != null) {
                    this@BaggageView.findViewById<TextView>(R.id.tvBaggageDimensions).isVisible = true
                    this@BaggageView.findViewById<TextView>(R.id.tvBaggageDimensions).text =
                        baggageDescription.baggageDimensions
                } else {
                    // Dimensions are hidden here and made visible again when later data has
                    // dimensions, so a recycled view shows them.
                    this@BaggageView.findViewById<TextView>(R.id.tvBaggageDimensions).isVisible = false
                }
            }
            findViewById<View>(R.id.clBaggage).isVisible = true
        } else {
            findViewById<View>(R.id.clBaggage).isVisible = false
        }

        // This runs after the info check and overrides it. With hideUnknownBaggage set and type
        // NO_BAGGAGE_INFO, the row is hidden even when baggageInfo is non-null.
        if (baggageDescription.hideUnknownBaggage &&
            baggageDescription.baggageType == BaggageInfo.Type.NO_BAGGAGE_INFO
        ) {
            findViewById<View>(R.id.clBaggage).isVisible = false
        }
    }

    /**
     * This follows the same steps as bindBaggage for hand luggage, but it sets no content
     * description on the icon.
     */
    fun bindHandbags(baggageDescription: BaggageDescription) {
        when (baggageDescription.handbagsType) {
            BaggageInfo.Type.NO_BAGGAGE_INFO -> {
                findViewById<ImageView>(R.id.ivHandbags).setImageResource(R.drawable.ic_handbags_unknown)
                findViewById<TextView>(R.id.tvHandbags)
                    .setTextColor(ContextCompat.getColor(context, R.color.ticket_details_flight_baggage_text_neutral))
            }

            BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> {
                findViewById<ImageView>(R.id.ivHandbags).setImageResource(R.drawable.ic_handbags_not_included)
                findViewById<TextView>(R.id.tvHandbags)
                    .setTextColor(
                        ContextCompat.getColor(context, R.color.ticket_details_flight_baggage_text_negative),
                    )
            }

            BaggageInfo.Type.BAGGAGE_INCLUDED -> {
                findViewById<ImageView>(R.id.ivHandbags).setImageResource(R.drawable.ic_handbags_included)
                findViewById<TextView>(R.id.tvHandbags)
                    .setTextColor(
                        ContextCompat.getColor(context, R.color.ticket_details_flight_baggage_text_positive),
                    )
            }
            else -> {}
        }
        if (baggageDescription.handbagsInfo != null) {
            findViewById<TextView>(R.id.tvHandbags).apply {
                text = baggageDescription.handbagsInfo
                if (baggageDescription.handbagsDimensions != null) {
                    this@BaggageView.findViewById<TextView>(R.id.tvHandbagsDimensions).isVisible = true
                    this@BaggageView.findViewById<TextView>(R.id.tvHandbagsDimensions).text =
                        baggageDescription.handbagsDimensions
                } else {
                    // As with baggage, a hidden dimensions view is shown again on a later bind
                    // that has dimensions.
                    this@BaggageView.findViewById<TextView>(R.id.tvHandbagsDimensions).isVisible = false
                }
            }
            findViewById<View>(R.id.clHandbags).isVisible = true
        } else {
            findViewById<View>(R.id.clHandbags).isVisible = false
        }

        // Operator precedence groups this as (hideUnknownBaggage && type is NO_BAGGAGE_INFO) ||
        // isRelative. So isRelative alone hides the row: isRelative true with BAGGAGE_INCLUDED and
        // non-null handbagsInfo still ends with the row hidden.
        if (baggageDescription.hideUnknownBaggage &&
            baggageDescription.handbagsType == BaggageInfo.Type.NO_BAGGAGE_INFO ||
            baggageDescription.isRelative
        ) {
            findViewById<View>(R.id.clHandbags).isVisible = false
        }
    }
}
