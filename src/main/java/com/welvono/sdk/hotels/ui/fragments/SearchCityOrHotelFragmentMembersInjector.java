package com.welvono.sdk.hotels.ui.fragments;

/**
 * Sets only the view-model factory field of a SearchCityOrHotelFragment.
 */
public final class SearchCityOrHotelFragmentMembersInjector implements n3.a_2<SearchCityOrHotelFragment> {
  private final u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider;

  public SearchCityOrHotelFragmentMembersInjector(
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Each call returns a fresh injector. No instance is cached.
   */
  public static n3.a_2<SearchCityOrHotelFragment> create(
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider) {
    return new SearchCityOrHotelFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchCityOrHotelFragment instance) {
    injectFields(instance);
  }

  public static void injectViewModelFactory(SearchCityOrHotelFragment instance,
      androidx.lifecycle.N_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * get() runs once per injection, so every fragment gets its own fetch from the source.
   */
  public void injectFields(SearchCityOrHotelFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
