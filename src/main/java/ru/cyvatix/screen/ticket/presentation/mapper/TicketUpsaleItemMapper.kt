/*
 * Turns domain upsale offers into display rows for the ticket screen. Each offer keeps its ticket
 * sign and gets a formatted duration change and a signed price change. The passenger count is
 * passed through to the price formatter for every offer.
 */
package ru.cyvatix.screen.ticket.presentation.mapper

import com.ixdelia.utils.resources.StringProvider
import org.threeten.bp.Duration
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticket.domain.model.TicketUpsale
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketUpsalesItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketUpsalesItem.Upsale
import ru.cyvatix.utils.PriceUtil

class TicketUpsaleItemMapper(private val stringProvider: StringProvider) {

    fun map(upsales: List<TicketUpsale>, passengersCount: Int): TicketUpsalesItem {
        return TicketUpsalesItem(upsales.map { toTicketUpsale(it, passengersCount) })
    }

    fun toTicketUpsale(upsale: TicketUpsale, passengersCount: Int): Upsale {
        return Upsale(
            ticketSign = upsale.ticketSign,
            durationDelta = getDurationString(upsale.durationDelta),
            priceDelta = getFormattedPriceDelta(upsale.priceDelta, passengersCount)
        )
    }

    /**
     * Hours are dropped when zero. For 90 minutes: hours 1, minutes 90 % 60 = 30, giving "1 <hour
     * label> 30 <minute label>". For 45 minutes only "45 <minute label>" remains.
     */
    fun getDurationString(duration: Duration): String {
        val hours = duration.toHours().toInt()
        val minutes = duration.toMinutes() % 60
        return (if (hours != 0) "$hours ${stringProvider.getString(R.string.label_hour_short)} " else "") +
            "$minutes ${stringProvider.getString(R.string.label_minute_short)}"
    }

    /**
     * Only negative deltas skip the "+ " prefix. Zero and positive amounts get it, so a zero
     * difference still shows a plus sign.
     */
    fun getFormattedPriceDelta(priceDelta: Long, passengersCount: Int): String {
        val formattedAmount = PriceUtil.formatConvertedPrice(priceDelta, passengersCount)
        val sign = if (priceDelta < 0) "" else "+ "
        return sign + formattedAmount
    }
}
