/*
 * Dagger factory for GetGatesInfoUseCase: each get() reads the gates repository from its provider
 * and builds a new use case through newInstance. create and newInstance let callers build from a
 * provider or from a ready instance.
 */
package cyvatix.profile.findticket.domain.usecase;

import cyvatix.profile.findticket.data.repository.GatesRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGatesInfoUseCase_Factory implements Factory<GetGatesInfoUseCase> {
  /**
   * Typed to the concrete GatesRepositoryImpl, matching the use case's constructor.
   */
  private final Provider<GatesRepositoryImpl> gatesRepositoryProvider;

  public GetGatesInfoUseCase_Factory(Provider<GatesRepositoryImpl> gatesRepositoryProvider) {
    this.gatesRepositoryProvider = gatesRepositoryProvider;
  }

  @Override
  public GetGatesInfoUseCase get() {
    return newInstance(gatesRepositoryProvider.get());
  }

  public static GetGatesInfoUseCase_Factory create(Provider<GatesRepositoryImpl> gatesRepositoryProvider) {
    return new GetGatesInfoUseCase_Factory(gatesRepositoryProvider);
  }

  public static GetGatesInfoUseCase newInstance(GatesRepositoryImpl gatesRepository) {
    return new GetGatesInfoUseCase(gatesRepository);
  }
}
