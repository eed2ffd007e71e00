/*
 * Builds GetHotelCitySearchParametersUseCase instances from a provider of SearchParamsRepository.
 * create wraps the provider, and get() asks it for a repository before passing that repository to
 * newInstance.
 */
package ru.cyvatix.hotels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

/**
 * Dagger factory for GetHotelCitySearchParametersUseCase. Unscoped: get() builds a new use case on
 * every call.
 */
public final class GetHotelCitySearchParametersUseCase_Factory implements Factory<GetHotelCitySearchParametersUseCase> {
  /**
   * The provider is asked only when get() runs, not when the factory is built, so the repository
   * can be created lazily.
   */
  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public GetHotelCitySearchParametersUseCase_Factory(Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public GetHotelCitySearchParametersUseCase get() {
    return newInstance(searchParamsRepositoryProvider.get());
  }

  public static GetHotelCitySearchParametersUseCase_Factory create(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new GetHotelCitySearchParametersUseCase_Factory(searchParamsRepositoryProvider);
  }

  /**
   * newInstance skips the provider, so a caller that already holds a repository can build the use
   * case directly.
   */
  public static GetHotelCitySearchParametersUseCase newInstance(SearchParamsRepository searchParamsRepository) {
    return new GetHotelCitySearchParametersUseCase(searchParamsRepository);
  }
}
