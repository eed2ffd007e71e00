package ru.cyvatix.screen.ticket.params

import android.os.Parcelable
import cyvatix.flights.search.engine.model.Marker
import cyvatix.flights.search.shared.searchparams.SearchParams
import cyvatix.search.shared.modelids.SearchId
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime

/**
 * @param id search id of the ticket.
 * @param params search params used to perform search that led to current ticket.
 * @param finishTimestamp timestamp when search was finished.
 * @param marker our marker or our partners marker.
 * @param source type of the ticket.
 * @param host service or API domain.
 */
@Parcelize
data class TicketSearchInfo(
    val id: SearchId?,
    val params: SearchParams,
    val finishTimestamp: LocalDateTime?,
    val marker: Marker,
    val source: String,
    val host: String
) : Parcelable
