/*
 * Builds ObserveSearchResultUseCase instances for Dagger from two providers, one for
 * GetSearchResultUseCase and one for ObserveSearchStatusUseCase. get() resolves both and hands
 * them to newInstance(). The resulting use case combines the two: it reads the status stream and
 * loads the stored result whenever a status reports results.
 */
package cyvatix.flights.search.engine.usecase.result;

import cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ObserveSearchResultUseCase_Factory implements Factory<ObserveSearchResultUseCase> {
  public final Provider<GetSearchResultUseCase> getSearchResultProvider;
  public final Provider<ObserveSearchStatusUseCase> observeSearchStatusProvider;

  public ObserveSearchResultUseCase_Factory(Provider<GetSearchResultUseCase> getSearchResultProvider, Provider<ObserveSearchStatusUseCase> observeSearchStatusProvider) {
    this.getSearchResultProvider = getSearchResultProvider;
    this.observeSearchStatusProvider = observeSearchStatusProvider;
  }

  @Override
  public ObserveSearchResultUseCase get() {
    // Arguments go in constructor order, with the result reader first and the status observer
    // second. Because their types differ, passing the two providers the other way round would not
    // compile.
    return newInstance(getSearchResultProvider.get(), observeSearchStatusProvider.get());
  }

  public static ObserveSearchResultUseCase_Factory create(Provider<GetSearchResultUseCase> getSearchResultProvider, Provider<ObserveSearchStatusUseCase> observeSearchStatusProvider) {
    return new ObserveSearchResultUseCase_Factory(getSearchResultProvider, observeSearchStatusProvider);
  }

  public static ObserveSearchResultUseCase newInstance(GetSearchResultUseCase getSearchResult, ObserveSearchStatusUseCase observeSearchStatus) {
    return new ObserveSearchResultUseCase(getSearchResult, observeSearchStatus);
  }
}
