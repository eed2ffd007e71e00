/*
 * Provides AssistedBookingInitDataRepository through its no-argument constructor. create returns
 * the single factory stored in InstanceHolder, which is initialised on first access. Every get()
 * or newInstance call returns a distinct repository object.
 */
package cyvatix.flights.booking.assisted.repository;

import dagger.internal.Factory;

public final class AssistedBookingInitDataRepository_Factory implements Factory<AssistedBookingInitDataRepository> {
  @Override
  public AssistedBookingInitDataRepository get() {
    return newInstance();
  }

  public static AssistedBookingInitDataRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssistedBookingInitDataRepository newInstance() {
    return new AssistedBookingInitDataRepository();
  }

  public static final class InstanceHolder {
    public static final AssistedBookingInitDataRepository_Factory INSTANCE = new AssistedBookingInitDataRepository_Factory();
  }
}
