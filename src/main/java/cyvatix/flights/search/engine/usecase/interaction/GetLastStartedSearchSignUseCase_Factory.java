/*
 * Builds GetLastStartedSearchSignUseCase from a provider of LastStartedSearchSignRepository.
 * create() only keeps the provider; get() resolves it again on every call and wraps the result in
 * a new use case.
 */
package cyvatix.flights.search.engine.usecase.interaction;

import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetLastStartedSearchSignUseCase_Factory implements Factory<GetLastStartedSearchSignUseCase> {
  // Read on each get(); kept as given and never cached by this factory.
  public final Provider<LastStartedSearchSignRepository> lastStartedSearchSignRepositoryProvider;

  public GetLastStartedSearchSignUseCase_Factory(
      Provider<LastStartedSearchSignRepository> lastStartedSearchSignRepositoryProvider) {
    this.lastStartedSearchSignRepositoryProvider = lastStartedSearchSignRepositoryProvider;
  }

  @Override
  public GetLastStartedSearchSignUseCase get() {
    return newInstance(lastStartedSearchSignRepositoryProvider.get());
  }

  public static GetLastStartedSearchSignUseCase_Factory create(
      Provider<LastStartedSearchSignRepository> lastStartedSearchSignRepositoryProvider) {
    return new GetLastStartedSearchSignUseCase_Factory(lastStartedSearchSignRepositoryProvider);
  }

  // Takes the repository already resolved, for building the use case without a provider.
  public static GetLastStartedSearchSignUseCase newInstance(
      LastStartedSearchSignRepository lastStartedSearchSignRepository) {
    return new GetLastStartedSearchSignUseCase(lastStartedSearchSignRepository);
  }
}
