/*
 * Dagger factory for the distance filter card's interactor. get() reads the four dependencies from
 * their providers at call time and passes them to the module's provideInteractor, so each get()
 * yields a new interactor. The constructor and create() only store the module and providers. The
 * static provideInteractor is the shared path that adds the null check.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DistanceFilterCardModule_ProvideInteractorFactory
    implements Factory<DistanceFilterCardContract.Interactor> {
  private final DistanceFilterCardModule module;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  /**
   * Holds a Provider despite its name; get() is called on it once for each interactor.
   */
  private final Provider<StringProvider> stringProvider;

  public DistanceFilterCardModule_ProvideInteractorFactory(DistanceFilterCardModule module,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<StringProvider> stringProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DistanceFilterCardContract.Interactor get() {
    // Argument order follows the module method: filters repository, formatter, preferences, string
    // provider.
    return provideInteractor(module, filtersRepositoryProvider.get(), distanceFormatterProvider.get(), profilePreferencesProvider.get(), stringProvider.get());
  }

  public static DistanceFilterCardModule_ProvideInteractorFactory create(
      DistanceFilterCardModule module, Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<StringProvider> stringProvider) {
    return new DistanceFilterCardModule_ProvideInteractorFactory(module, filtersRepositoryProvider, distanceFormatterProvider, profilePreferencesProvider, stringProvider);
  }

  /**
   * Static, so callers that already hold the objects can build the interactor without providers.
   */
  public static DistanceFilterCardContract.Interactor provideInteractor(
      DistanceFilterCardModule instance, FiltersRepository filtersRepository,
      DistanceFormatter distanceFormatter, ProfilePreferences profilePreferences,
      StringProvider stringProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null interactor never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(filtersRepository, distanceFormatter, profilePreferences, stringProvider));
  }
}
