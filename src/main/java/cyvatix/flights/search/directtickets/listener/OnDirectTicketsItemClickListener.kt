package cyvatix.flights.search.directtickets.listener

/** Clicks inside the direct tickets block of the results. */
interface OnDirectTicketsItemClickListener {

    /** A carrier's schedule row (or the exception row when isException) was tapped. */
    fun onDirectTicketsScheduleItemClicked(ticketSign: String, position: Int, isException: Boolean)

    /** The "cheaper with a layover" row was tapped. */
    fun onDirectTicketsLayoverItemClicked(ticketSign: String, position: Int)

    fun onDirectTicketsExpandButtonClicked()
}
