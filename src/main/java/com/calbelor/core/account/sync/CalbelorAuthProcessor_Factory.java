/*
 * Turns five providers into CalbelorAuthProcessor objects. create only stores the providers. Each
 * get() then reads all five and hands the values to newInstance, which calls the constructor, so
 * every get() yields a new processor.
 */
package com.calbelor.core.account.sync;

import com.calbelor.api.AccountApi;
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer;
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new CalbelorAuthProcessor on every get(), reading its constructor arguments from their providers.
 */
public final class CalbelorAuthProcessor_Factory implements Factory<CalbelorAuthProcessor> {
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<AccountDataSynchronizer> accountDataSynchronizerProvider;
  private final Provider<FavoritesSynchronizer> favoritesSynchronizerProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public CalbelorAuthProcessor_Factory(Provider<AccountApi> accountApiProvider, Provider<AccountDataSynchronizer> accountDataSynchronizerProvider, Provider<FavoritesSynchronizer> favoritesSynchronizerProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.accountApiProvider = accountApiProvider;
    this.accountDataSynchronizerProvider = accountDataSynchronizerProvider;
    this.favoritesSynchronizerProvider = favoritesSynchronizerProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public CalbelorAuthProcessor get() {
    // Providers are read in constructor order. A scoped provider gives the same object each time
    // and an unscoped one a new object, so whether two processors share a synchronizer depends on
    // how those bindings are scoped.
    return newInstance(accountApiProvider.get(), accountDataSynchronizerProvider.get(), favoritesSynchronizerProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Reads no provider yet, so it can be called while the graph is still being wired.
   */
  public static CalbelorAuthProcessor_Factory create(Provider<AccountApi> accountApiProvider, Provider<AccountDataSynchronizer> accountDataSynchronizerProvider, Provider<FavoritesSynchronizer> favoritesSynchronizerProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new CalbelorAuthProcessor_Factory(accountApiProvider, accountDataSynchronizerProvider, favoritesSynchronizerProvider, profilePreferencesProvider, rxSchedulersProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold them. The argument
   * order has to match the constructor's.
   */
  public static CalbelorAuthProcessor newInstance(AccountApi accountApi, AccountDataSynchronizer accountDataSynchronizer, FavoritesSynchronizer favoritesSynchronizer, ProfilePreferences profilePreferences, RxSchedulers rxSchedulers) {
    return new CalbelorAuthProcessor(accountApi, accountDataSynchronizer, favoritesSynchronizer, profilePreferences, rxSchedulers);
  }
}
