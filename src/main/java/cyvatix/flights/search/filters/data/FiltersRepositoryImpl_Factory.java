/*
 * Builds FiltersRepositoryImpl for Dagger. It takes no arguments, so all callers of create() share
 * one stateless factory from InstanceHolder.
 */
package cyvatix.flights.search.filters.data;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FiltersRepositoryImpl_Factory implements Factory<FiltersRepositoryImpl> {
  @Override
  public FiltersRepositoryImpl get() {
    // Each call returns a repository with no kit saved yet, and its get() throws until save() is
    // called.
    return newInstance();
  }

  public static FiltersRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FiltersRepositoryImpl newInstance() {
    return new FiltersRepositoryImpl();
  }

  public static final class InstanceHolder {
    public static final FiltersRepositoryImpl_Factory INSTANCE = new FiltersRepositoryImpl_Factory();
  }
}
