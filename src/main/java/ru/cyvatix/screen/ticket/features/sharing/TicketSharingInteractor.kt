/*
 * Produces a share model for a ticket by generating a buy URL from search data and then trying to
 * shorten it. The shortener's Single is cut off after two seconds, and on timeout or any other
 * error the long URL is used instead, so a shortening failure never fails the result.
 * shortUrlLoaded records which URL was kept.
 */
package ru.cyvatix.screen.ticket.features.sharing

import com.ixdelia.core.shortener.UrlShortener
import io.reactivex.Single
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.urlgenerator.TicketUrlGenerator
import java.util.concurrent.TimeUnit

class TicketSharingInteractor(
    private val appBuildInfo: AppBuildInfo,
    private val ticketUrlGenerator: TicketUrlGenerator,
    private val urlShortener: UrlShortener
) {
    val isTicketSharingEnabled: Boolean
        get() = appBuildInfo.sharingTicketsEnabled

    fun loadShortUrlLink(info: TicketSharingInfo): Single<TicketShareModel> {
        val url = with(info) { ticketUrlGenerator.getBuyUrl(searchParams, proposal, searchTimestamp, source) }
        // For example, a shortener that answers after three seconds times out, so the model gets
        // the long URL and shortUrlLoaded is false.
        return urlShortener.shorten(url)
            .timeout(URL_SHORTENING_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .map { shortUrl -> buildShareModel(url = shortUrl, info = info, isShortUrl = true) }
            .onErrorReturn { buildShareModel(url = url, info = info, isShortUrl = false) }
    }

    fun buildShareModel(
        url: String,
        info: TicketSharingInfo,
        isShortUrl: Boolean
    ) = with(info) { TicketShareModel(url, airlines, proposal, searchParams, searchTimestamp, isShortUrl) }

    class TicketSharingInfo(
        val proposal: Proposal,
        val searchParams: SearchParams,
        val searchTimestamp: Long,
        val airlines: Map<String, AirlineData>,
        val source: String
    )

    companion object {
        private const val URL_SHORTENING_TIMEOUT_SECONDS = 2L
    }
}
