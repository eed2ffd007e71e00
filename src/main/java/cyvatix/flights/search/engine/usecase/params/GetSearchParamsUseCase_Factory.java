/*
 * Builds GetSearchParamsUseCase instances for Dagger, taking the GetSearchStartParamsUseCase they
 * wrap from a provider. create() wraps a provider in a new factory, and get() resolves that
 * provider and calls newInstance().
 */
package cyvatix.flights.search.engine.usecase.params;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetSearchParamsUseCase_Factory implements Factory<GetSearchParamsUseCase> {
  public final Provider<GetSearchStartParamsUseCase> getSearchStartParamsProvider;

  public GetSearchParamsUseCase_Factory(Provider<GetSearchStartParamsUseCase> getSearchStartParamsProvider) {
    this.getSearchStartParamsProvider = getSearchStartParamsProvider;
  }

  @Override
  public GetSearchParamsUseCase get() {
    // Each call makes a new use case. The provider is only asked here, so creating the factory
    // resolves nothing.
    return newInstance(getSearchStartParamsProvider.get());
  }

  public static GetSearchParamsUseCase_Factory create(Provider<GetSearchStartParamsUseCase> getSearchStartParamsProvider) {
    return new GetSearchParamsUseCase_Factory(getSearchStartParamsProvider);
  }

  public static GetSearchParamsUseCase newInstance(GetSearchStartParamsUseCase getSearchStartParams) {
    return new GetSearchParamsUseCase(getSearchStartParams);
  }
}
