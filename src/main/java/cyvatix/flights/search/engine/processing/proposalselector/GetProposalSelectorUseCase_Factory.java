/*
 * A Dagger factory for GetProposalSelectorUseCase. get takes a GetGatesDowngradeOptionsUseCase
 * from its provider and builds a new use case object through newInstance. create and the
 * constructor only keep the provider.
 */
package cyvatix.flights.search.engine.processing.proposalselector;

import cyvatix.flights.search.gatesdowngrade.v2.usecase.GetGatesDowngradeOptionsUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetProposalSelectorUseCase_Factory implements Factory<GetProposalSelectorUseCase> {
  public final Provider<GetGatesDowngradeOptionsUseCase> getGatesDowngradeOptionsProvider;

  public GetProposalSelectorUseCase_Factory(Provider<GetGatesDowngradeOptionsUseCase> getGatesDowngradeOptionsProvider) {
    this.getGatesDowngradeOptionsProvider = getGatesDowngradeOptionsProvider;
  }

  @Override
  public GetProposalSelectorUseCase get() {
    // Only the options use case is fetched here. The list of downgraded gates is read later, each
    // time the built use case is invoked, so the selector it returns can change between calls.
    return newInstance(getGatesDowngradeOptionsProvider.get());
  }

  public static GetProposalSelectorUseCase_Factory create(Provider<GetGatesDowngradeOptionsUseCase> getGatesDowngradeOptionsProvider) {
    return new GetProposalSelectorUseCase_Factory(getGatesDowngradeOptionsProvider);
  }

  public static GetProposalSelectorUseCase newInstance(GetGatesDowngradeOptionsUseCase getGatesDowngradeOptions) {
    return new GetProposalSelectorUseCase(getGatesDowngradeOptions);
  }
}
