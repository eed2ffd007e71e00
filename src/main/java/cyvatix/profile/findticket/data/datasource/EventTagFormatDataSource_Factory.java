/*
 * Wires an EventTagFormatDataSource from a single StringProvider: get() asks the stored provider
 * for it and passes it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory, and newInstance constructs the data source from a value the caller already holds.
 */
package cyvatix.profile.findticket.data.datasource;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTagFormatDataSource_Factory
    implements Factory<EventTagFormatDataSource> {
  public final Provider<StringProvider> stringProvider;

  public EventTagFormatDataSource_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public EventTagFormatDataSource get() {
    // No instance is cached here, so each call builds a new data source.
    return newInstance(stringProvider.get());
  }

  public static EventTagFormatDataSource_Factory create(
      Provider<StringProvider> stringProvider) {
    return new EventTagFormatDataSource_Factory(stringProvider);
  }

  public static EventTagFormatDataSource newInstance(StringProvider stringProvider) {
    return new EventTagFormatDataSource(stringProvider);
  }
}
