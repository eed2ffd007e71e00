/*
 * Supplies RecheckBaggageHintDetector objects for Dagger; create always returns the one factory
 * held by InstanceHolder, since no Providers are needed, and each get call constructs a separate
 * detector through newInstance.
 */
package cyvatix.flights.search.transferhints.detector;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RecheckBaggageHintDetector_Factory implements Factory<RecheckBaggageHintDetector> {
  @Override
  public RecheckBaggageHintDetector get() {
    return newInstance();
  }

  public static RecheckBaggageHintDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecheckBaggageHintDetector newInstance() {
    return new RecheckBaggageHintDetector();
  }

  public static final class InstanceHolder {
    public static final RecheckBaggageHintDetector_Factory INSTANCE = new RecheckBaggageHintDetector_Factory();
  }
}
