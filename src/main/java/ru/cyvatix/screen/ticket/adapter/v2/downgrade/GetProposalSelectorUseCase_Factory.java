/*
 * Creates GetProposalSelectorUseCase objects, each wired to a GetGatesDowngradeOptionsUseCase. The
 * factory stores a provider when it is constructed and queries it only inside get, so the
 * dependency is looked up when an instance is requested, not when the factory is built.
 */
package ru.cyvatix.screen.ticket.adapter.v2.downgrade;

import cyvatix.flights.search.gatesdowngrade.v2.usecase.GetGatesDowngradeOptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProposalSelectorUseCase_Factory implements Factory<GetProposalSelectorUseCase> {
    public final Provider<GetGatesDowngradeOptionsUseCase> getGatesDowngradeOptionsProvider;

    public GetProposalSelectorUseCase_Factory(Provider<GetGatesDowngradeOptionsUseCase> getGatesDowngradeOptionsProvider) {
        this.getGatesDowngradeOptionsProvider = getGatesDowngradeOptionsProvider;
    }

    @Override
    public GetProposalSelectorUseCase get() {
        // Each call constructs a new use case, but the options use case it receives may be shared,
        // depending on the provider's scoping.
        return newInstance(getGatesDowngradeOptionsProvider.get());
    }

    public static GetProposalSelectorUseCase_Factory create(
            Provider<GetGatesDowngradeOptionsUseCase> getGatesDowngradeOptionsProvider) {
        return new GetProposalSelectorUseCase_Factory(getGatesDowngradeOptionsProvider);
    }

    /**
     * Callers that already hold the dependency can use this to build the use case directly,
     * without a provider.
     */
    public static GetProposalSelectorUseCase newInstance(
            GetGatesDowngradeOptionsUseCase getGatesDowngradeOptions) {
        return new GetProposalSelectorUseCase(getGatesDowngradeOptions);
    }
}
