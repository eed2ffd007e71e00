/*
 * Lists the six objects the distance target card takes from outside;
 * DaggerDistanceTargetCardDependenciesComponent implements it by delegating to the app's API
 * objects.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

/**
 * What the distance target card takes from the rest of the app.
 */
interface DistanceTargetCardDependencies {

    fun searchRepository(): SearchRepository

    fun filtersRepository(): FiltersRepository

    fun profilePreferences(): ProfilePreferences

    fun stringProvider(): StringProvider

    /**
     * The shown implementation returns a new formatter on each call.
     */
    fun distanceFormatter(): DistanceFormatter

    fun rxSchedulers(): RxSchedulers
}
