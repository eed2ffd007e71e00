/*
 * A Dagger factory for CopySearchResultUseCaseImpl. get takes one CopyTicketUseCase from the
 * provider when it is called and passes it to newInstance, so every get builds a new use case
 * object.
 */
package cyvatix.flights.search.engine.processing.model;

import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CopySearchResultUseCaseImpl_Factory implements Factory<CopySearchResultUseCaseImpl> {
  public final Provider<CopyTicketUseCase> copyTicketProvider;

  public CopySearchResultUseCaseImpl_Factory(Provider<CopyTicketUseCase> copyTicketProvider) {
    this.copyTicketProvider = copyTicketProvider;
  }

  @Override
  public CopySearchResultUseCaseImpl get() {
    return newInstance(copyTicketProvider.get());
  }

  // Does the same as the constructor. The provider is not read here.
  public static CopySearchResultUseCaseImpl_Factory create(Provider<CopyTicketUseCase> copyTicketProvider) {
    return new CopySearchResultUseCaseImpl_Factory(copyTicketProvider);
  }

  public static CopySearchResultUseCaseImpl newInstance(CopyTicketUseCase copyTicket) {
    return new CopySearchResultUseCaseImpl(copyTicket);
  }
}
