/*
 * Turns three providers (account api, profile preferences, Rx schedulers) into
 * AccountDataSynchronizerImpl objects. create only stores the providers, and each get() reads all
 * three again, so every call yields a new synchronizer.
 */
package com.calbelor.core.account.sync.synchronizer;

import com.calbelor.api.AccountApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AccountDataSynchronizerImpl on every get(), reading its constructor arguments from their providers.
 */
public final class AccountDataSynchronizerImpl_Factory implements Factory<AccountDataSynchronizerImpl> {
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public AccountDataSynchronizerImpl_Factory(Provider<AccountApi> accountApiProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.accountApiProvider = accountApiProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public AccountDataSynchronizerImpl get() {
    // Whether synchronizers share their preferences or schedulers depends on how those bindings
    // are scoped, not on this factory.
    return newInstance(accountApiProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get());
  }

  public static AccountDataSynchronizerImpl_Factory create(Provider<AccountApi> accountApiProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new AccountDataSynchronizerImpl_Factory(accountApiProvider, profilePreferencesProvider, rxSchedulersProvider);
  }

  /**
   * Takes ready values instead of providers; the order must match the constructor.
   */
  public static AccountDataSynchronizerImpl newInstance(AccountApi accountApi, ProfilePreferences profilePreferences, RxSchedulers rxSchedulers) {
    return new AccountDataSynchronizerImpl(accountApi, profilePreferences, rxSchedulers);
  }
}
