/*
 * Lets Dagger create SearchFormPresenter instances on demand. The ten dependencies are held as
 * Providers, and each get() asks every provider for a value in the constructor's parameter order
 * before calling the constructor. create() and the public constructor are two ways to make the
 * factory. newInstance() builds a presenter from values already at hand, and get() also goes
 * through it, so both paths construct the presenter the same way.
 */
package com.calbelor.ui.screen.searchform.nested;

import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new SearchFormPresenter on every get(), reading its constructor arguments from their providers.
 */
public final class SearchFormPresenter_Factory implements Factory<SearchFormPresenter> {
  /**
   * Each provider is read only inside get(), so whether presenters share a dependency depends on
   * whether its provider returns the same object each time.
   */
  private final Provider<BuildInfo> buildInfoProvider;
  private final Provider<SearchFormDataInteractor> dataInteractorProvider;
  private final Provider<DestinationHistoryStorage> destinationHistoryStorageProvider;
  private final Provider<LastKnownLocationProvider> lastKnownLocationProviderProvider;
  private final Provider<MrButler> mrButlerProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  private final Provider<SearchFormRouter> routerProvider;
  private final Provider<SearchPreferences> searchPreferencesProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get() runs.
   */
  public SearchFormPresenter_Factory(Provider<BuildInfo> buildInfoProvider, Provider<SearchFormDataInteractor> dataInteractorProvider, Provider<DestinationHistoryStorage> destinationHistoryStorageProvider, Provider<LastKnownLocationProvider> lastKnownLocationProviderProvider, Provider<MrButler> mrButlerProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<SearchFormRouter> routerProvider, Provider<SearchPreferences> searchPreferencesProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.dataInteractorProvider = dataInteractorProvider;
    this.destinationHistoryStorageProvider = destinationHistoryStorageProvider;
    this.lastKnownLocationProviderProvider = lastKnownLocationProviderProvider;
    this.mrButlerProvider = mrButlerProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.routerProvider = routerProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.appAnalyticsInteractorProvider = appAnalyticsInteractorProvider;
  }

  @Override
  public SearchFormPresenter get() {
    // All ten parameter types differ, so a misordered argument would fail to compile rather than
    // pass the wrong object.
    return newInstance(buildInfoProvider.get(), dataInteractorProvider.get(), destinationHistoryStorageProvider.get(), lastKnownLocationProviderProvider.get(), mrButlerProvider.get(), profilePreferencesProvider.get(), routerProvider.get(), searchPreferencesProvider.get(), searchRepositoryProvider.get(), appAnalyticsInteractorProvider.get());
  }

  /**
   * Static way to build the factory; it gives the same result as calling the constructor.
   */
  public static SearchFormPresenter_Factory create(Provider<BuildInfo> buildInfoProvider, Provider<SearchFormDataInteractor> dataInteractorProvider, Provider<DestinationHistoryStorage> destinationHistoryStorageProvider, Provider<LastKnownLocationProvider> lastKnownLocationProviderProvider, Provider<MrButler> mrButlerProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<SearchFormRouter> routerProvider, Provider<SearchPreferences> searchPreferencesProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider) {
    return new SearchFormPresenter_Factory(buildInfoProvider, dataInteractorProvider, destinationHistoryStorageProvider, lastKnownLocationProviderProvider, mrButlerProvider, profilePreferencesProvider, routerProvider, searchPreferencesProvider, searchRepositoryProvider, appAnalyticsInteractorProvider);
  }

  /**
   * Builds one presenter from already resolved values, without touching any provider.
   */
  public static SearchFormPresenter newInstance(BuildInfo buildInfo, SearchFormDataInteractor dataInteractor, DestinationHistoryStorage destinationHistoryStorage, LastKnownLocationProvider lastKnownLocationProvider, MrButler mrButler, ProfilePreferences profilePreferences, SearchFormRouter router, SearchPreferences searchPreferences, SearchRepository searchRepository, AppAnalyticsInteractor appAnalyticsInteractor) {
    return new SearchFormPresenter(buildInfo, dataInteractor, destinationHistoryStorage, lastKnownLocationProvider, mrButler, profilePreferences, router, searchPreferences, searchRepository, appAnalyticsInteractor);
  }
}
