/*
 * Dagger factory that builds a SearchFormDataInteractor from an initial SearchParams, the
 * SearchPreferences and the ProfilePreferences. The injector obtains it through create(), and
 * every get() reads the three providers in constructor order and hands the values to newInstance,
 * which calls the constructor.
 */
package com.calbelor.ui.screen.searchform.nested.interactor;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.model.SearchParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFormDataInteractor_Factory implements Factory<SearchFormDataInteractor> {
  public final Provider<SearchParams> initialSearchParamsProvider;

  public final Provider<SearchPreferences> searchPreferencesProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public SearchFormDataInteractor_Factory(
      Provider<SearchParams> initialSearchParamsProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<ProfilePreferences> profilePreferencesProvider) {
    this.initialSearchParamsProvider = initialSearchParamsProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  @Override
  public SearchFormDataInteractor get() {
    // Nothing is cached here, so each call asks all three providers again and returns a new
    // interactor; any scoping has to come from a wrapper such as DoubleCheck.
    return newInstance(initialSearchParamsProvider.get(), searchPreferencesProvider.get(), profilePreferencesProvider.get());
  }

  public static SearchFormDataInteractor_Factory create(
      Provider<SearchParams> initialSearchParamsProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<ProfilePreferences> profilePreferencesProvider) {
    return new SearchFormDataInteractor_Factory(initialSearchParamsProvider, searchPreferencesProvider, profilePreferencesProvider);
  }

  /**
   * Lets callers that already hold the three values build an interactor without going through
   * providers.
   */
  public static SearchFormDataInteractor newInstance(SearchParams initialSearchParams,
      SearchPreferences searchPreferences, ProfilePreferences profilePreferences) {
    return new SearchFormDataInteractor(initialSearchParams, searchPreferences, profilePreferences);
  }
}
