/*
 * Binds the distance target card's interactor contract to DistanceTargetCardInteractor; all five
 * arguments match accessors of DistanceTargetCardDependencies.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider
import dagger.Module
import dagger.Provides

/**
 * The binding has no scope annotation, so each injection of the contract builds a new interactor.
 */
@Module
internal class DistanceTargetCardModule {

    /**
     * The card talks to its interactor through the contract only.
     */
    @Provides
    fun provideInteractor(
        searchRepository: SearchRepository,
        filtersRepository: FiltersRepository,
        profilePreferences: ProfilePreferences,
        stringProvider: StringProvider,
        distanceFormatter: DistanceFormatter
    ): DistanceTargetCardContract.Interactor =
        DistanceTargetCardInteractor(
            searchRepository,
            filtersRepository,
            profilePreferences,
            stringProvider,
            distanceFormatter
        )
}
