/*
 * Supplies PartnersInfoService. Each get reads a Retrofit from the provider bound to the
 * partnersInfo name and lets the module create the service from it. GatesRepositoryImpl remembers
 * what this service returns, so the factory stores nothing itself.
 */
package cyvatix.profile.findticket.di;

import cyvatix.profile.findticket.data.service.PartnersInfoService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindTicketFeatureModule_ProvidePartnersInfoServiceFactory implements Factory<PartnersInfoService> {
  private final FindTicketFeatureModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FindTicketFeatureModule_ProvidePartnersInfoServiceFactory(FindTicketFeatureModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PartnersInfoService get() {
    return providePartnersInfoService(module, retrofitProvider.get());
  }

  public static FindTicketFeatureModule_ProvidePartnersInfoServiceFactory create(FindTicketFeatureModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FindTicketFeatureModule_ProvidePartnersInfoServiceFactory(module, retrofitProvider);
  }

  public static PartnersInfoService providePartnersInfoService(FindTicketFeatureModule instance, Retrofit retrofit) {
    // A null service fails here instead of being handed to a repository.
    return Preconditions.checkNotNullFromProvides(instance.providePartnersInfoService(retrofit));
  }
}
