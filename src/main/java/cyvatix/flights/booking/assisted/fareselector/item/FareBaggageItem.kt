/*
 * Draws one baggage allowance of a fare as a row with an icon, a title and a subtitle. `bind` runs
 * three setup steps, and each finds its own view and reads only the immutable `fareBaggage`, so
 * they share no state and their order does not matter. Whether the baggage is Allowed or
 * NotAllowed decides the icon, what follows the name in the title, and whether the subtitle is
 * shown. Icon and title are enabled only for Allowed.
 */
package cyvatix.flights.booking.assisted.fareselector.item

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getSize
import cyvatix.common.ui.util.getQuantityString
import cyvatix.common.ui.util.getString
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.BaggageType
import cyvatix.flights.booking.assisted.fareselector.model.FareModel
import cyvatix.flights.booking.assisted.util.RoundedBackgroundSpan
import cyvatix.flights.booking.assisted.util.asString
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

internal class FareBaggageItem(val fareBaggage: FareModel.FareAttributeModel.FareBaggageModel) :
    Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_fare_baggage

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        setUpIcon(viewHolder)
        setUpTitle(viewHolder)
        setUpSubtitle(viewHolder)
    }

    fun setUpIcon(viewHolder: GroupieViewHolder) {
        val iconView = viewHolder.containerView.findViewById<ImageView>(R.id.iconView)

        // The icon comes from a nested `when`, first on availability and then on baggage type,
        // giving four drawables. Because it is used as an expression it must be exhaustive, so a
        // new baggage type or availability case will not compile until it gets an icon here.
        val icon = when (fareBaggage.availability) {
            is FareModel.FareBaggageAvailabilityModel.Allowed -> when (fareBaggage.type) {
                BaggageType.CHECKED_BAGGAGE -> R.drawable.ic_baggage_luggage_allowed_24dp
                BaggageType.CARRY_ON_BAGGAGE -> R.drawable.ic_baggage_handbag_allowed_24dp
            }
            FareModel.FareBaggageAvailabilityModel.NotAllowed -> when (fareBaggage.type) {
                BaggageType.CHECKED_BAGGAGE -> R.drawable.ic_baggage_luggage_not_allowed_24dp
                BaggageType.CARRY_ON_BAGGAGE -> R.drawable.ic_baggage_handbag_not_allowed_24dp
            }
        }


        iconView.setImageResource(icon)
        // A NotAllowed row keeps its icon but turns it disabled, so state-dependent drawables can
        // draw it differently.
        iconView.isEnabled = fareBaggage.availability is FareModel.FareBaggageAvailabilityModel.Allowed
    }

    fun setUpTitle(viewHolder: GroupieViewHolder) {
        val titleView = viewHolder.containerView.findViewById<TextView>(R.id.titleView)

        // The title is built as the baggage name, one space, then either the allowance detail or a
        // badge.
        val text = SpannableStringBuilder()

        val baggageName = when (fareBaggage.type) {
            BaggageType.CHECKED_BAGGAGE -> R.string.baggage_start
            BaggageType.CARRY_ON_BAGGAGE -> R.string.handbag
        }
        text.append(titleView.getString(baggageName))

        text.append(" ")

        when (val availability = fareBaggage.availability) {
            is FareModel.FareBaggageAvailabilityModel.Allowed -> {
                // The destructuring works by position, taking the third and fourth components of
                // `allowance`. Reordering that class's components would silently change which
                // values land here.
                val (_, _, weight, sizeRestrictions) = availability.allowance

                // Weight takes priority over size restrictions
                if (weight != null) {
                    text.append(titleView.getString(R.string.baggage_weight, weight))
                } else if (sizeRestrictions != null) {
                    text.append(sizeRestrictions.asString(titleView.resources))
                }
            }
            FareModel.FareBaggageAvailabilityModel.NotAllowed -> {
                // The offset is taken before the badge text is appended, so the rounded background
                // covers only the badge and not the name or the space.
                val start = text.length

                val backgroundColor =
                    titleView.getColor(R.color.assisted_booking_fare_attribute_paid_badge_background)
                val textColor =
                    titleView.getColor(R.color.assisted_booking_fare_attribute_paid_badge_text)
                val padding =
                    titleView.getSize(R.dimen.assisted_booking_fare_attribute_badge_padding)
                val cornerRadius =
                    titleView.getSize(R.dimen.assisted_booking_fare_attribute_badge_corner_radius)

                text.append(titleView.getString(R.string.assisted_booking_fare_baggage_badge_can_be_bought))
                text.setSpan(
                    RoundedBackgroundSpan(backgroundColor, textColor, padding, cornerRadius),
                    start,
                    text.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Copying into a `SpannedString` hands the view an immutable snapshot instead of the
        // mutable builder.
        titleView.text = SpannedString(text)

        titleView.isEnabled = fareBaggage.availability is FareModel.FareBaggageAvailabilityModel.Allowed
    }

    fun setUpSubtitle(viewHolder: GroupieViewHolder) {
        val sutTitleView = viewHolder.containerView.findViewById<TextView>(R.id.subtitleView)

        // Only Allowed baggage has a piece count, so the subtitle is removed from layout (GONE)
        // for NotAllowed rather than left blank.
        sutTitleView.visibility = if (fareBaggage.availability is FareModel.FareBaggageAvailabilityModel.Allowed) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (fareBaggage.availability is FareModel.FareBaggageAvailabilityModel.Allowed) {
            // The count is passed twice: once to pick the plural form and once as the format
            // argument. For example, 2 selects the "other" form and prints 2.
            val count = fareBaggage.availability.allowance.pieces
            sutTitleView.text = sutTitleView.getQuantityString(R.plurals.baggage_count, count, count)
        }
    }
}
