package com.calbelor.ui.screen.hotel.reviews.gateselector

import com.calbelor.api.model.HotelReview

/**
 * The agencies with reviews, the one shown now, and where the picked one goes.
 */
class ReviewGateSelectorInitialData(
    val gates: List<HotelReview.Gate>,
    val selectedGate: HotelReview.Gate,
    val onGateSelected: (HotelReview.Gate) -> Unit
)
