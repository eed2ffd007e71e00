/*
 * Supplies SortComparatorFactory objects for Dagger; as the class needs no dependencies, create
 * hands out one shared factory held in InstanceHolder, while get builds a new
 * SortComparatorFactory on each call.
 */
package cyvatix.flights.search.sorttickets;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SortComparatorFactory_Factory implements Factory<SortComparatorFactory> {
  @Override
  public SortComparatorFactory get() {
    return newInstance();
  }

  public static SortComparatorFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortComparatorFactory newInstance() {
    return new SortComparatorFactory();
  }

  public static final class InstanceHolder {
    public static final SortComparatorFactory_Factory INSTANCE = new SortComparatorFactory_Factory();
  }
}
