/*
 * Supplies SearchResultsNotifier instances for injection. The seven providers are stored as given;
 * get() reads each once, in constructor order, and passes them to newInstance, which calls the
 * constructor. No dependency is resolved until get() is called.
 */
package com.calbelor.notifier;

import android.app.Application;
import com.calbelor.analytics.search.SearchAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.AppForegroundStateProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new SearchResultsNotifier on every get(), reading its constructor arguments from their providers.
 */
public final class SearchResultsNotifier_Factory implements Factory<SearchResultsNotifier> {
  /**
   * There is one provider per constructor parameter of SearchResultsNotifier, each fixed at
   * construction and listed in the same order.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;
  /**
   * appForegroundStateProviderProvider supplies the AppForegroundStateProvider whose foreground
   * flag the notifier checks on each result.
   */
  private final Provider<AppForegroundStateProvider> appForegroundStateProviderProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<SearchAnalytics> searchAnalyticsProvider;
  private final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  /**
   * Keeps each provider without calling it.
   */
  public SearchResultsNotifier_Factory(Provider<Application> applicationProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<AppForegroundStateProvider> appForegroundStateProviderProvider, Provider<StringProvider> stringProviderProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchAnalytics> searchAnalyticsProvider, Provider<SearchAnalyticsData> searchAnalyticsDataProvider) {
    this.applicationProvider = applicationProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.appForegroundStateProviderProvider = appForegroundStateProviderProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
  }

  @Override
  public SearchResultsNotifier get() {
    // Each call builds a separate notifier with its own disposable. One instance's start() does
    // not see another's subscription, and stop() on one leaves the other subscribed, though both
    // post under the same notification id.
    return newInstance(applicationProvider.get(), searchRepositoryProvider.get(), appForegroundStateProviderProvider.get(), stringProviderProvider.get(), rxSchedulersProvider.get(), searchAnalyticsProvider.get(), searchAnalyticsDataProvider.get());
  }

  /**
   * Takes providers rather than instances, so a dependency can be wired before it is available; it
   * is first needed in get().
   */
  public static SearchResultsNotifier_Factory create(Provider<Application> applicationProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<AppForegroundStateProvider> appForegroundStateProviderProvider, Provider<StringProvider> stringProviderProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchAnalytics> searchAnalyticsProvider, Provider<SearchAnalyticsData> searchAnalyticsDataProvider) {
    return new SearchResultsNotifier_Factory(applicationProvider, searchRepositoryProvider, appForegroundStateProviderProvider, stringProviderProvider, rxSchedulersProvider, searchAnalyticsProvider, searchAnalyticsDataProvider);
  }

  /**
   * Argument order mirrors the constructor, with Application first and SearchAnalyticsData last;
   * reordering the constructor means reordering these arguments and the provider reads in get()
   * alike.
   */
  public static SearchResultsNotifier newInstance(Application application, SearchRepository searchRepository, AppForegroundStateProvider appForegroundStateProvider, StringProvider stringProvider, RxSchedulers rxSchedulers, SearchAnalytics searchAnalytics, SearchAnalyticsData searchAnalyticsData) {
    return new SearchResultsNotifier(application, searchRepository, appForegroundStateProvider, stringProvider, rxSchedulers, searchAnalytics, searchAnalyticsData);
  }
}
