/*
 * Supplies a SocialNetworkInteractor by calling the module's bindSocialNetworkInteractor with an
 * app build info, a device data provider and a locale repository taken from three providers. It
 * holds the module instance and the providers, and get resolves all three on every call. The
 * static bindSocialNetworkInteractor can also be used directly with ready values.
 */
package cyvatix.profile.auth.impl.di;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.profile.auth.api.SocialNetworkInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

public final class AuthSocialNetworkFeatureModule_BindSocialNetworkInteractorFactory implements Factory<SocialNetworkInteractor> {
  public final AuthSocialNetworkFeatureModule module;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<LocaleRepository> localeRepositoryProvider;

  public AuthSocialNetworkFeatureModule_BindSocialNetworkInteractorFactory(
      AuthSocialNetworkFeatureModule module, Provider<AppBuildInfo> buildInfoProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public SocialNetworkInteractor get() {
    // Every call asks the module again, so a single shared interactor exists only if the caller
    // wraps this factory, as DaggerAuthFeatureComponent does with DoubleCheck.
    return bindSocialNetworkInteractor(module, buildInfoProvider.get(), deviceDataProvider.get(), localeRepositoryProvider.get());
  }

  public static AuthSocialNetworkFeatureModule_BindSocialNetworkInteractorFactory create(
      AuthSocialNetworkFeatureModule module, Provider<AppBuildInfo> buildInfoProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new AuthSocialNetworkFeatureModule_BindSocialNetworkInteractorFactory(module, buildInfoProvider, deviceDataProvider, localeRepositoryProvider);
  }

  public static SocialNetworkInteractor bindSocialNetworkInteractor(
      AuthSocialNetworkFeatureModule instance, AppBuildInfo buildInfo,
      DeviceDataProvider deviceDataProvider, LocaleRepository localeRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.bindSocialNetworkInteractor(buildInfo, deviceDataProvider, localeRepository));
  }
}
