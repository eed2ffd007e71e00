/*
 * Supplies SightseeingTransferHintDetector objects for Dagger. The factory holds no state, so
 * create returns the single instance in InstanceHolder, created when that holder class is first
 * initialized; each get builds a new detector.
 */
package cyvatix.flights.search.transferhints.detector;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SightseeingTransferHintDetector_Factory implements Factory<SightseeingTransferHintDetector> {
  @Override
  public SightseeingTransferHintDetector get() {
    return newInstance();
  }

  public static SightseeingTransferHintDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SightseeingTransferHintDetector newInstance() {
    return new SightseeingTransferHintDetector();
  }

  public static final class InstanceHolder {
    public static final SightseeingTransferHintDetector_Factory INSTANCE = new SightseeingTransferHintDetector_Factory();
  }
}
