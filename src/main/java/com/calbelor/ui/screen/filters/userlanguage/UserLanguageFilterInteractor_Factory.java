/*
 * Builds UserLanguageFilterInteractor objects from a filters provider and a string-resource
 * provider. Each get pulls both values and passes them to newInstance, so each call yields a new
 * interactor. The one-per-component behaviour comes from the DoubleCheck wrapper in the component,
 * not from this class.
 */
package com.calbelor.ui.screen.filters.userlanguage;

import com.calbelor.core.filters.Filters;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UserLanguageFilterInteractor_Factory
    implements Factory<UserLanguageFilterInteractor> {
  public final Provider<Filters> filtersProvider;

  public final Provider<StringProvider> stringsProvider;

  public UserLanguageFilterInteractor_Factory(
      Provider<Filters> filtersProvider, Provider<StringProvider> stringsProvider) {
    this.filtersProvider = filtersProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public UserLanguageFilterInteractor get() {
    // Filters is read before the string provider, matching the interactor constructor's parameter
    // order.
    return newInstance(filtersProvider.get(), stringsProvider.get());
  }

  public static UserLanguageFilterInteractor_Factory create(
      Provider<Filters> filtersProvider, Provider<StringProvider> stringsProvider) {
    return new UserLanguageFilterInteractor_Factory(filtersProvider, stringsProvider);
  }

  /**
   * This constructs an interactor directly from dependencies the caller already holds, without
   * going through providers.
   */
  public static UserLanguageFilterInteractor newInstance(
      Filters filters, StringProvider stringProvider) {
    return new UserLanguageFilterInteractor(filters, stringProvider);
  }
}
