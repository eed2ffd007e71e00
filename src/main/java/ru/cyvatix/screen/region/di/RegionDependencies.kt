/*
 * Lists the nine objects the region feature takes from outside it, each as a provider method. The
 * region use cases draw on these: UpdateRegionUseCase takes the locale, profile, profile storage
 * and cache invalidator, and RestartSearchByRegionChangeUseCase takes the search dashboard and
 * search params repository.
 */
package ru.cyvatix.screen.region.di

import cyvatix.common.locale.LocaleRepository
import ru.cyvatix.db.PersistentCacheInvalidator
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.region.ui.RegionRouter
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.statistics.AsAppStatistics

internal interface RegionDependencies {
    fun asAppStatistics(): AsAppStatistics
    fun hotelsSearchInteractor(): HotelsSearchInteractor
    fun localeRepository(): LocaleRepository
    fun persistentCacheInvalidator(): PersistentCacheInvalidator
    fun profileRepository(): ProfileRepository
    fun profileStorage(): ProfileStorage
    fun regionRouter(): RegionRouter
    fun searchDashboard(): SearchDashboard
    fun searchParamsRepository(): SearchParamsRepository
}
