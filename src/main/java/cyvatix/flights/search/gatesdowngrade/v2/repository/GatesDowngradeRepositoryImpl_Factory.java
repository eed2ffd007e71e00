/*
 * Provider of the v2 GatesDowngradeRepositoryImpl, wired from a remote config repository provider
 * and a v2 DowngradeOptionsMapper provider. Each get() pulls one value from each provider and
 * hands both to newInstance, so a new repository is built on every call.
 */
package cyvatix.flights.search.gatesdowngrade.v2.repository;

import cyvatix.flights.search.gatesdowngrade.v2.mapper.DowngradeOptionsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;

public final class GatesDowngradeRepositoryImpl_Factory implements Factory<GatesDowngradeRepositoryImpl> {
    public final Provider<DowngradeOptionsMapper> downgradeOptionsMapperProvider;
    public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

    /**
     * The remote config provider comes first here, matching newInstance and the repository
     * constructor; the field declaration order differs but does not affect behaviour.
     */
    public GatesDowngradeRepositoryImpl_Factory(Provider<AsRemoteConfigRepository> provider, Provider<DowngradeOptionsMapper> provider2) {
        this.remoteConfigRepositoryProvider = provider;
        this.downgradeOptionsMapperProvider = provider2;
    }

    @Override
    public GatesDowngradeRepositoryImpl get() {
        return newInstance(this.remoteConfigRepositoryProvider.get(), this.downgradeOptionsMapperProvider.get());
    }

    public static GatesDowngradeRepositoryImpl_Factory create(Provider<AsRemoteConfigRepository> provider, Provider<DowngradeOptionsMapper> provider2) {
        return new GatesDowngradeRepositoryImpl_Factory(provider, provider2);
    }

    /**
     * Direct construction without providers, using the same argument order as the repository
     * constructor.
     */
    public static GatesDowngradeRepositoryImpl newInstance(AsRemoteConfigRepository asRemoteConfigRepository, DowngradeOptionsMapper downgradeOptionsMapper) {
        return new GatesDowngradeRepositoryImpl(asRemoteConfigRepository, downgradeOptionsMapper);
    }
}
