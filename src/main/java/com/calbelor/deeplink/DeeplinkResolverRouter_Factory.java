/*
 * Builds DeeplinkResolverRouter for Dagger from six providers. create stores them; each get()
 * draws one value from every provider and passes them to newInstance, which calls the constructor
 * directly. The factory holds no router of its own, so any reuse of a router or its arguments
 * comes only from how the providers are scoped.
 */
package com.calbelor.deeplink;

import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new DeeplinkResolverRouter on every get(), reading its constructor arguments from their providers.
 */
public final class DeeplinkResolverRouter_Factory implements Factory<DeeplinkResolverRouter> {
  /**
   * The fields mirror the router's constructor parameters in order. Keeping providers rather than
   * values means that creating the factory resolves none of them.
   */
  private final Provider<AppRouter> appRouterProvider;
  private final Provider<BuildInfo> buildInfoProvider;
  private final Provider<DestinationHistoryStorage> destinationHistoryStorageProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  private final Provider<SearchPreferences> searchPreferencesProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;

  public DeeplinkResolverRouter_Factory(Provider<AppRouter> appRouterProvider, Provider<BuildInfo> buildInfoProvider, Provider<DestinationHistoryStorage> destinationHistoryStorageProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<SearchPreferences> searchPreferencesProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.appRouterProvider = appRouterProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.destinationHistoryStorageProvider = destinationHistoryStorageProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public DeeplinkResolverRouter get() {
    // Each get() makes six provider calls in constructor order, from the app router to the search
    // repository. A provider that throws here makes the whole get() throw.
    return newInstance(appRouterProvider.get(), buildInfoProvider.get(), destinationHistoryStorageProvider.get(), profilePreferencesProvider.get(), searchPreferencesProvider.get(), searchRepositoryProvider.get());
  }

  public static DeeplinkResolverRouter_Factory create(Provider<AppRouter> appRouterProvider, Provider<BuildInfo> buildInfoProvider, Provider<DestinationHistoryStorage> destinationHistoryStorageProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<SearchPreferences> searchPreferencesProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new DeeplinkResolverRouter_Factory(appRouterProvider, buildInfoProvider, destinationHistoryStorageProvider, profilePreferencesProvider, searchPreferencesProvider, searchRepositoryProvider);
  }

  /**
   * Being public and static, it also builds a router from values a caller already holds. The
   * parameter types are all distinct, so the compiler checks argument order.
   */
  public static DeeplinkResolverRouter newInstance(AppRouter appRouter, BuildInfo buildInfo, DestinationHistoryStorage destinationHistoryStorage, ProfilePreferences profilePreferences, SearchPreferences searchPreferences, SearchRepository searchRepository) {
    return new DeeplinkResolverRouter(appRouter, buildInfo, destinationHistoryStorage, profilePreferences, searchPreferences, searchRepository);
  }
}
