/*
 * Lets Dagger create SearchFormFeatureNavigatorImpl from a single location picker provider. get()
 * reads that provider once per call and hands the result to newInstance(), which callers already
 * holding a navigator can also use.
 */
package com.calbelor.dependencies.navigator;

import com.calbelor.navigator.LocationPickerScreenNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new SearchFormFeatureNavigatorImpl on every get(), reading its constructor arguments from their providers.
 */
public final class SearchFormFeatureNavigatorImpl_Factory implements Factory<SearchFormFeatureNavigatorImpl> {
  private final Provider<LocationPickerScreenNavigator> locationPickerScreenNavigatorProvider;

  public SearchFormFeatureNavigatorImpl_Factory(Provider<LocationPickerScreenNavigator> locationPickerScreenNavigatorProvider) {
    this.locationPickerScreenNavigatorProvider = locationPickerScreenNavigatorProvider;
  }

  @Override
  public SearchFormFeatureNavigatorImpl get() {
    // Each get() builds a new adapter. The picker is the same object across calls only if its
    // provider is scoped.
    return newInstance(locationPickerScreenNavigatorProvider.get());
  }

  public static SearchFormFeatureNavigatorImpl_Factory create(Provider<LocationPickerScreenNavigator> locationPickerScreenNavigatorProvider) {
    return new SearchFormFeatureNavigatorImpl_Factory(locationPickerScreenNavigatorProvider);
  }

  public static SearchFormFeatureNavigatorImpl newInstance(LocationPickerScreenNavigator locationPickerScreenNavigator) {
    return new SearchFormFeatureNavigatorImpl(locationPickerScreenNavigator);
  }
}
