/*
 * Lets Dagger create HotelFeatureNavigatorImpl from two providers. create() wraps the providers,
 * get() pulls one navigator from each and calls newInstance(), and newInstance() builds the
 * adapter directly from instances a caller already holds.
 */
package com.calbelor.dependencies.navigator;

import com.calbelor.navigator.AuthScreenNavigator;
import com.calbelor.navigator.SearchFormScreenNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new HotelFeatureNavigatorImpl on every get(), reading its constructor arguments from their providers.
 */
public final class HotelFeatureNavigatorImpl_Factory implements Factory<HotelFeatureNavigatorImpl> {
  private final Provider<AuthScreenNavigator> authScreenNavigatorProvider;
  private final Provider<SearchFormScreenNavigator> searchFormScreenNavigatorProvider;

  public HotelFeatureNavigatorImpl_Factory(Provider<AuthScreenNavigator> authScreenNavigatorProvider, Provider<SearchFormScreenNavigator> searchFormScreenNavigatorProvider) {
    this.authScreenNavigatorProvider = authScreenNavigatorProvider;
    this.searchFormScreenNavigatorProvider = searchFormScreenNavigatorProvider;
  }

  @Override
  public HotelFeatureNavigatorImpl get() {
    // Both providers are queried again on each call. Whether the navigators are shared therefore
    // depends on how the providers are scoped.
    return newInstance(authScreenNavigatorProvider.get(), searchFormScreenNavigatorProvider.get());
  }

  public static HotelFeatureNavigatorImpl_Factory create(Provider<AuthScreenNavigator> authScreenNavigatorProvider, Provider<SearchFormScreenNavigator> searchFormScreenNavigatorProvider) {
    return new HotelFeatureNavigatorImpl_Factory(authScreenNavigatorProvider, searchFormScreenNavigatorProvider);
  }

  public static HotelFeatureNavigatorImpl newInstance(AuthScreenNavigator authScreenNavigator, SearchFormScreenNavigator searchFormScreenNavigator) {
    // Arguments go in constructor order: the auth navigator first, then the search form navigator.
    return new HotelFeatureNavigatorImpl(authScreenNavigator, searchFormScreenNavigator);
  }
}
