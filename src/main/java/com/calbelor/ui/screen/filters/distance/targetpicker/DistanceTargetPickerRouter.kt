package com.calbelor.ui.screen.filters.distance.targetpicker

import cyvatix.common.navigation.AppRouter

/**
 * Leaves the picker once a target is chosen (back to the filters or to the sort menu).
 */
class DistanceTargetPickerRouter(
    private val appRouter: AppRouter,
    @Suppress("unused") private val openSource: DistanceTargetPickerOpenSource
) {

    fun close() {
        appRouter.back()
    }
}
