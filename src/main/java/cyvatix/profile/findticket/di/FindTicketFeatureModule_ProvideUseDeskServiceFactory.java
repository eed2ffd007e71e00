/*
 * Supplies the help-desk service. Each get reads a Retrofit from the provider bound to the useDesk
 * name and lets the module create the service. The module method is internal, and its JvmName lets
 * this class call it by its plain name.
 */
package cyvatix.profile.findticket.di;

import cyvatix.profile.findticket.data.service.UseDeskService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindTicketFeatureModule_ProvideUseDeskServiceFactory implements Factory<UseDeskService> {
  private final FindTicketFeatureModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FindTicketFeatureModule_ProvideUseDeskServiceFactory(FindTicketFeatureModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UseDeskService get() {
    return provideUseDeskService(module, retrofitProvider.get());
  }

  public static FindTicketFeatureModule_ProvideUseDeskServiceFactory create(FindTicketFeatureModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FindTicketFeatureModule_ProvideUseDeskServiceFactory(module, retrofitProvider);
  }

  public static UseDeskService provideUseDeskService(FindTicketFeatureModule instance, Retrofit retrofit) {
    // A null service fails here with an exception thrown by Dagger's preconditions.
    return Preconditions.checkNotNullFromProvides(instance.provideUseDeskService(retrofit));
  }
}
