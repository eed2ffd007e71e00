/*
 * Supplies AdditionalServicesRepository, which needs no inputs. The one factory object lives in
 * InstanceHolder and create hands it out. Each get() constructs a separate repository that starts
 * with no services, so any sharing depends on the caller's scoping.
 */
package cyvatix.flights.booking.assisted.repository;

import dagger.internal.Factory;

public final class AdditionalServicesRepository_Factory implements Factory<AdditionalServicesRepository> {
  @Override
  public AdditionalServicesRepository get() {
    return newInstance();
  }

  public static AdditionalServicesRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalServicesRepository newInstance() {
    return new AdditionalServicesRepository();
  }

  public static final class InstanceHolder {
    public static final AdditionalServicesRepository_Factory INSTANCE = new AdditionalServicesRepository_Factory();
  }
}
