package com.calbelor.ui.screen.filters.distance.targetpicker

import cyvatix.common.navigation.AppRouter
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

/**
 * What the list of points to measure the distance from takes from the rest of the app.
 */
interface DistanceTargetPickerDependencies {

    fun appRouter(): AppRouter

    fun searchRepository(): SearchRepository

    fun filtersRepository(): FiltersRepository

    fun stringProvider(): StringProvider

    fun rxSchedulers(): RxSchedulers
}
