/*
 * Supplies search engine dependencies: a stream factory built from the service config, a DNS
 * adapter, and the generator used for search signs.
 */
package cyvatix.flights.search.engine.configuration.internal.di.config

import cyvatix.flights.search.engine.UniqueStringGenerator
import cyvatix.flights.search.engine.configuration.internal.UUIDStringGenerator
import cyvatix.flights.search.engine.service.SearchStreamFactory
import cyvatix.flights.search.engine.service.config.Dns
import cyvatix.flights.search.engine.service.config.SearchServiceConfig

class SearchServiceModule {

    fun provideSearchServiceFactory(serviceConfig: SearchServiceConfig): SearchStreamFactory {
        return SearchStreamFactory(serviceConfig)
    }

    fun provideSearchDns(okHttpDns: okhttp3.Dns): Dns {
        // The method reference adapts OkHttp's lookup into the engine's Dns type, so the engine
        // resolves hosts through the injected OkHttp resolver.
        return Dns(okHttpDns::lookup)
    }

    fun provideSearchSignGenerator(): UniqueStringGenerator {
        return UUIDStringGenerator()
    }
}
