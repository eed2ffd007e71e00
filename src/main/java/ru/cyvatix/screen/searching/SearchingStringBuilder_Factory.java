/*
 * A Dagger Factory for SearchingStringBuilder. It holds providers for the search params
 * repository, the places repository and the string provider, and passes their values to the
 * constructor in that order.
 */
package ru.cyvatix.screen.searching;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.ixdelia.utils.resources.StringProvider;
import cyvatix.common.places.service.repository.PlacesRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

public final class SearchingStringBuilder_Factory implements Factory<SearchingStringBuilder> {
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;
  private final Provider<PlacesRepository> placesRepositoryProvider;
  private final Provider<StringProvider> stringProviderProvider;

  public SearchingStringBuilder_Factory(Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<PlacesRepository> placesRepositoryProvider, Provider<StringProvider> stringProviderProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public SearchingStringBuilder get() {
    // Asks each provider for its value on every call and builds a new SearchingStringBuilder from
    // them; no instance is kept here.
    return newInstance(searchParamsRepositoryProvider.get(), placesRepositoryProvider.get(), stringProviderProvider.get());
  }

  /**
   * Only wraps the three providers; nothing is resolved until get is called.
   */
  public static SearchingStringBuilder_Factory create(Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<PlacesRepository> placesRepositoryProvider, Provider<StringProvider> stringProviderProvider) {
    return new SearchingStringBuilder_Factory(searchParamsRepositoryProvider, placesRepositoryProvider, stringProviderProvider);
  }

  /**
   * Builds the object straight from values already at hand; get goes through here too.
   */
  public static SearchingStringBuilder newInstance(SearchParamsRepository searchParamsRepository, PlacesRepository placesRepository, StringProvider stringProvider) {
    return new SearchingStringBuilder(searchParamsRepository, placesRepository, stringProvider);
  }
}
