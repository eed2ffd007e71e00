/*
 * Builds DirectFlightsDataInteractor instances for Dagger: get() asks the repository provider for
 * a repository on every call and passes it to newInstance, so each get() yields a new interactor;
 * whether the repository is shared depends on that provider.
 */
package ru.cyvatix.screen.results.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository;

public final class DirectFlightsDataInteractor_Factory implements Factory<DirectFlightsDataInteractor> {
  private final Provider<AlternativeDirectFlightsRepository> repositoryProvider;

  public DirectFlightsDataInteractor_Factory(Provider<AlternativeDirectFlightsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DirectFlightsDataInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static DirectFlightsDataInteractor_Factory create(Provider<AlternativeDirectFlightsRepository> repositoryProvider) {
    return new DirectFlightsDataInteractor_Factory(repositoryProvider);
  }

  /**
   * Lets callers build an interactor from a repository they already hold.
   */
  public static DirectFlightsDataInteractor newInstance(AlternativeDirectFlightsRepository repository) {
    return new DirectFlightsDataInteractor(repository);
  }
}
