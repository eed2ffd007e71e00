/*
 * Turns ResultsModule.providePassengers into a Dagger factory for Passengers. get resolves the
 * search params repository and hands it, together with the stored module, to the static
 * providePassengers. That method calls the module and refuses to return null.
 */
package ru.cyvatix.screen.results.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

public final class ResultsModule_ProvidePassengersFactory implements Factory<Passengers> {
  /**
   * This is the module instance whose providePassengers method produces the value. It is fixed
   * when the factory is built.
   */
  public final ResultsModule module;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public ResultsModule_ProvidePassengersFactory(ResultsModule module,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.module = module;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public Passengers get() {
    return providePassengers(module, searchParamsRepositoryProvider.get());
  }

  public static ResultsModule_ProvidePassengersFactory create(ResultsModule module,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new ResultsModule_ProvidePassengersFactory(module, searchParamsRepositoryProvider);
  }

  public static Passengers providePassengers(ResultsModule module,
      SearchParamsRepository searchParamsRepository) {
    // checkNotNullFromProvides throws if the module method returns null. So anything that injects
    // Passengers through this binding never receives null.
    return Preconditions.checkNotNullFromProvides(module.providePassengers(searchParamsRepository));
  }
}
