/*
 * Supplies AirportChangingHintDetector objects for Dagger; with no dependencies, create returns
 * the single factory stored in InstanceHolder, and get and newInstance both construct a new
 * detector on each call.
 */
package cyvatix.flights.search.transferhints.detector;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AirportChangingHintDetector_Factory implements Factory<AirportChangingHintDetector> {
  @Override
  public AirportChangingHintDetector get() {
    return newInstance();
  }

  public static AirportChangingHintDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AirportChangingHintDetector newInstance() {
    return new AirportChangingHintDetector();
  }

  public static final class InstanceHolder {
    public static final AirportChangingHintDetector_Factory INSTANCE = new AirportChangingHintDetector_Factory();
  }
}
