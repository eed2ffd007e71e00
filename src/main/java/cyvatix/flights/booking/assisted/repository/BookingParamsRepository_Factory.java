/*
 * Hands out BookingParamsRepository objects. The factory holds no state, so create reuses the
 * InstanceHolder singleton. Each get() builds a new repository whose params stay unset until
 * setBookingParams is called.
 */
package cyvatix.flights.booking.assisted.repository;

import dagger.internal.Factory;

public final class BookingParamsRepository_Factory implements Factory<BookingParamsRepository> {
  @Override
  public BookingParamsRepository get() {
    return newInstance();
  }

  public static BookingParamsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingParamsRepository newInstance() {
    return new BookingParamsRepository();
  }

  public static final class InstanceHolder {
    public static final BookingParamsRepository_Factory INSTANCE = new BookingParamsRepository_Factory();
  }
}
