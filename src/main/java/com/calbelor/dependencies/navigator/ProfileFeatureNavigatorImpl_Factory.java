/*
 * Lets Dagger create ProfileFeatureNavigatorImpl from four providers, one per constructor
 * argument. create() only stores the providers, and nothing is built until get(). get() reads
 * every provider once and passes the results to newInstance(), the same path a caller with
 * ready-made navigators can use directly.
 */
package com.calbelor.dependencies.navigator;

import com.calbelor.navigator.AuthScreenNavigator;
import com.calbelor.navigator.DeveloperScreenNavigator;
import com.calbelor.navigator.RateUsScreenNavigator;
import com.calbelor.navigator.SearchStarterNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new ProfileFeatureNavigatorImpl on every get(), reading its constructor arguments from their providers.
 */
public final class ProfileFeatureNavigatorImpl_Factory implements Factory<ProfileFeatureNavigatorImpl> {
  /**
   * The four fields follow the constructor's parameter order, which get() and newInstance() rely
   * on.
   */
  private final Provider<AuthScreenNavigator> authScreenNavigatorProvider;
  private final Provider<DeveloperScreenNavigator> developerScreenNavigatorProvider;
  private final Provider<RateUsScreenNavigator> rateUsScreenNavigatorProvider;
  private final Provider<SearchStarterNavigator> searchStarterNavigatorProvider;

  public ProfileFeatureNavigatorImpl_Factory(Provider<AuthScreenNavigator> authScreenNavigatorProvider, Provider<DeveloperScreenNavigator> developerScreenNavigatorProvider, Provider<RateUsScreenNavigator> rateUsScreenNavigatorProvider, Provider<SearchStarterNavigator> searchStarterNavigatorProvider) {
    this.authScreenNavigatorProvider = authScreenNavigatorProvider;
    this.developerScreenNavigatorProvider = developerScreenNavigatorProvider;
    this.rateUsScreenNavigatorProvider = rateUsScreenNavigatorProvider;
    this.searchStarterNavigatorProvider = searchStarterNavigatorProvider;
  }

  @Override
  public ProfileFeatureNavigatorImpl get() {
    // Each call asks all four providers again, so two get() calls yield two distinct adapters.
    // Their navigators are shared only if the providers are scoped.
    return newInstance(authScreenNavigatorProvider.get(), developerScreenNavigatorProvider.get(), rateUsScreenNavigatorProvider.get(), searchStarterNavigatorProvider.get());
  }

  public static ProfileFeatureNavigatorImpl_Factory create(Provider<AuthScreenNavigator> authScreenNavigatorProvider, Provider<DeveloperScreenNavigator> developerScreenNavigatorProvider, Provider<RateUsScreenNavigator> rateUsScreenNavigatorProvider, Provider<SearchStarterNavigator> searchStarterNavigatorProvider) {
    return new ProfileFeatureNavigatorImpl_Factory(authScreenNavigatorProvider, developerScreenNavigatorProvider, rateUsScreenNavigatorProvider, searchStarterNavigatorProvider);
  }

  public static ProfileFeatureNavigatorImpl newInstance(AuthScreenNavigator authScreenNavigator, DeveloperScreenNavigator developerScreenNavigator, RateUsScreenNavigator rateUsScreenNavigator, SearchStarterNavigator searchStarterNavigator) {
    // All four parameters have different types, so passing them in the wrong order fails to
    // compile rather than misrouting a navigator.
    return new ProfileFeatureNavigatorImpl(authScreenNavigator, developerScreenNavigator, rateUsScreenNavigator, searchStarterNavigator);
  }
}
