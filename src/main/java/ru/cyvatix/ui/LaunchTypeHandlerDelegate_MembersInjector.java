/*
 * Sets dependencies on a LaunchTypeHandlerDelegate: each static method writes one given object
 * into the delegate field of the same role. The methods do no checks, so a null argument is stored
 * as is. Each one touches a separate field, so they can run in any order. Nothing here creates
 * objects; callers supply both the delegate and the values.
 */
package ru.cyvatix.ui;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.flights.search.filters.domain.presets.SaveFilterPresetsUseCase;
import cyvatix.profile.auth.api.LoginStatsInteractor;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.core.shortener.UrlShortener;

import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.navigation.MainTabsProvider;
import ru.cyvatix.screen.initial.LaunchStatsInteractor;
import ru.cyvatix.statistics.NotificationStatistics;
import ru.cyvatix.ui.launch.FlightsLaunchRouter;
import ru.cyvatix.ui.launch.HotelsLaunchRouter;
import ru.cyvatix.ui.launch.RouterRegistry;
import ru.cyvatix.ui.launch.SubscriptionsLaunchRouter;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Has no instance state and offers only static setters, so it is used by calling them directly.
 */
public final class LaunchTypeHandlerDelegate_MembersInjector {

    /**
     * Each setter overwrites any earlier value in its field, so calling one twice keeps the second
     * value.
     */
    public static void injectNotificationStatistics(LaunchTypeHandlerDelegate instance, NotificationStatistics notificationStatistics) {
        instance.notificationStatistics = notificationStatistics;
    }

    public static void injectStatisticsTracker(LaunchTypeHandlerDelegate instance, StatisticsTracker statisticsTracker) {
        instance.statisticsTracker = statisticsTracker;
    }

    public static void injectUserIdentificationPrefs(LaunchTypeHandlerDelegate instance, UserIdentificationPrefs userIdentificationPrefs) {
        instance.userIdentificationPrefs = userIdentificationPrefs;
    }

    /**
     * router receives the general AppRouter. The calls below fill the separate flights, hotels and
     * subscriptions launch routers and the router registry.
     */
    public static void injectRouter(LaunchTypeHandlerDelegate instance, AppRouter router) {
        instance.router = router;
    }

    public static void injectRouterFlights(LaunchTypeHandlerDelegate instance, FlightsLaunchRouter routerFlights) {
        instance.routerFlights = routerFlights;
    }

    public static void injectRouterHotels(LaunchTypeHandlerDelegate instance, HotelsLaunchRouter routerHotels) {
        instance.routerHotels = routerHotels;
    }

    public static void injectRouterRegistry(LaunchTypeHandlerDelegate instance, RouterRegistry routerRegistry) {
        instance.routerRegistry = routerRegistry;
    }

    public static void injectRouterSubscriptions(LaunchTypeHandlerDelegate instance, SubscriptionsLaunchRouter routerSubscriptions) {
        instance.routerSubscriptions = routerSubscriptions;
    }

    public static void injectAppBuildInfo(LaunchTypeHandlerDelegate instance, AppBuildInfo appBuildInfo) {
        instance.appBuildInfo = appBuildInfo;
    }

    public static void injectSaveFilterPresets(LaunchTypeHandlerDelegate instance, SaveFilterPresetsUseCase saveFilterPresets) {
        instance.saveFilterPresets = saveFilterPresets;
    }

    public static void injectLoginStatsInteractor(LaunchTypeHandlerDelegate instance, LoginStatsInteractor loginStatsInteractor) {
        instance.loginStatsInteractor = loginStatsInteractor;
    }

    public static void injectLaunchStatsInteractor(LaunchTypeHandlerDelegate instance, LaunchStatsInteractor launchStatsInteractor) {
        instance.launchStatsInteractor = launchStatsInteractor;
    }

    /**
     * The delegate's fields must be visible from this package for these direct writes to compile.
     */
    public static void injectUrlShortener(LaunchTypeHandlerDelegate instance, UrlShortener urlShortener) {
        instance.urlShortener = urlShortener;
    }

    public static void injectFeatureFlagRepository(LaunchTypeHandlerDelegate instance, FeatureFlagsRepository featureFlagRepository) {
        instance.featureFlagRepository = featureFlagRepository;
    }

    public static void injectMainTabsProvider(LaunchTypeHandlerDelegate instance, MainTabsProvider mainTabsProvider) {
        instance.mainTabsProvider = mainTabsProvider;
    }
}
