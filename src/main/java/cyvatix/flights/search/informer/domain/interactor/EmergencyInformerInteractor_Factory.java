/*
 * Builds EmergencyInformerInteractor for injection. get() resolves the repository provider and
 * passes it to newInstance, which calls the constructor. create wraps the provider into a new
 * factory.
 */
package cyvatix.flights.search.informer.domain.interactor;

import cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmergencyInformerInteractor_Factory implements Factory<EmergencyInformerInteractor> {
  public final Provider<EmergencyInformerRepository> repositoryProvider;

  public EmergencyInformerInteractor_Factory(Provider<EmergencyInformerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmergencyInformerInteractor get() {
    // A new interactor is made on every call. The repository it wraps is @Singleton, so
    // interactors built from the same graph can share one notice.
    return newInstance(repositoryProvider.get());
  }

  public static EmergencyInformerInteractor_Factory create(
      Provider<EmergencyInformerRepository> repositoryProvider) {
    return new EmergencyInformerInteractor_Factory(repositoryProvider);
  }

  public static EmergencyInformerInteractor newInstance(EmergencyInformerRepository repository) {
    return new EmergencyInformerInteractor(repository);
  }
}
