/*
 * Dagger factory for the assisted booking repository. get takes the API from its provider on each
 * call and hands it to the static provideAssistedBookingRepository, which calls
 * AssistedBookingModule's provider method. Nothing is cached here, so each get calls that method
 * again; a single instance per flow has to come from scoping in the component.
 */
package cyvatix.flights.booking.assisted.di;

import cyvatix.flights.booking.assisted.data.api.AssistedBookingApi;
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssistedBookingModule_ProvideAssistedBookingRepositoryFactory implements Factory<AssistedBookingRepository> {
  public final Provider<AssistedBookingApi> assistedBookingApiProvider;

  public AssistedBookingModule_ProvideAssistedBookingRepositoryFactory(
      Provider<AssistedBookingApi> assistedBookingApiProvider) {
    this.assistedBookingApiProvider = assistedBookingApiProvider;
  }

  @Override
  public AssistedBookingRepository get() {
    return provideAssistedBookingRepository(assistedBookingApiProvider.get());
  }

  public static AssistedBookingModule_ProvideAssistedBookingRepositoryFactory create(
      Provider<AssistedBookingApi> assistedBookingApiProvider) {
    return new AssistedBookingModule_ProvideAssistedBookingRepositoryFactory(assistedBookingApiProvider);
  }

  public static AssistedBookingRepository provideAssistedBookingRepository(
      AssistedBookingApi assistedBookingApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AssistedBookingModule.INSTANCE.provideAssistedBookingRepository(assistedBookingApi));
  }
}
