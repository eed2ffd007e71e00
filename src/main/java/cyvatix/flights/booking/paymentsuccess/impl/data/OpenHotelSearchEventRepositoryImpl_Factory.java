/*
 * Supplies OpenHotelSearchEventRepositoryImpl objects through Dagger's Factory interface: create()
 * hands out one shared factory, and every get() or newInstance() call builds a fresh repository.
 */
package cyvatix.flights.booking.paymentsuccess.impl.data;

import dagger.internal.Factory;

public final class OpenHotelSearchEventRepositoryImpl_Factory implements Factory<OpenHotelSearchEventRepositoryImpl> {
  @Override
  public OpenHotelSearchEventRepositoryImpl get() {
    return newInstance();
  }

  public static OpenHotelSearchEventRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenHotelSearchEventRepositoryImpl newInstance() {
    return new OpenHotelSearchEventRepositoryImpl();
  }

  /**
   * Java initialises this holder class only on first access, so the shared factory is built the
   * first time create() reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final OpenHotelSearchEventRepositoryImpl_Factory INSTANCE = new OpenHotelSearchEventRepositoryImpl_Factory();
  }
}
