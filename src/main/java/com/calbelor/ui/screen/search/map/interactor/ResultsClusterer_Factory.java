/*
 * Builds a ResultsClusterer from a ValueProvider fetched from its provider on each get(). There is
 * no caching, so every call returns a new clusterer unless a caller wraps this factory.
 */
package com.calbelor.ui.screen.search.map.interactor;

import com.ixdelia.utils.resources.ValueProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsClusterer_Factory implements Factory<ResultsClusterer> {
  public final Provider<ValueProvider> valueProvider;

  public ResultsClusterer_Factory(Provider<ValueProvider> valueProvider) {
    this.valueProvider = valueProvider;
  }

  @Override
  public ResultsClusterer get() {
    return newInstance(valueProvider.get());
  }

  public static ResultsClusterer_Factory create(Provider<ValueProvider> valueProvider) {
    return new ResultsClusterer_Factory(valueProvider);
  }

  /** Proxies {@link ResultsClusterer#ResultsClusterer}. */
  public static ResultsClusterer newInstance(ValueProvider valueProvider) {
    // Used by get() and by callers that already hold a ValueProvider.
    return new ResultsClusterer(valueProvider);
  }
}
