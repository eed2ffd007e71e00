/*
 * Fills the view model factory field of a FilterSortFragment. injectMembers takes the factory from
 * its provider and writes it through injectViewModelFactory. The static setter can also be called
 * on its own with a factory the caller already holds.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterSortFragmentInjector implements MembersInjector<FilterSortFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterSortFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(FilterSortFragment instance) {
    // Each call resolves the provider again, so a fragment injected twice gets whatever the
    // provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<FilterSortFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterSortFragmentInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(FilterSortFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the fragment's field must be visible to this package and
    // not final.
    instance.viewModelFactory = viewModelFactory;
  }
}
