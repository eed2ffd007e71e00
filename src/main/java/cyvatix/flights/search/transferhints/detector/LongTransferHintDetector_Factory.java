/*
 * Supplies LongTransferHintDetector objects for Dagger; the dependency-free factory is a single
 * shared instance kept in InstanceHolder and returned by create, while get builds a new detector
 * on every call.
 */
package cyvatix.flights.search.transferhints.detector;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LongTransferHintDetector_Factory implements Factory<LongTransferHintDetector> {
  @Override
  public LongTransferHintDetector get() {
    return newInstance();
  }

  public static LongTransferHintDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LongTransferHintDetector newInstance() {
    return new LongTransferHintDetector();
  }

  public static final class InstanceHolder {
    public static final LongTransferHintDetector_Factory INSTANCE = new LongTransferHintDetector_Factory();
  }
}
