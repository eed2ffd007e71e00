/*
 * Maps schedule entries to view models for a segment schedule item, formatting each time and price
 * difference. The shown difference is per passenger when the totalPricePerPassenger preference is
 * on, and otherwise the total for all. The sign of that difference picks the item state unless the
 * entry cannot be combined with the current ticket.
 */
package ru.cyvatix.screen.ticket.features.schedule.mapper

import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.common.priceutils.PriceFormatter
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.ticket.features.schedule.ScheduleTimeFormatter
import ru.cyvatix.screen.ticket.features.schedule.model.TicketDirectsSchedule
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketSegmentScheduleItem
import kotlin.math.abs

class TicketScheduleMapper(
    private val currencyPriceConverter: CurrencyPriceConverter,
    private val priceFormatter: PriceFormatter,
    private val scheduleTimeFormatter: ScheduleTimeFormatter
) {

    private fun TicketDirectsSchedule.ScheduleItem.toViewModel(): TicketSegmentScheduleItem.ScheduleItemViewModel {
        return TicketSegmentScheduleItem.ScheduleItemViewModel(
            ticketSign = ticketSign,
            time = scheduleTimeFormatter.format(time),
            priceDiff = priceDiff.run {
                (perUnit.takeIf { AppComponent.get().appPreferences().totalPricePerPassenger.get() } ?: forAll)
                    .formatPriceDiff()
            },
            state = when {
                // The combination check comes before the price checks, so an incompatible entry is
                // UNAVAILABLE even when it is cheaper.
                !isCombinedWithCurrentTicket -> {
                    TicketSegmentScheduleItem.ScheduleItemViewModel.ItemState.UNAVAILABLE
                }
                (priceDiff.run { perUnit.takeIf { AppComponent.get().appPreferences().totalPricePerPassenger.get() } ?: forAll }) < 0 ->
                    TicketSegmentScheduleItem.ScheduleItemViewModel.ItemState.LOW_PRICE
                priceDiff.run { perUnit.takeIf { AppComponent.get().appPreferences().totalPricePerPassenger.get() } ?: forAll } > 0 ->
                    TicketSegmentScheduleItem.ScheduleItemViewModel.ItemState.HIGH_PRICE
                else -> TicketSegmentScheduleItem.ScheduleItemViewModel.ItemState.SAME_PRICE
            }
        )
    }

    fun toScheduleViewModel(
        schedule: List<TicketDirectsSchedule.ScheduleItem>,
        type: TicketDirectsSchedule.ScheduleItem.ScheduleItemType,
        ticketSign: String
    ): TicketSegmentScheduleItem {
        return TicketSegmentScheduleItem(
            scheduleItems = schedule.map { it.toViewModel() },
            scheduleType = type,
            selectedPosition = schedule.indexOfFirst { it.ticketSign == ticketSign }
        )
    }

    /**
     * Converts the default-currency difference before formatting. Example: 250 gives the currency
     * form with a leading "+", while 1500 or -1500 gives the plain form.
     */
    private fun Double.formatPriceDiff(): String {
        val convertedValue = currencyPriceConverter.convertFromDefault(this)
        // abs applies the 1000 threshold to negative differences as well.
        return if (abs(convertedValue) < 1000) {
            priceFormatter.formatWithCurrency(convertedValue)
        } else {
            priceFormatter.format(convertedValue)
        }.let {
            // Only strictly positive values get "+", so zero gets no prefix.
            if (convertedValue > 0) "+$it" else it
        }
    }
}
