/*
 * Dagger factory for SortFactory with no caching: get() takes a fresh BadgesInteractor from the
 * provider and builds a new SortFactory on every call, so scoping is up to the provider. The
 * static create and newInstance let the graph build the factory or the object itself without an
 * instance.
 */
package ru.cyvatix.sort.domain;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.search.badges.BadgesInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortFactory_Factory implements Factory<SortFactory> {
  private final Provider<BadgesInteractor> badgesInteractorProvider;

  public SortFactory_Factory(Provider<BadgesInteractor> badgesInteractorProvider) {
    this.badgesInteractorProvider = badgesInteractorProvider;
  }

  @Override
  public SortFactory get() {
    return newInstance(badgesInteractorProvider.get());
  }

  public static SortFactory_Factory create(Provider<BadgesInteractor> badgesInteractorProvider) {
    return new SortFactory_Factory(badgesInteractorProvider);
  }

  public static SortFactory newInstance(BadgesInteractor badgesInteractor) {
    return new SortFactory(badgesInteractor);
  }
}
