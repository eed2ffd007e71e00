/*
 * Supplies a SearchCityOrHotelFragment with its view-model factory. The provider held here is
 * asked for a value on each injectMembers call, and that value is written straight into the
 * fragment's viewModelFactory field.
 */
package com.welvono.sdk.hotels.ui.fragments;

public final class SearchCityOrHotelFragmentMembersInjector implements dagger.MembersInjector<SearchCityOrHotelFragment> {
  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchCityOrHotelFragmentMembersInjector(
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<SearchCityOrHotelFragment> create(
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchCityOrHotelFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchCityOrHotelFragment instance) {
    injectFields(instance);
  }

  /**
   * It is static and needs no provider, so a factory obtained by other means can be set directly,
   * and null is stored as is.
   */
  public static void injectViewModelFactory(SearchCityOrHotelFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public void injectFields(SearchCityOrHotelFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
