/*
 * Builds FilterPresetsRepositoryImpl for Dagger. The repository has no constructor arguments, so
 * the factory has no fields.
 */
package cyvatix.flights.search.filters.data;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FilterPresetsRepositoryImpl_Factory implements Factory<FilterPresetsRepositoryImpl> {
  @Override
  public FilterPresetsRepositoryImpl get() {
    return newInstance();
  }

  public static FilterPresetsRepositoryImpl_Factory create() {
    // Hands out the shared stateless factory from InstanceHolder. get() still makes a new, empty
    // presets repository on each call.
    return InstanceHolder.INSTANCE;
  }

  public static FilterPresetsRepositoryImpl newInstance() {
    return new FilterPresetsRepositoryImpl();
  }

  public static final class InstanceHolder {
    public static final FilterPresetsRepositoryImpl_Factory INSTANCE = new FilterPresetsRepositoryImpl_Factory();
  }
}
