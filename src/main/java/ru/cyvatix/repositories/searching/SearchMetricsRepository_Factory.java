/*
 * Dagger factory for SearchMetricsRepository, which takes no dependencies. create() hands out one
 * shared factory from a lazily loaded holder class, while get() still builds a new repository on
 * every call.
 */
package ru.cyvatix.repositories.searching;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SearchMetricsRepository_Factory implements Factory<SearchMetricsRepository> {
  @Override
  public SearchMetricsRepository get() {
    return newInstance();
  }

  public static SearchMetricsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchMetricsRepository newInstance() {
    return new SearchMetricsRepository();
  }

  private static final class InstanceHolder {
    private static final SearchMetricsRepository_Factory INSTANCE = new SearchMetricsRepository_Factory();
  }
}
