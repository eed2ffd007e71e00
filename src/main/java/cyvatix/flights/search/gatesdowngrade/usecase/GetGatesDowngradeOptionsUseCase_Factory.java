/*
 * Dagger provider for GetGatesDowngradeOptionsUseCase. It keeps a provider of
 * GatesDowngradeRepository and, on each get(), builds a new use case around whatever repository
 * that provider returns.
 */
package cyvatix.flights.search.gatesdowngrade.usecase;

import cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGatesDowngradeOptionsUseCase_Factory implements Factory<GetGatesDowngradeOptionsUseCase> {
    public final Provider<GatesDowngradeRepository> gatesDowngradeRepositoryProvider;

    public GetGatesDowngradeOptionsUseCase_Factory(Provider<GatesDowngradeRepository> provider) {
        this.gatesDowngradeRepositoryProvider = provider;
    }

    @Override
    public GetGatesDowngradeOptionsUseCase get() {
        return newInstance(this.gatesDowngradeRepositoryProvider.get());
    }

    /**
     * Unlike the no-argument mapper factory, each call makes a new factory, because each one
     * carries its own provider.
     */
    public static GetGatesDowngradeOptionsUseCase_Factory create(Provider<GatesDowngradeRepository> provider) {
        return new GetGatesDowngradeOptionsUseCase_Factory(provider);
    }

    /**
     * Static path that skips the provider, for callers that already hold a repository.
     */
    public static GetGatesDowngradeOptionsUseCase newInstance(GatesDowngradeRepository gatesDowngradeRepository) {
        return new GetGatesDowngradeOptionsUseCase(gatesDowngradeRepository);
    }
}
