/*
 * Six accessors that the card's component reads its inputs from;
 * DistanceFilterCardDependenciesComponent extends this interface and fills them from app-wide
 * APIs.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter

import com.calbelor.analytics.filters.FiltersAnalyticsInteractor
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

/**
 * What the distance card takes from the rest of the app.
 */
interface DistanceFilterCardDependencies {

    fun filtersRepository(): FiltersRepository

    /**
     * In the Dagger implementation, each call makes a new formatter.
     */
    fun distanceFormatter(): DistanceFormatter

    fun profilePreferences(): ProfilePreferences

    fun stringProvider(): StringProvider

    fun filtersAnalyticsInteractor(): FiltersAnalyticsInteractor

    fun rxSchedulers(): RxSchedulers
}
