/*
 * Lists what the host application must supply to build the search components: preferences, DNS,
 * device-info headers, two remote config sources, user identification, sorting, locale, filter
 * storage and filter creation, and dev settings. SearchApiImpl.init receives an implementation and
 * hands it to SearchResultComponent.create.
 */
package cyvatix.flights.search.engine.configuration

import cyvatix.common.locale.LocaleRepository
import cyvatix.common.preferences.AppPreferences
import cyvatix.flights.search.filters.data.FiltersHistoryRepository
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.CreateAndSaveFiltersUseCase
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder

import okhttp3.Dns

import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.remoteconfig.Firebase
import ru.cyvatix.preferences.DevSettings

interface SearchApiDependencies {

    fun appPreferences(): AppPreferences

    fun dns(): Dns

    fun clientDeviceInfoHeaderBuilder(): ClientDeviceInfoHeaderBuilder

    fun remoteConfigRepository(): AsRemoteConfigRepository

    @Firebase
    fun firebaseRemoteConfigRepository(): AsRemoteConfigRepository

    fun userIdentificationPrefs(): UserIdentificationPrefs

    fun sortingTypeRepository(): SortingTypeRepository

    fun localeRepository(): LocaleRepository

    fun filtersRepository(): FiltersRepository

    fun filtersHistoryRepository(): FiltersHistoryRepository

    fun createAndSaveFiltersUseCase(): CreateAndSaveFiltersUseCase

    /** Its custom search host, when set, is the host of the search service. */
    fun devSettings(): DevSettings
}
