package com.calbelor.ui.screen.filters.distance.locationpicker

import cyvatix.common.navigation.AppRouter
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.rx.RxSchedulers

/**
 * What the map picker of the distance filter's point takes from the rest of the app.
 */
interface LocationPickerDependencies {

    fun appRouter(): AppRouter

    fun searchRepository(): SearchRepository

    fun filtersRepository(): FiltersRepository

    fun profilePreferences(): ProfilePreferences

    fun distanceFormatter(): DistanceFormatter

    fun rxSchedulers(): RxSchedulers
}
