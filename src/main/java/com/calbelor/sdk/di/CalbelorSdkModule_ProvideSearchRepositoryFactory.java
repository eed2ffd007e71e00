/*
 * Supplies the search repository by resolving the preferences and search engine from their
 * providers on each get and passing them to the module's provideSearchRepository. With the default
 * module, a repository stops only its own previous search, so two get calls would give two
 * repositories each running its own search.
 */
package com.calbelor.sdk.di;

import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.engine.SearchEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CalbelorSdkModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final CalbelorSdkModule module;

  private final Provider<SearchPreferences> searchPreferencesProvider;

  private final Provider<SearchEngine> searchEngineProvider;

  public CalbelorSdkModule_ProvideSearchRepositoryFactory(CalbelorSdkModule module, Provider<SearchPreferences> searchPreferencesProvider, Provider<SearchEngine> searchEngineProvider) {
    this.module = module;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.searchEngineProvider = searchEngineProvider;
  }

  @Override
  public SearchRepository get() {
    // The repository writes the params of every search it starts into these preferences as the
    // last search's params.
    return provideSearchRepository(module, searchPreferencesProvider.get(), searchEngineProvider.get());
  }

  public static CalbelorSdkModule_ProvideSearchRepositoryFactory create(CalbelorSdkModule module, Provider<SearchPreferences> searchPreferencesProvider, Provider<SearchEngine> searchEngineProvider) {
    return new CalbelorSdkModule_ProvideSearchRepositoryFactory(module, searchPreferencesProvider, searchEngineProvider);
  }

  public static SearchRepository provideSearchRepository(CalbelorSdkModule instance, SearchPreferences searchPreferences, SearchEngine searchEngine) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepository(searchPreferences, searchEngine));
  }
}
