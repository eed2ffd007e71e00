/*
 * Adds derived flight fields: a departure timestamp from date and time, a vehicle type, and a
 * FlightMeta of number, operating carrier and type.
 */
package ru.cyvatix.core.utils

import cyvatix.flights.search.engine.model.VehicleType
import com.ixdelia.utils.kotlin.DateUtils
import org.threeten.bp.LocalDateTime
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.FlightMeta

internal val Flight.departureDateTime: LocalDateTime
  get() = DateUtils.parseDateTime(departureDate, departureTime)

internal val Flight.vehicleType: VehicleType
  get() = when {
    isBus -> VehicleType.BUS
    isTrain -> VehicleType.TRAIN
    isBoat -> VehicleType.BOAT
    else -> VehicleType.PLANE
  }

internal fun Flight.toFlightMeta() = FlightMeta(number, operatingCarrier, vehicleType)
