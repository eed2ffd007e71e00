/*
 * Dagger factory for the distance target card's interactor. get() reads five dependencies from
 * their providers when called and hands them to the module's provideInteractor, so every get()
 * makes a new interactor. The static provideInteractor serves both get() and any caller that
 * already holds the objects, and it adds the null check.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DistanceTargetCardModule_ProvideInteractorFactory
    implements Factory<DistanceTargetCardContract.Interactor> {
  private final DistanceTargetCardModule module;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  /**
   * Holds a Provider despite its name.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public DistanceTargetCardModule_ProvideInteractorFactory(DistanceTargetCardModule module,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<StringProvider> stringProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.stringProvider = stringProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
  }

  @Override
  public DistanceTargetCardContract.Interactor get() {
    // Argument order follows the module method: search repository, filters repository,
    // preferences, string provider, formatter. This differs from the order in the distance filter
    // card's factory.
    return provideInteractor(module, searchRepositoryProvider.get(), filtersRepositoryProvider.get(), profilePreferencesProvider.get(), stringProvider.get(), distanceFormatterProvider.get());
  }

  public static DistanceTargetCardModule_ProvideInteractorFactory create(
      DistanceTargetCardModule module, Provider<SearchRepository> searchRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<StringProvider> stringProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    // Same wiring as the constructor; the module instance is kept and used on every get().
    return new DistanceTargetCardModule_ProvideInteractorFactory(module, searchRepositoryProvider, filtersRepositoryProvider, profilePreferencesProvider, stringProvider, distanceFormatterProvider);
  }

  public static DistanceTargetCardContract.Interactor provideInteractor(
      DistanceTargetCardModule instance, SearchRepository searchRepository,
      FiltersRepository filtersRepository, ProfilePreferences profilePreferences,
      StringProvider stringProvider, DistanceFormatter distanceFormatter) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(searchRepository, filtersRepository, profilePreferences, stringProvider, distanceFormatter));
  }
}
