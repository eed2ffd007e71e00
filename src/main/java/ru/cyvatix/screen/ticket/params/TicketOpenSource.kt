/*
 * Describes where a ticket screen was opened from as a parcelable class tree in which each
 * subclass fixes its sourceString; list-based sources also carry a position.
 */
package ru.cyvatix.screen.ticket.params

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
open class TicketOpenSource(open val sourceString: String) : Parcelable {

    abstract class ListSource(open val position: Int, override val sourceString: String) : TicketOpenSource(sourceString)

    @Parcelize
    class Results(override val position: Int) : ListSource(position, "search_results")

    @Parcelize
    open class ResultsDirectSchedule(override val position: Int) : ListSource(position, "search_results--direct_schedule")

    /**
     * Shares its parent's sourceString, so only the type tells it apart.
     */
    @Parcelize
    class ResultsDirectScheduleException(override val position: Int) : ResultsDirectSchedule(position)

    @Parcelize
    class TicketDirectSchedule(override val position: Int) : ListSource(position, "ticket--direct_schedule")

    /**
     * Always reports "ticket" as its sourceString.
     */
    @Parcelize
    class TicketUpsale(val ticketFromSign: String) : TicketOpenSource("ticket")
}
