/*
 * Builds PhotoCameraController instances for Dagger's Factory contract: it holds an AppBuildInfo
 * provider and, on each get, resolves it and passes the result to the controller's constructor.
 */
package cyvatix.flights.booking.assisted.passengerform.documentscanner;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.utils.AppBuildInfo;

public final class PhotoCameraController_Factory implements Factory<PhotoCameraController> {
  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public PhotoCameraController_Factory(Provider<AppBuildInfo> appBuildInfoProvider) {
    this.appBuildInfoProvider = appBuildInfoProvider;
  }

  @Override
  public PhotoCameraController get() {
    // Resolves the provider on every call, so whether AppBuildInfo is shared or fresh depends on
    // its binding.
    return newInstance(appBuildInfoProvider.get());
  }

  public static PhotoCameraController_Factory create(
      Provider<AppBuildInfo> appBuildInfoProvider) {
    return new PhotoCameraController_Factory(appBuildInfoProvider);
  }

  public static PhotoCameraController newInstance(AppBuildInfo appBuildInfo) {
    return new PhotoCameraController(appBuildInfo);
  }
}
