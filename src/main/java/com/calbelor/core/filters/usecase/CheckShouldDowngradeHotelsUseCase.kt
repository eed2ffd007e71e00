package com.calbelor.core.filters.usecase

import com.calbelor.sdk.model.GodHotel

/**
 * Whether a hotel goes to the end of the list: one without any offer for the dates (sold out),
 * when the remote config turns that downgrade on.
 */
class CheckShouldDowngradeHotelsUseCase {

    operator fun invoke(hotel: GodHotel, downgradeEnabled: Boolean): Boolean =
        downgradeEnabled && hotel.proposals.isEmpty()
}
