/*
 * Supplies FiltersAnalyticsData objects: create() returns one lazily held shared factory, and each
 * get() or newInstance() call makes a new object.
 */
package com.calbelor.analytics.filters;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class FiltersAnalyticsData_Factory implements Factory<FiltersAnalyticsData> {
  @Override
  public FiltersAnalyticsData get() {
    return newInstance();
  }

  public static FiltersAnalyticsData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FiltersAnalyticsData newInstance() {
    return new FiltersAnalyticsData();
  }

  public static final class InstanceHolder {
    public static final FiltersAnalyticsData_Factory INSTANCE = new FiltersAnalyticsData_Factory();
  }
}
