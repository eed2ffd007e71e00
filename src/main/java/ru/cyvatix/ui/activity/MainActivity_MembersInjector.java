/*
 * Static setters that place each of MainActivity's collaborators into its matching field: routing
 * (AppRouter, AuthRouter, NavigatorHolder), fragment creation, preferences, remote config and
 * feature flags, statistics and performance tracking, app access, hotel search, and the trips and
 * hotels badge counters. Each method writes exactly one field and reads nothing, so the methods
 * share no state and may be called in any order. A second call for the same field overwrites the
 * first. Nothing is checked, so a null argument is stored as is and only fails later, when the
 * activity uses that field.
 */
package ru.cyvatix.ui.activity;

import android.content.SharedPreferences;

import cyvatix.common.badge.domain.usecase.ClearHotelsCounterUseCase;
import cyvatix.common.badge.domain.usecase.ClearTripsCounterUseCase;
import cyvatix.common.badge.domain.usecase.GetHotelsCounterUseCase;
import cyvatix.common.badge.domain.usecase.GetTripsCounterUseCase;
import cyvatix.common.di.android.fragment.DaggerFragmentFactory;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.navigation.NavigatorHolder;
import cyvatix.common.performance.PerformanceTracker;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.flights.booking.paymentsuccess.api.OpenHotelSearchEventRepository;
import cyvatix.profile.auth.api.AuthRouter;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import ru.cyvatix.api.mobiletracking.InstallConversionTracker;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.navigation.MainTabsProvider;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.screen.restriction.AppAccessDelegate;
import ru.cyvatix.statistics.NavigationStatisticsInteractor;
import ru.cyvatix.ui.SnackbarDelegate;

/**
 * Holds no instance state: every member is static and takes the target activity as an explicit
 * argument. Because it assigns MainActivity's fields directly, those fields must be visible from
 * this package, so they cannot be private.
 */
public final class MainActivity_MembersInjector {
  public static void injectAppRouter(MainActivity instance, AppRouter appRouter) {
    instance.appRouter = appRouter;
  }

  /**
   * Stored only; nothing here installs the factory on the activity's fragment manager.
   */
  public static void injectFragmentFactory(MainActivity instance,
      DaggerFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectAuthRouter(MainActivity instance, AuthRouter authRouter) {
    instance.authRouter = authRouter;
  }

  /**
   * The navigator holder and AppRouter are injected separately, and nothing here links one to the
   * other.
   */
  public static void injectNavigatorHolder(MainActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectNavigationStatisticsInteractor(MainActivity instance,
      NavigationStatisticsInteractor navigationStatisticsInteractor) {
    instance.navigationStatisticsInteractor = navigationStatisticsInteractor;
  }

  public static void injectDevSettings(MainActivity instance, DevSettings devSettings) {
    instance.devSettings = devSettings;
  }

  /**
   * Raw SharedPreferences and AppPreferences land in two separate fields, and this class does not
   * derive one from the other.
   */
  public static void injectPreferences(MainActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSnackbarDelegate(MainActivity instance,
      SnackbarDelegate snackbarDelegate) {
    instance.snackbarDelegate = snackbarDelegate;
  }

  public static void injectAppPreferences(MainActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * Remote config and feature flags are two independent sources, held side by side.
   */
  public static void injectRemoteConfigRepository(MainActivity instance,
      AsRemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectFeatureFlagsRepository(MainActivity instance,
      FeatureFlagsRepository featureFlagsRepository) {
    instance.featureFlagsRepository = featureFlagsRepository;
  }

  public static void injectHotelSearchEventRepository(MainActivity instance,
      OpenHotelSearchEventRepository hotelSearchEventRepository) {
    instance.hotelSearchEventRepository = hotelSearchEventRepository;
  }

  public static void injectMainTabsProvider(MainActivity instance,
      MainTabsProvider mainTabsProvider) {
    instance.mainTabsProvider = mainTabsProvider;
  }

  public static void injectHotelsSearchInteractor(MainActivity instance,
      HotelsSearchInteractor hotelsSearchInteractor) {
    instance.hotelsSearchInteractor = hotelsSearchInteractor;
  }

  public static void injectPerformanceTracker(MainActivity instance,
      PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  public static void injectAppAccessDelegate(MainActivity instance,
      AppAccessDelegate appAccessDelegate) {
    instance.appAccessDelegate = appAccessDelegate;
  }

  /**
   * StatisticsTracker, NavigationStatisticsInteractor and InstallConversionTracker are separate
   * fields, and injecting one sets none of the others.
   */
  public static void injectStatisticsTracker(MainActivity instance,
      StatisticsTracker statisticsTracker) {
    instance.statisticsTracker = statisticsTracker;
  }

  public static void injectConversionTracker(MainActivity instance,
      InstallConversionTracker conversionTracker) {
    instance.conversionTracker = conversionTracker;
  }

  /**
   * Trips and hotels each get a get/clear pair of counter use cases, four fields in all, each set
   * by its own method.
   */
  public static void injectGetTripsCounterUseCase(MainActivity instance,
      GetTripsCounterUseCase getTripsCounterUseCase) {
    instance.getTripsCounterUseCase = getTripsCounterUseCase;
  }

  public static void injectClearTripsCounterUseCase(MainActivity instance,
      ClearTripsCounterUseCase clearTripsCounterUseCase) {
    instance.clearTripsCounterUseCase = clearTripsCounterUseCase;
  }

  public static void injectGetHotelsCounterUseCase(MainActivity instance,
      GetHotelsCounterUseCase getHotelsCounterUseCase) {
    instance.getHotelsCounterUseCase = getHotelsCounterUseCase;
  }

  public static void injectClearHotelsCounterUseCase(MainActivity instance,
      ClearHotelsCounterUseCase clearHotelsCounterUseCase) {
    instance.clearHotelsCounterUseCase = clearHotelsCounterUseCase;
  }
}
