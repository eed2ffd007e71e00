/*
 * Builds the Dagger component that implements TicketFiltersExternalApi from the module's
 * version-selected use cases and host-supplied repositories. The host passes a Dependencies object
 * to init. init creates the component through the generated factory and then registers it with
 * TicketFiltersExternalApi.init. A component built through the factory directly is not registered.
 */
package cyvatix.flights.search.filters.di.external

import cyvatix.common.locale.LocaleRepository
import cyvatix.common.navigation.AppRouter
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.engine.repository.SearchResultRepository
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import dagger.Component
import ru.cyvatix.api.mobileintelligence.MobileIntelligenceRepository
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.filters.TicketFiltersExternalApi
import ru.cyvatix.search.SearchInfo

/**
 * Any binding the module or the exposed API needs that the module does not provide must come from
 * Dependencies, or Dagger fails at build time.
 */
@Component(
    modules = [Module::class],
    dependencies = [
        TicketFiltersExternalComponent.Dependencies::class
    ]
)
internal interface TicketFiltersExternalComponent : TicketFiltersExternalApi {

    /**
     * The factory takes the dependencies as its only input. Dagger generates the implementation
     * reached through DaggerTicketFiltersExternalComponent.factory().
     */
    @Component.Factory
    interface Factory {
        fun create(dependencies: Dependencies): TicketFiltersExternalComponent
    }

    /**
     * Each method is a provision method that Dagger reads to get that type from the host object,
     * so removing one breaks every binding that relies on it.
     */
    interface Dependencies {
        fun localeRepository(): LocaleRepository
        fun appRouter(): AppRouter
        fun planesRepository(): PlanesRepository
        fun placesRepository(): PlacesRepository
        fun ormLiteSqliteOpenHelper(): OrmLiteSqliteOpenHelper
        fun mobileIntelligenceRepository(): MobileIntelligenceRepository
        fun searchRepository(): SearchRepository
        fun searchResultRepository(): SearchResultRepository
        fun lastStartedSearchSignRepository(): LastStartedSearchSignRepository
        fun copyTicketUseCase(): CopyTicketUseCase
        fun copySearchResultUseCase(): CopySearchResultUseCase
        fun searchParamsRepository(): SearchParamsRepository
        fun searchInfo(): SearchInfo
        fun searchDataRepository(): SearchDataRepository
    }

    companion object {
        /**
         * Registration runs in also after creation, so the returned component and the one handed
         * to the API are the same instance.
         */
        fun init(dependencies: Dependencies): TicketFiltersExternalComponent =
            DaggerTicketFiltersExternalComponent.factory()
                .create(dependencies)
                .also { TicketFiltersExternalApi.init(it) }
    }
}
