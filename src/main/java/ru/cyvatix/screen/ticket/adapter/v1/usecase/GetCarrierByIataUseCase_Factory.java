/*
 * Dagger factory for GetCarrierByIataUseCase. It holds a provider of AirlinesInfoRepository and,
 * on each get, pulls a repository from it and passes it to a new use case.
 */
package ru.cyvatix.screen.ticket.adapter.v1.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.airlines.AirlinesInfoRepository;

public final class GetCarrierByIataUseCase_Factory implements Factory<GetCarrierByIataUseCase> {
  public final Provider<AirlinesInfoRepository> airlinesInfoRepositoryProvider;

  public GetCarrierByIataUseCase_Factory(Provider<AirlinesInfoRepository> airlinesInfoRepositoryProvider) {
    this.airlinesInfoRepositoryProvider = airlinesInfoRepositoryProvider;
  }

  /**
   * Asks the provider again on every call, so whether repositories are shared depends on the
   * provider's scope.
   */
  @Override
  public GetCarrierByIataUseCase get() {
    return newInstance(airlinesInfoRepositoryProvider.get());
  }

  public static GetCarrierByIataUseCase_Factory create(
      Provider<AirlinesInfoRepository> airlinesInfoRepositoryProvider) {
    return new GetCarrierByIataUseCase_Factory(airlinesInfoRepositoryProvider);
  }

  public static GetCarrierByIataUseCase newInstance(AirlinesInfoRepository airlinesInfoRepository) {
    return new GetCarrierByIataUseCase(airlinesInfoRepository);
  }
}
