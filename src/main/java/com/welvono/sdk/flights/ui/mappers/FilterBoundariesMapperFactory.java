/*
 * Supplies FilterBoundariesMapper instances to the dependency graph. get asks the held provider
 * for a CommonPreferences and passes it to newInstance, which calls the mapper constructor, so
 * every get call builds a new mapper.
 */
package com.welvono.sdk.flights.ui.mappers;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;

public final class FilterBoundariesMapperFactory implements Factory<FilterBoundariesMapper> {
  private final javax.inject.Provider<CommonPreferences> provider;

  public FilterBoundariesMapperFactory(javax.inject.Provider<CommonPreferences> provider) {
    this.provider = provider;
  }

  @Override
  public FilterBoundariesMapper get() {
    return newInstance(provider.get());
  }

  public static FilterBoundariesMapperFactory create(javax.inject.Provider<CommonPreferences> provider) {
    return new FilterBoundariesMapperFactory(provider);
  }

  public static FilterBoundariesMapper newInstance(CommonPreferences provider) {
    return new FilterBoundariesMapper(provider);
  }
}
