/*
 * A Dagger Factory for AppRateSuggestionInteractor. It keeps one provider per constructor
 * argument: the app preferences, the stats preferences repository, the crash handler and the
 * rate-app statistics. Each get turns them into a new interactor.
 */
package ru.cyvatix.screen.searching.suggestions.apprate;

import cyvatix.common.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.screen.profile.RateAppStatistics;
import ru.cyvatix.utils.AppCrashHandler;

public final class AppRateSuggestionInteractor_Factory implements Factory<AppRateSuggestionInteractor> {
  public final Provider<AppPreferences> prefsProvider;

  public final Provider<StatsPrefsRepository> statsRepositoryProvider;

  public final Provider<AppCrashHandler> appCrashHandlerProvider;

  public final Provider<RateAppStatistics> rateAppStatisticsProvider;

  public AppRateSuggestionInteractor_Factory(Provider<AppPreferences> prefsProvider,
      Provider<StatsPrefsRepository> statsRepositoryProvider,
      Provider<AppCrashHandler> appCrashHandlerProvider,
      Provider<RateAppStatistics> rateAppStatisticsProvider) {
    this.prefsProvider = prefsProvider;
    this.statsRepositoryProvider = statsRepositoryProvider;
    this.appCrashHandlerProvider = appCrashHandlerProvider;
    this.rateAppStatisticsProvider = rateAppStatisticsProvider;
  }

  @Override
  public AppRateSuggestionInteractor get() {
    // Reads all four providers on every call, so a new interactor is built each time. Whether its
    // arguments are shared depends on how the providers were bound.
    return newInstance(prefsProvider.get(), statsRepositoryProvider.get(), appCrashHandlerProvider.get(), rateAppStatisticsProvider.get());
  }

  public static AppRateSuggestionInteractor_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<StatsPrefsRepository> statsRepositoryProvider,
      Provider<AppCrashHandler> appCrashHandlerProvider,
      Provider<RateAppStatistics> rateAppStatisticsProvider) {
    // Wraps the providers without reading them.
    return new AppRateSuggestionInteractor_Factory(prefsProvider, statsRepositoryProvider, appCrashHandlerProvider, rateAppStatisticsProvider);
  }

  public static AppRateSuggestionInteractor newInstance(AppPreferences prefs,
      StatsPrefsRepository statsRepository, AppCrashHandler appCrashHandler,
      RateAppStatistics rateAppStatistics) {
    // The arguments are passed to the constructor by position, so they must stay in this order:
    // preferences, stats repository, crash handler, statistics.
    return new AppRateSuggestionInteractor(prefs, statsRepository, appCrashHandler, rateAppStatistics);
  }
}
