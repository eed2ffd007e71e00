/*
 * Builds BadgeViewStateProvider objects for Dagger, taking the StringProvider they need from an
 * injected Provider. The graph calls create once with that Provider and then get for each
 * instance; newInstance skips the Provider and builds from a ready StringProvider.
 */
package cyvatix.flights.search.results.presentation.mapper;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BadgeViewStateProvider_Factory implements Factory<BadgeViewStateProvider> {
  public final Provider<StringProvider> stringProvider;

  public BadgeViewStateProvider_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public BadgeViewStateProvider get() {
    // The Provider is asked for a StringProvider on every call, and a new BadgeViewStateProvider
    // is constructed each time.
    return newInstance(stringProvider.get());
  }

  public static BadgeViewStateProvider_Factory create(Provider<StringProvider> stringProvider) {
    return new BadgeViewStateProvider_Factory(stringProvider);
  }

  public static BadgeViewStateProvider newInstance(StringProvider stringProvider) {
    return new BadgeViewStateProvider(stringProvider);
  }
}
