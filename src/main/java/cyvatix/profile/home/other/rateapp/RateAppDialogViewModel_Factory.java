/*
 * Supplies RateAppDialogViewModel to Dagger from five providers: build info, a settings-closing
 * callback, routing, statistics and support contacts. create wraps the providers, and get()
 * resolves them and hands the values to newInstance, which calls the view model constructor.
 */
package cyvatix.profile.home.other.rateapp;

import cyvatix.profile.home.settings.CloseSettingsCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider;
import ru.cyvatix.utils.AppBuildInfo;

public final class RateAppDialogViewModel_Factory implements Factory<RateAppDialogViewModel> {
  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<CloseSettingsCallback> closeSettingsCallbackProvider;

  public final Provider<PresentationSupportContactsProvider> contactsProvider;

  public final Provider<RateAppDialogRouter> routerProvider;

  public final Provider<RateAppDialogStatistics> statisticsProvider;

  /**
   * Parameters arrive in the view model's constructor order (build info, close callback, router,
   * statistics, contacts), not in the alphabetical order of the fields. get() and create keep that
   * same order.
   */
  public RateAppDialogViewModel_Factory(Provider<AppBuildInfo> buildInfoProvider,
      Provider<CloseSettingsCallback> closeSettingsCallbackProvider,
      Provider<RateAppDialogRouter> routerProvider,
      Provider<RateAppDialogStatistics> statisticsProvider,
      Provider<PresentationSupportContactsProvider> contactsProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.closeSettingsCallbackProvider = closeSettingsCallbackProvider;
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
    this.contactsProvider = contactsProvider;
  }

  @Override
  public RateAppDialogViewModel get() {
    // Each call resolves all five providers anew and builds a separate view model, so no view
    // model instance is ever handed out twice by this factory.
    return newInstance(buildInfoProvider.get(), closeSettingsCallbackProvider.get(), routerProvider.get(), statisticsProvider.get(), contactsProvider.get());
  }

  public static RateAppDialogViewModel_Factory create(Provider<AppBuildInfo> buildInfoProvider,
      Provider<CloseSettingsCallback> closeSettingsCallbackProvider,
      Provider<RateAppDialogRouter> routerProvider,
      Provider<RateAppDialogStatistics> statisticsProvider,
      Provider<PresentationSupportContactsProvider> contactsProvider) {
    return new RateAppDialogViewModel_Factory(buildInfoProvider, closeSettingsCallbackProvider, routerProvider, statisticsProvider, contactsProvider);
  }

  public static RateAppDialogViewModel newInstance(AppBuildInfo buildInfo,
      CloseSettingsCallback closeSettingsCallback, RateAppDialogRouter router,
      RateAppDialogStatistics statistics, PresentationSupportContactsProvider contactsProvider) {
    // Static entry point for callers that already hold the five dependencies; it adds no checks or
    // defaults before calling the constructor.
    return new RateAppDialogViewModel(buildInfo, closeSettingsCallback, router, statistics, contactsProvider);
  }
}
