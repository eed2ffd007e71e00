/*
 * Lets Dagger create SearchFeatureNavigatorImpl from three providers: the rate-us, search form and
 * search starter navigators. create() stores them, and get() reads each once and passes them in
 * that order to newInstance(). newInstance() builds the adapter and can also be used without
 * providers.
 */
package com.calbelor.dependencies.navigator;

import com.calbelor.navigator.RateUsScreenNavigator;
import com.calbelor.navigator.SearchFormScreenNavigator;
import com.calbelor.navigator.SearchStarterNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new SearchFeatureNavigatorImpl on every get(), reading its constructor arguments from their providers.
 */
public final class SearchFeatureNavigatorImpl_Factory implements Factory<SearchFeatureNavigatorImpl> {
  private final Provider<RateUsScreenNavigator> rateUsScreenNavigatorProvider;
  private final Provider<SearchFormScreenNavigator> searchFormScreenNavigatorProvider;
  private final Provider<SearchStarterNavigator> searchStarterNavigatorProvider;

  /**
   * Only stores the providers; no navigator is requested until get() runs.
   */
  public SearchFeatureNavigatorImpl_Factory(Provider<RateUsScreenNavigator> rateUsScreenNavigatorProvider, Provider<SearchFormScreenNavigator> searchFormScreenNavigatorProvider, Provider<SearchStarterNavigator> searchStarterNavigatorProvider) {
    this.rateUsScreenNavigatorProvider = rateUsScreenNavigatorProvider;
    this.searchFormScreenNavigatorProvider = searchFormScreenNavigatorProvider;
    this.searchStarterNavigatorProvider = searchStarterNavigatorProvider;
  }

  @Override
  public SearchFeatureNavigatorImpl get() {
    // Builds a fresh adapter per call. The navigators inside are shared only as far as their
    // providers return the same objects.
    return newInstance(rateUsScreenNavigatorProvider.get(), searchFormScreenNavigatorProvider.get(), searchStarterNavigatorProvider.get());
  }

  public static SearchFeatureNavigatorImpl_Factory create(Provider<RateUsScreenNavigator> rateUsScreenNavigatorProvider, Provider<SearchFormScreenNavigator> searchFormScreenNavigatorProvider, Provider<SearchStarterNavigator> searchStarterNavigatorProvider) {
    return new SearchFeatureNavigatorImpl_Factory(rateUsScreenNavigatorProvider, searchFormScreenNavigatorProvider, searchStarterNavigatorProvider);
  }

  public static SearchFeatureNavigatorImpl newInstance(RateUsScreenNavigator rateUsScreenNavigator, SearchFormScreenNavigator searchFormScreenNavigator, SearchStarterNavigator searchStarterNavigator) {
    // The three parameter types differ, so a reordering mistake shows up at compile time.
    return new SearchFeatureNavigatorImpl(rateUsScreenNavigator, searchFormScreenNavigator, searchStarterNavigator);
  }
}
