/*
 * Builds OfferMapper objects from a BaggageMapper, a GateInfoMapper and an
 * IsProposalCharterUseCase. The three providers are stored at construction and resolved on each
 * get call. BaggageMapper and GateInfoMapper have their own factories in this adapter, so
 * resolving them may in turn build an IncludedBaggageMapper. The constructor, create and
 * newInstance all list the dependencies in the same order.
 */
package ru.cyvatix.screen.ticket.adapter.v2.offer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.ticket.adapter.v2.baggage.BaggageMapper;
import ru.cyvatix.screen.ticket.adapter.v2.usecase.IsProposalCharterUseCase;

public final class OfferMapper_Factory implements Factory<OfferMapper> {
    public final Provider<BaggageMapper> baggageMapperProvider;

    public final Provider<GateInfoMapper> gateInfoMapperProvider;

    /**
     * This use case comes from a separate usecase package, unlike the two mapper dependencies.
     */
    public final Provider<IsProposalCharterUseCase> isProposalCharterProvider;

    public OfferMapper_Factory(
            Provider<BaggageMapper> baggageMapperProvider,
            Provider<GateInfoMapper> gateInfoMapperProvider,
            Provider<IsProposalCharterUseCase> isProposalCharterProvider) {
        this.baggageMapperProvider = baggageMapperProvider;
        this.gateInfoMapperProvider = gateInfoMapperProvider;
        this.isProposalCharterProvider = isProposalCharterProvider;
    }

    @Override
    public OfferMapper get() {
        // Providers are called baggage first, then gate info, then the charter check. Each call
        // yields a new OfferMapper, while the sharing of its parts depends on provider scopes.
        return newInstance(baggageMapperProvider.get(), gateInfoMapperProvider.get(), isProposalCharterProvider.get());
    }

    public static OfferMapper_Factory create(
            Provider<BaggageMapper> baggageMapperProvider,
            Provider<GateInfoMapper> gateInfoMapperProvider,
            Provider<IsProposalCharterUseCase> isProposalCharterProvider) {
        return new OfferMapper_Factory(baggageMapperProvider, gateInfoMapperProvider, isProposalCharterProvider);
    }

    /**
     * Lets callers construct an OfferMapper from already-built dependencies without any providers.
     */
    public static OfferMapper newInstance(
            BaggageMapper baggageMapper,
            GateInfoMapper gateInfoMapper,
            IsProposalCharterUseCase isProposalCharter) {
        return new OfferMapper(baggageMapper, gateInfoMapper, isProposalCharter);
    }
}
