package ru.cyvatix.utils.extentions

import cyvatix.common.ui.widget.multicarrierlogo.CarrierLogoMeta
import cyvatix.flights.search.common.ui.getCarrierPlaceholderRes
import ru.cyvatix.core.search.`object`.FlightMeta

/** The logo of the flight's carrier, with the placeholder of its kind of vehicle. */
fun FlightMeta.toCarrierLogoMeta(): CarrierLogoMeta =
    CarrierLogoMeta(carrierIata, getCarrierPlaceholderRes(vehicleType))

/** The logos of the flights' carriers, each carrier once, in flight order. */
fun List<FlightMeta>.toCarrierLogoMeta(): List<CarrierLogoMeta> =
    map { it.toCarrierLogoMeta() }.distinct()
