package com.calbelor.ui.screen.hotel.reviews.gateselector

import com.calbelor.api.model.HotelReview
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter

/**
 * The agency picker of the detailed reviews: picking an agency shows its reviews and closes the
 * picker.
 */
class ReviewGateSelectorPresenter(
    private val initialData: ReviewGateSelectorInitialData,
    private val appRouter: AppRouter
) : BasePresenter<MvpView>() {

    val gates: List<HotelReview.Gate> get() = initialData.gates

    val selectedGate: HotelReview.Gate get() = initialData.selectedGate

    fun onGateSelected(gate: HotelReview.Gate) {
        if (gate != initialData.selectedGate) {
            initialData.onGateSelected(gate)
        }
        appRouter.back()
    }
}
