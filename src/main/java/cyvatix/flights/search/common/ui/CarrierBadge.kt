package cyvatix.flights.search.common.ui

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import cyvatix.flights.search.engine.model.VehicleType
import cyvatix.flights.search.results.R

/**
 * The colour of the badge that marks a leg made by something other than a plane; null for planes,
 * which need no badge.
 */
@ColorRes
fun VehicleType.getCarrierBadgeColorRes(): Int? =
    when (this) {
        VehicleType.PLANE -> null
        VehicleType.TRAIN -> R.color.carrier_badge_train
        VehicleType.BUS -> R.color.carrier_badge_bus
        VehicleType.BOAT -> R.color.carrier_badge_boat
    }

/** The text of that badge ("Train", "Bus", "Boat"); null for planes. */
@StringRes
fun VehicleType.getCarrierBadgeTextRes(): Int? =
    when (this) {
        VehicleType.PLANE -> null
        VehicleType.TRAIN -> R.string.carrier_badge_train
        VehicleType.BUS -> R.string.carrier_badge_bus
        VehicleType.BOAT -> R.string.carrier_badge_boat
    }
