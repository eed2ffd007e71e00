/*
 * Builds ExtractMinPriceTicketUseCase for Dagger. The use case takes no dependencies, so the
 * factory has no fields.
 */
package cyvatix.flights.search.engine.usecase.result.tickets;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ExtractMinPriceTicketUseCase_Factory implements Factory<ExtractMinPriceTicketUseCase> {
  @Override
  public ExtractMinPriceTicketUseCase get() {
    return newInstance();
  }

  public static ExtractMinPriceTicketUseCase_Factory create() {
    // Every caller shares the one factory kept in InstanceHolder, which is created when that class
    // is first touched; the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static ExtractMinPriceTicketUseCase newInstance() {
    return new ExtractMinPriceTicketUseCase();
  }

  public static final class InstanceHolder {
    public static final ExtractMinPriceTicketUseCase_Factory INSTANCE = new ExtractMinPriceTicketUseCase_Factory();
  }
}
