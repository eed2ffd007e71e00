package ru.cyvatix.utils.urlgenerator

import android.net.Uri
import cyvatix.common.locale.LocaleRepository
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams

/**
 * Builds the web link of a ticket: the search in the short path form the app's deep links parse
 * (for example MOW1503LED2003Y1), with the ticket sign and the search time in the query.
 */
class TicketUrlGenerator(
    private val localeRepository: LocaleRepository,
    private val userIdentificationPrefs: UserIdentificationPrefs,
) {

    fun getBuyUrl(searchParams: SearchParams, proposal: Proposal, searchTimestamp: Long, source: String): String =
        Uri.parse(HOST).buildUpon()
            .appendPath("search")
            .appendPath(searchPath(searchParams))
            .appendQueryParameter("t", proposal.sign)
            .appendQueryParameter("search_date", searchTimestamp.toString())
            .appendQueryParameter("marker", userIdentificationPrefs.getMarkerWithSource(source))
            .appendQueryParameter("locale", localeRepository.currentLanguage)
            .build()
            .toString()

    /** Each segment as origin and day-month, then the last destination, trip class and passengers. */
    private fun searchPath(searchParams: SearchParams): String = buildString {
        val segments = searchParams.segments
        segments.forEachIndexed { index, segment ->
            append(segment.origin)
            // Dates are ISO (yyyy-MM-dd): the path takes day then month.
            append(segment.date.substring(8, 10)).append(segment.date.substring(5, 7))
            val next = segments.getOrNull(index + 1)
            // A return leg (or the last leg) needs no separate destination when the next origin follows on.
            if (next == null || next.origin != segment.destination) append(segment.destination)
        }
        append(searchParams.tripClass)
        with(searchParams.passengers) {
            append(adults)
            if (children > 0 || infants > 0) append(children)
            if (infants > 0) append(infants)
        }
    }

    private companion object {
        const val HOST = "https://www.flights.example"
    }
}
