/*
 * Supplies IsDeviceOnlineInteractor to the dependency graph from a DeviceDataProvider provider.
 * get resolves the provider on each call and passes it to newInstance. create only wraps the
 * provider, so building the factory reads nothing. The interactor holds no state of its own, so
 * each instance asks the device data provider anew.
 */
package ru.cyvatix.screen.results.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;

public final class IsDeviceOnlineInteractor_Factory implements Factory<IsDeviceOnlineInteractor> {
  private final Provider<DeviceDataProvider> deviceDataProviderProvider;

  public IsDeviceOnlineInteractor_Factory(Provider<DeviceDataProvider> deviceDataProviderProvider) {
    this.deviceDataProviderProvider = deviceDataProviderProvider;
  }

  @Override
  public IsDeviceOnlineInteractor get() {
    return newInstance(deviceDataProviderProvider.get());
  }

  public static IsDeviceOnlineInteractor_Factory create(Provider<DeviceDataProvider> deviceDataProviderProvider) {
    return new IsDeviceOnlineInteractor_Factory(deviceDataProviderProvider);
  }

  public static IsDeviceOnlineInteractor newInstance(DeviceDataProvider deviceDataProvider) {
    return new IsDeviceOnlineInteractor(deviceDataProvider);
  }
}
