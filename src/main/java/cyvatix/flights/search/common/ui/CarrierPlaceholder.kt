package cyvatix.flights.search.common.ui

import androidx.annotation.DrawableRes
import cyvatix.flights.search.engine.model.VehicleType
import cyvatix.flights.search.results.R

/**
 * The drawable shown in place of a carrier logo while it loads or when the carrier has none: one
 * per kind of transport, so a train or a bus is not shown with a plane.
 */
@DrawableRes
fun getCarrierPlaceholderRes(vehicleType: VehicleType): Int =
    when (vehicleType) {
        VehicleType.PLANE -> R.drawable.ic_carrier_placeholder_plane
        VehicleType.TRAIN -> R.drawable.ic_carrier_placeholder_train
        VehicleType.BUS -> R.drawable.ic_carrier_placeholder_bus
        VehicleType.BOAT -> R.drawable.ic_carrier_placeholder_boat
    }
