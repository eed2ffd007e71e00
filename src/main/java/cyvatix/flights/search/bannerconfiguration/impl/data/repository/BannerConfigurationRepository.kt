package cyvatix.flights.search.bannerconfiguration.impl.data.repository

import io.reactivex.Completable

/**
 * Fetches the configuration into the cache: the remote one first, the bundled one when the remote
 * fails or has none.
 */
class BannerConfigurationRepository(
    private val remoteDataSource: BannerConfigurationRemoteDataSource,
    private val localDataSource: BannerConfigurationLocalDataSource,
    private val cache: BannerConfigurationCache,
    private val mapper: BannerConfigMapper
) {

    fun fetch(): Completable =
        remoteDataSource.get()
            .onErrorComplete()
            .switchIfEmpty(localDataSource.get())
            .map(mapper::map)
            .doOnSuccess(cache::put)
            .ignoreElement()
}
