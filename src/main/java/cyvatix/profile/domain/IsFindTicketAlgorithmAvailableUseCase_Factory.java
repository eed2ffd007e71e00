/*
 * Dagger Factory for IsFindTicketAlgorithmAvailableUseCase, which takes a FeatureFlagsRepository
 * and a LocaleRepository. The factory stores one Provider for each, and every get asks both
 * providers for a value and then builds a new use case through newInstance.
 */
package cyvatix.profile.domain;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import cyvatix.common.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsFindTicketAlgorithmAvailableUseCase_Factory implements Factory<IsFindTicketAlgorithmAvailableUseCase> {
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * The constructor only stores the providers; neither is asked for a value until get.
   */
  public IsFindTicketAlgorithmAvailableUseCase_Factory(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public IsFindTicketAlgorithmAvailableUseCase get() {
    // Arguments go in constructor order, feature flags first and locale second. Java evaluates
    // them left to right, so the providers are asked in that order too.
    return newInstance(featureFlagsRepositoryProvider.get(), localeRepositoryProvider.get());
  }

  public static IsFindTicketAlgorithmAvailableUseCase_Factory create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new IsFindTicketAlgorithmAvailableUseCase_Factory(featureFlagsRepositoryProvider, localeRepositoryProvider);
  }

  public static IsFindTicketAlgorithmAvailableUseCase newInstance(
      FeatureFlagsRepository featureFlagsRepository, LocaleRepository localeRepository) {
    return new IsFindTicketAlgorithmAvailableUseCase(featureFlagsRepository, localeRepository);
  }
}
