/*
 * Creates GatesPresenter instances from five providers. get() takes one value from each provider
 * and hands them to newInstance, which calls the presenter's constructor. Nothing is cached here,
 * so each get() yields a new presenter and re-queries every provider; DaggerGatesComponent wraps
 * this factory in DoubleCheck to keep a single presenter.
 */
package com.calbelor.ui.screen.search.gates;

import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatesPresenter_Factory implements Factory<GatesPresenter> {
  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<DeveloperPreferences> developerPreferencesProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public GatesPresenter_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<DeveloperPreferences> developerPreferencesProvider,
      Provider<StringProvider> stringProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.developerPreferencesProvider = developerPreferencesProvider;
    this.stringProvider = stringProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GatesPresenter get() {
    // Provider order matches the constructor's parameter order; an exception from any provider
    // propagates from this call and no presenter is built.
    return newInstance(searchRepositoryProvider.get(), deviceInfoProvider.get(), developerPreferencesProvider.get(), stringProvider.get(), rxSchedulersProvider.get());
  }

  public static GatesPresenter_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<DeveloperPreferences> developerPreferencesProvider,
      Provider<StringProvider> stringProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    // Equivalent to the constructor; it stores the providers without calling any of them.
    return new GatesPresenter_Factory(searchRepositoryProvider, deviceInfoProvider, developerPreferencesProvider, stringProvider, rxSchedulersProvider);
  }

  public static GatesPresenter newInstance(SearchRepository searchRepository, DeviceInfo deviceInfo,
      DeveloperPreferences developerPreferences, StringProvider stringProvider,
      RxSchedulers rxSchedulers) {
    // Lets callers that already hold the five values build a presenter directly, skipping the
    // providers.
    return new GatesPresenter(searchRepository, deviceInfo, developerPreferences, stringProvider, rxSchedulers);
  }
}
