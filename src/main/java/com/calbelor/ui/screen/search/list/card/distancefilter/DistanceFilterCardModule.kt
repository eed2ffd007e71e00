/*
 * Binds the distance filter card's interactor contract to DistanceFilterCardInteractor, built from
 * four dependencies of the graph.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider
import dagger.Module
import dagger.Provides

/**
 * The binding carries no scope annotation, so each request makes a new interactor and with it a
 * new relay.
 */
@Module
internal class DistanceFilterCardModule {

    /** The card talks to its interactor through the contract only. */
    @Provides
    fun provideInteractor(
        filtersRepository: FiltersRepository,
        distanceFormatter: DistanceFormatter,
        profilePreferences: ProfilePreferences,
        stringProvider: StringProvider
    ): DistanceFilterCardContract.Interactor =
        DistanceFilterCardInteractor(filtersRepository, distanceFormatter, profilePreferences, stringProvider)
}
