/*
 * Builds a BuyInfo for a chosen ticket and offer from the current search info, and refuses with
 * OutdatedSearchException when the search finished more than 15 minutes ago. createBuyInfo runs
 * the synchronous build on the io scheduler, and createBrowserBuyInfo also stores the built result
 * in the buy repository. Search info is fetched from the use case on every access and never
 * cached, so one build reads it several times.
 */
package ru.cyvatix.screen.ticket.features.purchase

import cyvatix.common.date.DateUtils
import cyvatix.flights.booking.model.BuyInfo
import cyvatix.flights.booking.model.resolver.AssistedTypeResolver
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.screen.ticket.domain.exception.OutdatedSearchException
import ru.cyvatix.screen.ticket.domain.model.TicketData
import ru.cyvatix.screen.ticket.domain.usecase.search.GetSearchInfoUseCase
import ru.cyvatix.screen.ticket.features.offer.model.TicketOffer
import ru.cyvatix.screen.ticket.params.TicketSearchInfo

class TicketBuyParamsComposer(
    private val buyRepository: BuyRepository,
    private val getSearchInfo: GetSearchInfoUseCase,
    private val subscriptionId: String?
) {

    // Search results finished more than 15 minutes ago are treated as outdated
    private fun checkResultsAreNotExpired() {
        val searchFinishTimestamp = getSearchInfo().finishTimestamp

        // A null finish timestamp makes the comparison null, which is not true, so the check
        // passes. Example: finished at 10:00 and now 10:16 gives 10:00 before 10:01, so it throws.
        if (searchFinishTimestamp?.isBefore(LocalDateTime.now().minusMinutes(15)) == true) {
            throw OutdatedSearchException()
        }
    }

    private fun createBuyInfoSync(ticket: TicketData, offer: TicketOffer): BuyInfo {
        // The check runs before any field is read. Inside fromCallable the thrown exception
        // becomes the Single's error and is not thrown to the caller.
        checkResultsAreNotExpired()

        return BuyInfo(
            host = getSearchInfo().host,
            source = getSearchInfo().source,
            passengersCount = searchInfo.params.passengers.all,
            searchId = requireNotNull(getSearchInfo().id).origin,
            proposalSign = ticket.sign,
            gateKey = offer.gateInfo.id.origin,
            gateLabel = offer.gateInfo.name.orEmpty(),
            isBrandTicket = false,
            isAssisted = offer.gateInfo.isAssisted,
            assistedString = AssistedTypeResolver(offer.gateInfo.id)?.value.orEmpty(),
            offerKey = offer.offerCode.orEmpty(),
            url = offer.orderId.origin.toLong(),
            unifiedPrice = offer.unifiedPrice.forAll.toLong(),
            price = (offer.originPrice ?: offer.unifiedPrice).forAll,
            currency = (offer.originPrice ?: offer.unifiedPrice).currency.code,
            assistedFallback = false,
            subscriptionTicketId = subscriptionId,
        )
    }

    /**
     * Each read calls the use case again.
     */
    private val searchInfo: TicketSearchInfo
        get() = getSearchInfo()

    /**
     * Formats the first segment's date as an ISO date and lets DateUtils compare it. first()
     * throws if there are no segments.
     */
    fun isCurrentSearchDatePassed(): Boolean =
        DateUtils.isDateBeforeDateShiftLine(
            searchInfo.params.segments.first().date.format(DateTimeFormatter.ISO_DATE)
        )

    fun createBuyInfo(ticket: TicketData, offer: TicketOffer): Single<BuyInfo> =
        Single.fromCallable { createBuyInfoSync(ticket, offer) }
            .subscribeOn(Schedulers.io())

    fun createBrowserBuyInfo(ticket: TicketData, offer: TicketOffer): Single<BuyInfo> =
        createBuyInfo(ticket, offer)
            .doOnSuccess(buyRepository::setBuyInfo)
            .subscribeOn(Schedulers.io())
}
