/*
 * Supplies a service component's search-service config and search config, each from its factory
 * unless a service config was passed in.
 */
package cyvatix.flights.search.engine.configuration.internal.di.config

import cyvatix.flights.search.engine.config.SearchConfig
import cyvatix.flights.search.engine.configuration.config.SearchServiceConfigFactory
import cyvatix.flights.search.engine.configuration.internal.SearchConfigFactory
import cyvatix.flights.search.engine.service.config.SearchServiceConfig

/**
 * Carries the service config given to SearchApiImpl; without one the default config is built.
 */
class SearchConfigModule(private val serviceConfig: SearchServiceConfig?) {

    /**
     * A non-null given config wins; otherwise each call builds a fresh default.
     */
    fun provideSearchServiceConfig(factory: SearchServiceConfigFactory): SearchServiceConfig =
        serviceConfig ?: factory.create()

    fun provideSearchConfig(factory: SearchConfigFactory): SearchConfig = factory.create()
}
