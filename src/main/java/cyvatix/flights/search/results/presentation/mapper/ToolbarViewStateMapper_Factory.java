/*
 * Dagger factory for ToolbarViewStateMapper. It holds providers for the places repository and the
 * string provider; each get() takes one of each and passes them to newInstance(), building a new
 * mapper per call.
 */
package cyvatix.flights.search.results.presentation.mapper;

import com.ixdelia.utils.resources.StringProvider;

import cyvatix.common.places.service.repository.PlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ToolbarViewStateMapper_Factory implements Factory<ToolbarViewStateMapper> {
  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<StringProvider> stringProvider;

  public ToolbarViewStateMapper_Factory(Provider<PlacesRepository> placesRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ToolbarViewStateMapper get() {
    // Both providers are asked on every get(), in the order the ToolbarViewStateMapper constructor
    // expects: places repository, then strings.
    return newInstance(placesRepositoryProvider.get(), stringProvider.get());
  }

  public static ToolbarViewStateMapper_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider, Provider<StringProvider> stringProvider) {
    return new ToolbarViewStateMapper_Factory(placesRepositoryProvider, stringProvider);
  }

  public static ToolbarViewStateMapper newInstance(PlacesRepository placesRepository,
      StringProvider stringProvider) {
    return new ToolbarViewStateMapper(placesRepository, stringProvider);
  }
}
