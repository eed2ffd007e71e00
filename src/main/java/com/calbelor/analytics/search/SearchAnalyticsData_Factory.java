/*
 * Supplies SearchAnalyticsData through Dagger's Factory interface, building a fresh instance on
 * each get() and sharing one stateless factory object through a lazily initialized holder.
 */
package com.calbelor.analytics.search;

import dagger.internal.Factory;

public final class SearchAnalyticsData_Factory implements Factory<SearchAnalyticsData> {
  @Override
  public SearchAnalyticsData get() {
    return newInstance();
  }

  public static SearchAnalyticsData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchAnalyticsData newInstance() {
    return new SearchAnalyticsData();
  }

  public static final class InstanceHolder {
    public static final SearchAnalyticsData_Factory INSTANCE = new SearchAnalyticsData_Factory();
  }
}
