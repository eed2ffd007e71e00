/*
 * Dagger factory that builds a NetworkErrorStringComposer from a DeviceDataProvider. create wraps
 * a provider in a factory, and newInstance builds a composer straight from a ready dependency.
 */
package ru.cyvatix.network;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.source.DeviceDataProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkErrorStringComposer_Factory implements Factory<NetworkErrorStringComposer> {
  private final Provider<DeviceDataProvider> deviceDataProvider;

  public NetworkErrorStringComposer_Factory(Provider<DeviceDataProvider> deviceDataProvider) {
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public NetworkErrorStringComposer get() {
    // The provider is asked again on each call, and each call returns a new composer.
    return newInstance(deviceDataProvider.get());
  }

  public static NetworkErrorStringComposer_Factory create(
      Provider<DeviceDataProvider> deviceDataProvider) {
    return new NetworkErrorStringComposer_Factory(deviceDataProvider);
  }

  public static NetworkErrorStringComposer newInstance(DeviceDataProvider deviceDataProvider) {
    return new NetworkErrorStringComposer(deviceDataProvider);
  }
}
