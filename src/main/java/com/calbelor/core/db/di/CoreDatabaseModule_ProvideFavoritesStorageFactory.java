/*
 * Produces the favourites storage for the dependency graph. The constructor and the static create
 * take the same six arguments. get() forwards to the static provideFavoritesStorage, which calls
 * the module method and checks its result, and that static method can also be called on its own.
 * No result is cached, so how long one storage lives is decided by whatever holds the factory.
 */
package com.calbelor.core.db.di;

import com.calbelor.api.AccountApi;
import com.calbelor.core.db.CalbelorDatabase;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks CoreDatabaseModule.provideFavoritesStorage for a FavoritesStorage, reading its inputs from their providers on each get().
 */
public final class CoreDatabaseModule_ProvideFavoritesStorageFactory implements Factory<FavoritesStorage> {
  /**
   * The module instance is fixed for the factory's life, while the other five inputs are looked up
   * again on each get().
   */
  private final CoreDatabaseModule module;
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<CalbelorDatabase> databaseProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;

  public CoreDatabaseModule_ProvideFavoritesStorageFactory(CoreDatabaseModule module, Provider<AccountApi> accountApiProvider, Provider<CalbelorDatabase> databaseProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.accountApiProvider = accountApiProvider;
    this.databaseProvider = databaseProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public FavoritesStorage get() {
    // Java evaluates the arguments left to right, so a provider that throws stops the call before
    // the later providers are read or the module method runs.
    return provideFavoritesStorage(module, accountApiProvider.get(), databaseProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get());
  }

  public static CoreDatabaseModule_ProvideFavoritesStorageFactory create(CoreDatabaseModule module, Provider<AccountApi> accountApiProvider, Provider<CalbelorDatabase> databaseProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new CoreDatabaseModule_ProvideFavoritesStorageFactory(module, accountApiProvider, databaseProvider, profilePreferencesProvider, rxSchedulersProvider, searchRepositoryProvider);
  }

  public static FavoritesStorage provideFavoritesStorage(CoreDatabaseModule instance, AccountApi accountApi, CalbelorDatabase database, ProfilePreferences profilePreferences, RxSchedulers rxSchedulers, SearchRepository searchRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never get a null storage.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesStorage(accountApi, database, profilePreferences, rxSchedulers, searchRepository));
  }
}
