/*
 * Builds InformationViewModel instances for Dagger from six injected providers: build info,
 * clipboard copying, device data, routing, license URLs and strings. The static create method
 * wraps the providers in a factory. get() pulls one value from each provider and passes them to
 * newInstance. newInstance calls the view model constructor directly, so callers that already hold
 * the dependencies can skip the providers.
 */
package cyvatix.profile.home.information;

import cyvatix.common.android.clipboard.domain.CopyToClipboardUseCase;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.LicenseUrlProvider;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

public final class InformationViewModel_Factory implements Factory<InformationViewModel> {
  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<CopyToClipboardUseCase> copyToClipboardProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<InformationRouter> informationRouterProvider;

  public final Provider<LicenseUrlProvider> licenseUrlProvider;

  public final Provider<StringProvider> stringProvider;

  public InformationViewModel_Factory(Provider<AppBuildInfo> buildInfoProvider,
      Provider<CopyToClipboardUseCase> copyToClipboardProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<InformationRouter> informationRouterProvider,
      Provider<LicenseUrlProvider> licenseUrlProvider, Provider<StringProvider> stringProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.copyToClipboardProvider = copyToClipboardProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.informationRouterProvider = informationRouterProvider;
    this.licenseUrlProvider = licenseUrlProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public InformationViewModel get() {
    // Every call asks each provider again, from left to right in argument order, and returns a new
    // view model. Nothing is cached here, so whether two view models share a dependency depends
    // only on how the providers were scoped.
    return newInstance(buildInfoProvider.get(), copyToClipboardProvider.get(), deviceDataProvider.get(), informationRouterProvider.get(), licenseUrlProvider.get(), stringProvider.get());
  }

  public static InformationViewModel_Factory create(Provider<AppBuildInfo> buildInfoProvider,
      Provider<CopyToClipboardUseCase> copyToClipboardProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<InformationRouter> informationRouterProvider,
      Provider<LicenseUrlProvider> licenseUrlProvider, Provider<StringProvider> stringProvider) {
    return new InformationViewModel_Factory(buildInfoProvider, copyToClipboardProvider, deviceDataProvider, informationRouterProvider, licenseUrlProvider, stringProvider);
  }

  public static InformationViewModel newInstance(AppBuildInfo buildInfo,
      CopyToClipboardUseCase copyToClipboard, DeviceDataProvider deviceDataProvider,
      InformationRouter informationRouter, LicenseUrlProvider licenseUrlProvider,
      StringProvider stringProvider) {
    // No null checks happen here: whatever the providers or the caller hand over reaches the
    // constructor unchanged. The argument order must match the InformationViewModel constructor.
    return new InformationViewModel(buildInfo, copyToClipboard, deviceDataProvider, informationRouter, licenseUrlProvider, stringProvider);
  }
}
