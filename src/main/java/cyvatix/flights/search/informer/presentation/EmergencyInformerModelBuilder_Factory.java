/*
 * Builds EmergencyInformerModelBuilder for injection. get() resolves the interactor and the model
 * provider on every call and passes them to newInstance, which calls the constructor. create wraps
 * both providers into a factory.
 */
package cyvatix.flights.search.informer.presentation;

import dagger.internal.Factory;
import javax.inject.Provider;

import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerInteractor;

public final class EmergencyInformerModelBuilder_Factory implements Factory<EmergencyInformerModelBuilder> {
  private final Provider<EmergencyInformerInteractor> interactorProvider;
  private final Provider<EmergencyInformerModelProvider> modelProviderProvider;

  public EmergencyInformerModelBuilder_Factory(Provider<EmergencyInformerInteractor> interactorProvider, Provider<EmergencyInformerModelProvider> modelProviderProvider) {
    this.interactorProvider = interactorProvider;
    this.modelProviderProvider = modelProviderProvider;
  }

  @Override
  public EmergencyInformerModelBuilder get() {
    // A new builder on every call. It reads the notice only when build() runs, so an old builder
    // still sees the latest load.
    return newInstance(interactorProvider.get(), modelProviderProvider.get());
  }

  public static EmergencyInformerModelBuilder_Factory create(Provider<EmergencyInformerInteractor> interactorProvider, Provider<EmergencyInformerModelProvider> modelProviderProvider) {
    return new EmergencyInformerModelBuilder_Factory(interactorProvider, modelProviderProvider);
  }

  public static EmergencyInformerModelBuilder newInstance(EmergencyInformerInteractor interactor, EmergencyInformerModelProvider modelProvider) {
    return new EmergencyInformerModelBuilder(interactor, modelProvider);
  }
}
