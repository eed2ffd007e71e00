package com.ixdelia.utils.network

import android.net.Uri

/**
 * Addresses of the flight side's logos: airlines (carriers) and agencies (gates). Each logo is
 * asked in the pixel size it is shown in, and in a night variant for the dark theme.
 */
object ImageUrlProvider {

    private const val HOST = "pics.avs.io"

    /**
     * A carrier's logo, e.g. airlines/120/40/XX.png. With a [flightNumber] the logo of that
     * flight is asked for, since some flights are operated under another brand of the carrier.
     */
    fun carrierLogoImage(
        carrierIata: String,
        flightNumber: Int?,
        width: Int,
        height: Int,
        isDark: Boolean
    ): String = logoUrl(if (isDark) "airlines_night" else "airlines", carrierIata, flightNumber, width, height)

    /** A carrier's logo cut to a square of [size] pixels, for round logo views. */
    fun carrierLogoSquareImage(
        carrierIata: String,
        flightNumber: Int?,
        size: Int,
        isDark: Boolean
    ): String = logoUrl(if (isDark) "al_square_night" else "al_square", carrierIata, flightNumber, size, size)

    /** An agency's logo, e.g. as_gates/180/60/12.png. */
    fun gateLogoImage(
        gateId: String,
        width: Int,
        height: Int,
        isDark: Boolean
    ): String = logoUrl(if (isDark) "as_gates_night" else "as_gates", gateId, null, width, height)

    private fun logoUrl(folder: String, id: String, flightNumber: Int?, width: Int, height: Int): String =
        Uri.Builder()
            .scheme("https")
            .authority(HOST)
            .appendPath(folder)
            .appendPath(width.toString())
            .appendPath(height.toString())
            .appendPath("$id.png")
            .apply { if (flightNumber != null) appendQueryParameter("flight_number", flightNumber.toString()) }
            .toString()
}
