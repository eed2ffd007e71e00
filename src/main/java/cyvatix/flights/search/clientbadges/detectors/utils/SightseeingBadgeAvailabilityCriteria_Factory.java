/*
 * Dagger factory that builds a new availability criteria on every get, reading the remote config
 * repository from its provider at that moment rather than when the factory is constructed.
 */
package cyvatix.flights.search.clientbadges.detectors.utils;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SightseeingBadgeAvailabilityCriteria_Factory implements Factory<SightseeingBadgeAvailabilityCriteria> {
  private final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public SightseeingBadgeAvailabilityCriteria_Factory(
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public SightseeingBadgeAvailabilityCriteria get() {
    // The provider is asked anew on each call, so no criteria instance is cached here.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static SightseeingBadgeAvailabilityCriteria_Factory create(
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new SightseeingBadgeAvailabilityCriteria_Factory(remoteConfigRepositoryProvider);
  }

  // Builds directly from an already resolved repository; create, by contrast, wraps a provider in
  // a factory.
  public static SightseeingBadgeAvailabilityCriteria newInstance(
      AsRemoteConfigRepository remoteConfigRepository) {
    return new SightseeingBadgeAvailabilityCriteria(remoteConfigRepository);
  }
}
