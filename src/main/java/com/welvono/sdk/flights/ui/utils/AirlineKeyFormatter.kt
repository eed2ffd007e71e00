package com.welvono.sdk.flights.ui.utils

import com.ixdelia.utils.network.ImageUrlProvider

/**
 * Turns a carrier's IATA code into the key its logo is shown by: the address of the carrier's
 * square logo, which the list rows load into their round logo views.
 */
internal object AirlineKeyFormatter {

    private const val LOGO_SIZE = 64

    fun format(airlineCode: String): String =
        ImageUrlProvider.carrierLogoSquareImage(airlineCode.trim().uppercase(), null, LOGO_SIZE, false)
}
