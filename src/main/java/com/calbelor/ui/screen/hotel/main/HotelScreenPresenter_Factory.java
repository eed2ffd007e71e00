/*
 * Builds HotelScreenPresenter objects for the dependency graph through Dagger's Factory interface,
 * which is a javax.inject Provider. The factory is constructed once with one Provider per
 * presenter argument and stores them untouched. Each get then resolves all twenty-two providers
 * and passes the results, position by position, to newInstance, which calls the presenter's
 * constructor. create is a static route to the same constructor. newInstance can also be called
 * directly with ready objects, bypassing the providers entirely.
 */
package com.calbelor.ui.screen.hotel.main;

import android.app.Application;
import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor;
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator;
import com.calbelor.ui.screen.hotel.main.auth.SwitchFavoriteStateAuthProcessor;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor;
import com.calbelor.ui.screen.hotel.main.sharing.SharingInteractor;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.abtests.AbTestRepository;

/**
 * Holds no presenter and no resolved dependency, only providers, so the cost and side effects of
 * building the arguments fall on each get call rather than on construction.
 */
public final class HotelScreenPresenter_Factory implements Factory<HotelScreenPresenter> {
  /**
   * Has the same type as hotelAnalyticsProvider. The two are stored, resolved and passed
   * separately, as the first and seventh presenter arguments.
   */
  private final Provider<HotelAnalytics> analyticsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AppAnalyticsData> appAnalyticsDataProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<HotelAnalytics> hotelAnalyticsProvider;

  private final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;

  private final Provider<HotelAnalyticsInteractor> hotelAnalyticsInteractorProvider;

  private final Provider<HotelFeatureExternalNavigator> hotelFeatureExternalNavigatorProvider;

  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  private final Provider<HotelScreenInteractor> hotelScreenInteractorProvider;

  /**
   * Supplies a HotelScreenInitialData, the same type that HotelComponent exposes through
   * initialData().
   */
  private final Provider<HotelScreenInitialData> initialDataProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  private final Provider<HotelScreenRouter> routerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SharingInteractor> sharingInteractorProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<SwitchFavoriteStateAuthProcessor> switchFavoriteStateAuthProcessorProvider;

  /**
   * featureFlagsRepositoryProvider and flagrAbTestRepositoryProvider come last here and in every
   * parameter list below. The constructor, create, newInstance and the get call must all keep one
   * shared order.
   */
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  /**
   * Named flagrAbTestRepository to match the accessor of the same name in
   * HotelFeatureDependencies, while its type is plain AbTestRepository.
   */
  private final Provider<AbTestRepository> flagrAbTestRepositoryProvider;

  /**
   * Only stores the references. No provider is asked for a value and none is checked for null, so
   * a null provider fails later, with a NullPointerException, on the first get.
   */
  public HotelScreenPresenter_Factory(Provider<HotelAnalytics> analyticsProvider, Provider<Application> applicationProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<BuildInfo> buildInfoProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelAnalyticsInteractor> hotelAnalyticsInteractorProvider, Provider<HotelFeatureExternalNavigator> hotelFeatureExternalNavigatorProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelScreenInteractor> hotelScreenInteractorProvider, Provider<HotelScreenInitialData> initialDataProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<HotelScreenRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<SharingInteractor> sharingInteractorProvider, Provider<StringProvider> stringProviderProvider, Provider<SwitchFavoriteStateAuthProcessor> switchFavoriteStateAuthProcessorProvider, Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<AbTestRepository> flagrAbTestRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.hotelAnalyticsProvider = hotelAnalyticsProvider;
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.hotelAnalyticsInteractorProvider = hotelAnalyticsInteractorProvider;
    this.hotelFeatureExternalNavigatorProvider = hotelFeatureExternalNavigatorProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelScreenInteractorProvider = hotelScreenInteractorProvider;
    this.initialDataProvider = initialDataProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.routerProvider = routerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.sharingInteractorProvider = sharingInteractorProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.switchFavoriteStateAuthProcessorProvider = switchFavoriteStateAuthProcessorProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.flagrAbTestRepositoryProvider = flagrAbTestRepositoryProvider;
  }

  /**
   * Implements Provider.get, so anything holding this factory as a Provider of
   * HotelScreenPresenter comes through here.
   */
  @Override
  public HotelScreenPresenter get() {
    // Each call asks every provider for a value again and returns a new presenter; whether
    // arguments are shared between presenters depends only on the providers. Java evaluates
    // arguments left to right, so if one provider throws, the later ones are not asked and no
    // presenter is made.
    return newInstance(analyticsProvider.get(), applicationProvider.get(), appAnalyticsProvider.get(), appAnalyticsDataProvider.get(), buildInfoProvider.get(), deviceInfoProvider.get(), hotelAnalyticsProvider.get(), hotelAnalyticsDataProvider.get(), hotelAnalyticsInteractorProvider.get(), hotelFeatureExternalNavigatorProvider.get(), hotelOffersRepositoryProvider.get(), hotelScreenInteractorProvider.get(), initialDataProvider.get(), profilePreferencesProvider.get(), routerProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get(), sharingInteractorProvider.get(), stringProviderProvider.get(), switchFavoriteStateAuthProcessorProvider.get(), featureFlagsRepositoryProvider.get(), flagrAbTestRepositoryProvider.get());
  }

  /**
   * Forwards its arguments unchanged, and in the same order, to the constructor.
   */
  public static HotelScreenPresenter_Factory create(Provider<HotelAnalytics> analyticsProvider, Provider<Application> applicationProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<BuildInfo> buildInfoProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelAnalyticsInteractor> hotelAnalyticsInteractorProvider, Provider<HotelFeatureExternalNavigator> hotelFeatureExternalNavigatorProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelScreenInteractor> hotelScreenInteractorProvider, Provider<HotelScreenInitialData> initialDataProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<HotelScreenRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<SharingInteractor> sharingInteractorProvider, Provider<StringProvider> stringProviderProvider, Provider<SwitchFavoriteStateAuthProcessor> switchFavoriteStateAuthProcessorProvider, Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<AbTestRepository> flagrAbTestRepositoryProvider) {
    return new HotelScreenPresenter_Factory(analyticsProvider, applicationProvider, appAnalyticsProvider, appAnalyticsDataProvider, buildInfoProvider, deviceInfoProvider, hotelAnalyticsProvider, hotelAnalyticsDataProvider, hotelAnalyticsInteractorProvider, hotelFeatureExternalNavigatorProvider, hotelOffersRepositoryProvider, hotelScreenInteractorProvider, initialDataProvider, profilePreferencesProvider, routerProvider, rxSchedulersProvider, searchRepositoryProvider, sharingInteractorProvider, stringProviderProvider, switchFavoriteStateAuthProcessorProvider, featureFlagsRepositoryProvider, flagrAbTestRepositoryProvider);
  }

  /**
   * Calls the presenter's constructor with already resolved values in the same order, without
   * touching any provider, so a presenter can be built from objects already at hand.
   */
  public static HotelScreenPresenter newInstance(HotelAnalytics analytics, Application application, AppAnalytics appAnalytics, AppAnalyticsData appAnalyticsData, BuildInfo buildInfo, DeviceInfo deviceInfo, HotelAnalytics hotelAnalytics, HotelAnalyticsData hotelAnalyticsData, HotelAnalyticsInteractor hotelAnalyticsInteractor, HotelFeatureExternalNavigator hotelFeatureExternalNavigator, HotelOffersRepository hotelOffersRepository, HotelScreenInteractor hotelScreenInteractor, HotelScreenInitialData initialData, ProfilePreferences profilePreferences, HotelScreenRouter router, RxSchedulers rxSchedulers, SearchRepository searchRepository, SharingInteractor sharingInteractor, StringProvider stringProvider, SwitchFavoriteStateAuthProcessor switchFavoriteStateAuthProcessor, FeatureFlagsRepository featureFlagsRepository, AbTestRepository flagrAbTestRepository) {
    // Arguments are matched by position only. Most of the types differ, so a shifted argument is a
    // compile error. However, analytics and hotelAnalytics share one type, so swapping them still
    // compiles and hands each value to the other parameter.
    return new HotelScreenPresenter(analytics, application, appAnalytics, appAnalyticsData, buildInfo, deviceInfo, hotelAnalytics, hotelAnalyticsData, hotelAnalyticsInteractor, hotelFeatureExternalNavigator, hotelOffersRepository, hotelScreenInteractor, initialData, profilePreferences, router, rxSchedulers, searchRepository, sharingInteractor, stringProvider, switchFavoriteStateAuthProcessor, featureFlagsRepository, flagrAbTestRepository);
  }
}
