/*
 * Lets Dagger build the interactor either lazily from a repository provider, through create() and
 * get(), or directly from a repository, through newInstance().
 */
package cyvatix.flights.search.directtickets.domain.interactor;

import cyvatix.flights.search.directtickets.domain.repository.DirectTicketsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new DirectTicketsScheduleInteractor on every get(), with no caching.
 */
public final class DirectTicketsScheduleInteractor_Factory implements Factory<DirectTicketsScheduleInteractor> {
  public final Provider<DirectTicketsRepository> repositoryProvider;

  public DirectTicketsScheduleInteractor_Factory(Provider<DirectTicketsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DirectTicketsScheduleInteractor get() {
    // The repository provider is queried on each get(), so whether interactors share a repository
    // depends on that provider.
    return newInstance(repositoryProvider.get());
  }

  public static DirectTicketsScheduleInteractor_Factory create(
      Provider<DirectTicketsRepository> repositoryProvider) {
    return new DirectTicketsScheduleInteractor_Factory(repositoryProvider);
  }

  /**
   * get() goes through here, so both paths use the same constructor.
   */
  public static DirectTicketsScheduleInteractor newInstance(DirectTicketsRepository repository) {
    return new DirectTicketsScheduleInteractor(repository);
  }
}
