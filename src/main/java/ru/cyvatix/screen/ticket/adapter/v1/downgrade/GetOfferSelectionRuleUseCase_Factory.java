/*
 * Builds GetOfferSelectionRuleUseCase objects for Dagger by pulling a
 * GetGatesDowngradeOptionsUseCase from a Provider and passing it to the use case constructor. The
 * provider is stored once at construction and queried again on every get() call, and each call
 * returns a new use case object.
 */
package ru.cyvatix.screen.ticket.adapter.v1.downgrade;

import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOfferSelectionRuleUseCase_Factory implements Factory<GetOfferSelectionRuleUseCase> {
  /**
   * Set only in the constructor. If it is null, nothing fails until get() dereferences it and
   * throws NullPointerException.
   */
  public final Provider<GetGatesDowngradeOptionsUseCase> getGatesDowngradeOptionsProvider;

  public GetOfferSelectionRuleUseCase_Factory(
      Provider<GetGatesDowngradeOptionsUseCase> getGatesDowngradeOptionsProvider) {
    this.getGatesDowngradeOptionsProvider = getGatesDowngradeOptionsProvider;
  }

  @Override
  public GetOfferSelectionRuleUseCase get() {
    return newInstance(getGatesDowngradeOptionsProvider.get());
  }

  public static GetOfferSelectionRuleUseCase_Factory create(
      Provider<GetGatesDowngradeOptionsUseCase> getGatesDowngradeOptionsProvider) {
    return new GetOfferSelectionRuleUseCase_Factory(getGatesDowngradeOptionsProvider);
  }

  public static GetOfferSelectionRuleUseCase newInstance(
      GetGatesDowngradeOptionsUseCase getGatesDowngradeOptions) {
    return new GetOfferSelectionRuleUseCase(getGatesDowngradeOptions);
  }
}
