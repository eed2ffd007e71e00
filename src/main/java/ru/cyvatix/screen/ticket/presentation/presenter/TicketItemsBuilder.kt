package ru.cyvatix.screen.ticket.presentation.presenter

import cyvatix.common.util.isNotNullNorEmpty
import cyvatix.flights.ads.core.FlightsAdvertisementPlacement
import cyvatix.shared.price.Price
import ru.cyvatix.ads.mediabanner.MediaBannerRepository
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.screen.ticket.adapter.v1.directsschedule.TicketScheduleInteractor
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider
import ru.cyvatix.screen.ticket.domain.model.TicketUpsale
import ru.cyvatix.screen.ticket.domain.usecase.ticket.GetCurrentTicketUseCase
import ru.cyvatix.screen.ticket.features.baggage.domain.TicketBaggageInteractor
import ru.cyvatix.screen.ticket.features.baggage.domain.TicketBaggageUpsellInteractor
import ru.cyvatix.screen.ticket.features.baggage.domain.model.TicketBaggage
import ru.cyvatix.screen.ticket.features.baggage.domain.model.TicketBaggageUpsell
import ru.cyvatix.screen.ticket.features.baggage.presentation.TicketBaggageStringFormatter
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment
import ru.cyvatix.screen.ticket.features.itinerary.domain.usecase.ExtractTransferHintsUseCase
import ru.cyvatix.screen.ticket.features.itinerary.presentation.mapper.TicketItineraryMapper
import ru.cyvatix.screen.ticket.features.schedule.mapper.TicketScheduleMapper
import ru.cyvatix.screen.ticket.features.schedule.model.TicketDirectsSchedule.ScheduleItem
import ru.cyvatix.screen.ticket.features.subscribe.TicketSubscribeInteractor
import ru.cyvatix.screen.ticket.features.subscribe.model.TicketSubscription
import ru.cyvatix.screen.ticket.presentation.TicketViewState
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketBaggageUpsellItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketBuyItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketCharterItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketDowngradedGateItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketMediaBannerItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketPriceInfoItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketSegmentTitleItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketUpsalesItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketVisaWarningItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.provider.DowngradedGateItemProvider
import ru.cyvatix.screen.ticket.presentation.mapper.TicketUpsaleItemMapper
import ru.cyvatix.screen.ticket.presentation.util.TicketPriceFormatter

/**
 * Builds the individual list items of the ticket details screen from the current ticket, search
 * parameters, ads, baggage and subscription state; each method reads the ticket afresh through
 * getTicket, so items reflect whatever ticket is current at call time, and optional items come
 * back as null when they should not be shown.
 */
class TicketItemsBuilder(
    private val baggageFormatter: TicketBaggageStringFormatter,
    private val baggageInteractor: TicketBaggageInteractor,
    private val baggageUpsellInteractor: TicketBaggageUpsellInteractor,
    private val itineraryMapper: TicketItineraryMapper,
    private val ticketUpsaleMapper: TicketUpsaleItemMapper,
    scheduleInteractor: TicketScheduleInteractor,
    private val subscribeInteractor: TicketSubscribeInteractor,
    private val mediaBannerRepository: MediaBannerRepository,
    private val ticketDataProvider: TicketDataProvider,
    private val scheduleMapper: TicketScheduleMapper,
    private val priceFormatter: TicketPriceFormatter,
    private val downgradedGateItemProvider: DowngradedGateItemProvider,
    private val devSettings: DevSettings,
    private val getTicket: GetCurrentTicketUseCase,
    private val extractTransferHints: ExtractTransferHintsUseCase,
) {

    /**
     * Delegates entirely to the mapper, which may produce several items for the ticket's
     * itinerary.
     */
    fun itineraryItems(): List<TicketItem> = itineraryMapper.mapItinerary(getTicket().itinerary)

    /**
     * Returns null when the repository has no advertisement for the ticket details placement, so
     * callers can skip the banner slot.
     */
    fun googleAdvertismentItem(): TicketMediaBannerItem? {
        val mediaBanner = mediaBannerRepository
            .getAdvertisement(FlightsAdvertisementPlacement.TicketDetailsPlacement)
        return mediaBanner?.let { TicketMediaBannerItem(it.params) }
    }

    /**
     * The buy item carries no data, so the same object is returned on every call.
     */
    fun ticketBuyItem(): TicketBuyItem = TicketBuyItem

    fun downgradedGateItem(): TicketDowngradedGateItem? = downgradedGateItemProvider.getItem()

    /**
     * Returns the shared charter object when the selected offer is a charter or the developer
     * setting forces the warning onto every ticket, and null otherwise.
     */
    fun charterItem(): TicketCharterItem? {
        return TicketCharterItem.takeIf {
            getTicket().selectedOffer.isCharter || devSettings.showCharterWarningForEveryTicket.get()
        }
    }

    /**
     * The defaults describe a current, still listed ticket with an offer; callers pass other
     * values to render stale or vanished states.
     */
    fun priceItem(
        isActual: Boolean = true,
        disappearedFromResult: Boolean = false,
        hasOffer: Boolean = true,
    ): TicketPriceInfoItem {
        return TicketPriceInfoItem(
            priceString = getFormattedTotalPrice(),
            passengersCount = ticketDataProvider.searchParams().passengers.passengersCount,
            agency = getTicket().selectedOffer.gateInfo.name,
            isSingleOffer = getTicket().allOffers.size == 1,
            isActual = isActual,
            hasOffer = hasOffer,
            disappearedFromResults = disappearedFromResult,
        )
    }

    /**
     * Yields null when the total for all passengers is zero or negative, so an unknown or
     * placeholder price is never formatted; for example forAll 0 gives null, forAll 12500 gives
     * the formatted string.
     */
    fun getFormattedTotalPrice(): String? =
        getTicket().selectedOffer.unifiedPrice
            .takeIf { it.forAll > 0 }
            ?.let(priceFormatter::format)

    /**
     * Collects the country codes of every visa-required transfer hint in the itinerary; the set
     * drops duplicates, so two transfers through the same country give one code.
     */
    fun visaWarningItem(): TicketVisaWarningItem? {
        val requiredCountryCodes = extractTransferHints
            .invoke(getTicket().itinerary)
            .filterIsInstance<ItinerarySegment.SegmentStep.Transfer.Hint.VisaRequiredTransferHint>()
            .map(ItinerarySegment.SegmentStep.Transfer.Hint.VisaRequiredTransferHint::countryCode)
            .toSet()

        // No visa hints means no warning item at all.
        if (requiredCountryCodes.isEmpty()) return null

        return TicketVisaWarningItem(requiredCountryCodes)
    }

    /**
     * Mutates the given list in place, so it must already contain the segment title items that the
     * schedules are anchored to.
     */
    fun addDirectSchedules(ticketItems: MutableList<TicketItem>) {

        // Tickets without a directs schedule leave the list unchanged.
        val directsSchedule = getTicket().directsSchedule ?: return
        // show schedules
        if (baggageUpsellInteractor.isUpsellEnabled() || true) {
            val outboundItem = segmentScheduleItem(
                directsSchedule.departureItems,
                ScheduleItem.ScheduleItemType.OUTBOUND,
            )
            val inboundItem = segmentScheduleItem(
                directsSchedule.returnItems ?: emptyList(),
                ScheduleItem.ScheduleItemType.INBOUND,
            )

            if (outboundItem != null) {
                // The outbound schedule goes right after the first title; if there is no title,
                // indexOfFirst gives -1 and the item is inserted at position 0.
                val indexOfFirstHeaderItem = ticketItems.indexOfFirst { it is TicketSegmentTitleItem }
                ticketItems.add(indexOfFirstHeaderItem + 1, outboundItem)
            }

            if (inboundItem != null) {
                // The inbound schedule goes after the last title, which on a round trip is the
                // return segment; with only one title both schedules follow it, the inbound one
                // first, because it is inserted later at the same spot.
                val indexOfFirstInboundHeaderItem = ticketItems.indexOfLast { it is TicketSegmentTitleItem }
                ticketItems.add(indexOfFirstInboundHeaderItem + 1, inboundItem)
            }
        }
    }

    /**
     * Returns null for an empty or single-entry schedule; otherwise the mapper also receives the
     * ticket sign.
     */
    fun segmentScheduleItem(
        schedule: List<ScheduleItem>,
        type: ScheduleItem.ScheduleItemType,
    ): TicketItem? {
        return schedule
            .takeIf { it.size > 1 } // only when there is more than one schedule entry
            ?.let { scheduleMapper.toScheduleViewModel(it, type, getTicket().sign) }
    }

    /**
     * Returns null when upsales are null or empty; the mapper gets only paid passengers, unlike
     * the price item, which uses the full passenger count.
     */
    fun ticketUpsellItem(): TicketUpsalesItem? =
        getTicket()
            .upsales
            .takeIf(Collection<TicketUpsale>?::isNotNullNorEmpty)
            ?.let { upsales ->
                ticketUpsaleMapper.map(
                    upsales = upsales,
                    passengersCount = ticketDataProvider.searchParams().passengers.paidPassengersCount,
                )
            }

    /**
     * Combines what the offer already includes with the upsell state; no item is shown when
     * baggage features are off, or the offer's baggage is unavailable or unknown.
     */
    fun baggageUpsellItem(): TicketBaggageUpsellItem? {
        if (!baggageInteractor.isBaggageFeaturesAvailable()) {
            return null
        }
        val baggage = getTicket().selectedOffer.baggage
        val upsell = baggageUpsellInteractor.baggageUpsell

        return when (baggage) {
            is TicketBaggage.Unavailable, null -> null
            is TicketBaggage.Included,
            is TicketBaggage.NotIncluded,
            -> {
                // Only included baggage carries a formatted description; not-included baggage maps
                // to a state with no data.
                val baggageField = when (baggage) {
                    is TicketBaggage.Included -> {
                        TicketBaggageUpsellItem.BaggageState.Included(
                            description = baggageFormatter.formatBaggageInfo(baggage),
                        )
                    }
                    else -> {
                        TicketBaggageUpsellItem.BaggageState.NotIncluded
                    }
                }

                // Any upsell state other than Added or Available, including null, is shown as not
                // available.
                val upsellField = when (upsell) {
                    is TicketBaggageUpsell.Added -> {
                        TicketBaggageUpsellItem.UpsellState.Available.Added
                    }

                    is TicketBaggageUpsell.Available -> {
                        TicketBaggageUpsellItem.UpsellState.Available.NotAdded(
                            extraPriceString = getFormattedUpsellPrice(upsell.extraPrice),
                        )
                    }

                    else -> {
                        TicketBaggageUpsellItem.UpsellState.NotAvailable
                    }
                }
                TicketBaggageUpsellItem(
                    baggageState = baggageField,
                    upsellState = upsellField,
                )
            }
        }
    }

    /**
     * Non-negative prices get a leading plus, so zero renders as "+" followed by the formatted
     * zero, while negative prices get no added sign.
     */
    fun getFormattedUpsellPrice(price: Price): String =
        (if (price.forAll >= 0) "+" else "") + priceFormatter.format(price)

    /**
     * The when covers every subscription value without an else branch, so adding a new value must
     * be mapped here before the code compiles again.
     */
    fun getSubscriptionState(): TicketViewState.TicketContent.SubscriptionState =
        when (subscribeInteractor.getTicketSubscription()) {
            TicketSubscription.SUBSCRIBED -> TicketViewState.TicketContent.SubscriptionState.SUBSCRIBED
            TicketSubscription.NOT_SUBSCRIBED -> TicketViewState.TicketContent.SubscriptionState.UNSUBSCRIBED
            TicketSubscription.PENDING -> TicketViewState.TicketContent.SubscriptionState.PENDING
            TicketSubscription.UNAVAILABLE -> TicketViewState.TicketContent.SubscriptionState.NOT_AVAILABLE
        }
}
