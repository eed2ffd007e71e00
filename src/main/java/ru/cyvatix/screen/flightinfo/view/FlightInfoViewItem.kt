package ru.cyvatix.screen.flightinfo.view

/**
 * One block of the flight info screen.
 */
sealed class FlightInfoViewItem {

    /**
     * The flight header: the screen title reads "<marketingCarrier> <flightNumber>".
     */
    data class FlightAircraftDetails(
        val marketingCarrier: String,
        val flightNumber: String
    ) : FlightInfoViewItem()
}
