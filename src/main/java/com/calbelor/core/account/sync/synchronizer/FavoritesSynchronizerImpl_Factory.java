/*
 * Turns five providers into FavoritesSynchronizerImpl objects. These cover the account and search
 * apis, the favourites storage, the profile preferences and the Rx schedulers. create only stores
 * the providers. Each get() reads all five again and passes the values straight to the constructor
 * through newInstance.
 */
package com.calbelor.core.account.sync.synchronizer;

import com.calbelor.api.AccountApi;
import com.calbelor.api.CalbelorApi;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new FavoritesSynchronizerImpl on every get(), reading its constructor arguments from their providers.
 */
public final class FavoritesSynchronizerImpl_Factory implements Factory<FavoritesSynchronizerImpl> {
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<FavoritesStorage> favoritesStorageProvider;
  private final Provider<CalbelorApi> calbelorApiProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public FavoritesSynchronizerImpl_Factory(Provider<AccountApi> accountApiProvider, Provider<FavoritesStorage> favoritesStorageProvider, Provider<CalbelorApi> calbelorApiProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.accountApiProvider = accountApiProvider;
    this.favoritesStorageProvider = favoritesStorageProvider;
    this.calbelorApiProvider = calbelorApiProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public FavoritesSynchronizerImpl get() {
    // Providers are read in constructor order. FavoritesStorage is the type that
    // CoreDatabaseModule binds as a singleton, so under that binding every synchronizer made here
    // works on the same storage.
    return newInstance(accountApiProvider.get(), favoritesStorageProvider.get(), calbelorApiProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get());
  }

  public static FavoritesSynchronizerImpl_Factory create(Provider<AccountApi> accountApiProvider, Provider<FavoritesStorage> favoritesStorageProvider, Provider<CalbelorApi> calbelorApiProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new FavoritesSynchronizerImpl_Factory(accountApiProvider, favoritesStorageProvider, calbelorApiProvider, profilePreferencesProvider, rxSchedulersProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold them. The argument
   * order must match the constructor.
   */
  public static FavoritesSynchronizerImpl newInstance(AccountApi accountApi, FavoritesStorage favoritesStorage, CalbelorApi calbelorApi, ProfilePreferences profilePreferences, RxSchedulers rxSchedulers) {
    return new FavoritesSynchronizerImpl(accountApi, favoritesStorage, calbelorApi, profilePreferences, rxSchedulers);
  }
}
