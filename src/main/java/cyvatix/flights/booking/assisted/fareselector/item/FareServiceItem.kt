/*
 * Draws one fare service, such as upgrade, miles or refund, as an icon plus a title. `bind` sets
 * the icon, which depends only on the service type, and then the title, which depends on both type
 * and availability. The title has four cases: Allowed with an optional value, Free, Paid with a
 * badge, and any other availability with a not-allowed text. Icon and title are enabled only for
 * Allowed or Free, so even Paid services show as disabled. Two member extensions map each service
 * type to its normal and its not-allowed string.
 */
package cyvatix.flights.booking.assisted.fareselector.item

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getSize
import cyvatix.common.ui.util.getString
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.fareselector.model.FareModel
import cyvatix.flights.booking.assisted.util.RoundedBackgroundSpan
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import java.util.StringJoiner

internal class FareServiceItem(val fareService: FareModel.FareAttributeModel.FareServiceModel) :
    Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_fare_service

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        setUpIcon(viewHolder)
        setUpTitle(viewHolder)
    }

    fun setUpIcon(viewHolder: GroupieViewHolder) {
        val iconView = viewHolder.containerView.findViewById<ImageView>(R.id.iconView)

        // The icon ignores availability entirely. Availability shows only through the enabled flag
        // set below.
        val icon = when (fareService.type) {
            FareModel.FareServiceType.UPGRADE -> R.drawable.ic_fare_service_upgrade_24dp
            FareModel.FareServiceType.MILES -> R.drawable.ic_fare_service_miles_24dp
            FareModel.FareServiceType.REFUND -> R.drawable.ic_fare_service_refund_24dp
            FareModel.FareServiceType.CHANGING -> R.drawable.ic_fare_service_changing_24dp
            FareModel.FareServiceType.CHOOSE_SEATS -> R.drawable.ic_fare_service_choose_seats_24dp
            FareModel.FareServiceType.CHILDREN_DISCOUNT -> R.drawable.ic_fare_service_children_discount_24dp
        }

        iconView.setImageResource(icon)

        // Free is matched by equality as a single object, while Allowed is matched by type because
        // it carries a value.
        val isEnabled = fareService.availability is FareModel.FareServiceAvailabilityModel.Allowed ||
                    fareService.availability == FareModel.FareServiceAvailabilityModel.Free

        iconView.isEnabled = isEnabled
    }

    fun setUpTitle(viewHolder: GroupieViewHolder) {
        val titleView = viewHolder.containerView.findViewById<TextView>(R.id.titleView)

        val title: CharSequence = when (fareService.availability) {
            is FareModel.FareServiceAvailabilityModel.Allowed -> {
                // With an empty prefix and suffix, the joiner puts exactly one space between
                // parts. A value of "2" gives the service name, a space, then 2. With a null value
                // the result is the name alone, with no trailing space.
                StringJoiner(" ", "", "").apply {
                    add(titleView.getString(fareService.type.stringRes()))

                    val availabilityValue = fareService.availability.value
                    if (availabilityValue != null)
                        add(availabilityValue)
                }.toString()
            }
            FareModel.FareServiceAvailabilityModel.Free -> {
                titleView.getString(fareService.type.stringRes())
            }
            FareModel.FareServiceAvailabilityModel.Paid -> {
                // The builder is frozen into an immutable `SpannedString` before being used as the
                // title.
                SpannedString(SpannableStringBuilder().apply {
                    append(titleView.getString(fareService.type.stringRes()))

                    append("  ")

                    // The offset is taken after the two spaces, so the rounded badge background
                    // covers only the "paid" label.
                    val start = length

                    val backgroundColor =
                        titleView.getColor(R.color.assisted_booking_fare_attribute_paid_badge_background)
                    val textColor =
                        titleView.getColor(R.color.assisted_booking_fare_attribute_paid_badge_text)
                    val padding =
                        titleView.getSize(R.dimen.assisted_booking_fare_attribute_badge_padding)
                    val cornerRadius =
                        titleView.getSize(R.dimen.assisted_booking_fare_attribute_badge_corner_radius)

                    append(titleView.getString(R.string.paid))
                    setSpan(
                        RoundedBackgroundSpan(backgroundColor, textColor, padding, cornerRadius),
                        start,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                })
            }
            else -> {
                titleView.getString(fareService.type.notAllowedStringRes())
            }
        }

        titleView.text = title

        // This repeats the rule used for the icon. Changing one without the other would leave the
        // icon and the title in different enabled states.
        val isEnabled = fareService.availability is FareModel.FareServiceAvailabilityModel.Allowed ||
                fareService.availability == FareModel.FareServiceAvailabilityModel.Free

        titleView.isEnabled = isEnabled
    }

    /**
     * Maps each service type to its display name. As an exhaustive `when` it forces an entry for
     * any new type, and as a member extension it is usable only inside this item.
     */
    @StringRes
    fun FareModel.FareServiceType.stringRes(): Int {
        return when (this) {
            FareModel.FareServiceType.UPGRADE -> R.string.assisted_booking_fare_service_upgrade
            FareModel.FareServiceType.MILES -> R.string.assisted_booking_fare_service_miles
            FareModel.FareServiceType.REFUND -> R.string.assisted_booking_fare_service_refund
            FareModel.FareServiceType.CHANGING -> R.string.assisted_booking_fare_service_changing
            FareModel.FareServiceType.CHOOSE_SEATS -> R.string.assisted_booking_fare_service_choose_seats
            FareModel.FareServiceType.CHILDREN_DISCOUNT -> R.string.assisted_booking_fare_service_children_discount
        }
    }

    /**
     * Gives the not-allowed wording for each type. It must cover the same types as `stringRes`.
     */
    @StringRes
    fun FareModel.FareServiceType.notAllowedStringRes(): Int {
        return when (this) {
            FareModel.FareServiceType.UPGRADE -> R.string.assisted_booking_fare_service_upgrade_not_allowed
            FareModel.FareServiceType.MILES -> R.string.assisted_booking_fare_service_miles_not_allowed
            FareModel.FareServiceType.REFUND -> R.string.assisted_booking_fare_service_refund_not_allowed
            FareModel.FareServiceType.CHANGING -> R.string.assisted_booking_fare_service_changing_not_allowed
            FareModel.FareServiceType.CHOOSE_SEATS -> R.string.assisted_booking_fare_service_choose_seats_not_allowed
            FareModel.FareServiceType.CHILDREN_DISCOUNT -> R.string.assisted_booking_fare_service_children_discount_not_allowed
        }
    }

}
