/*
 * Supplies OvernightTransferHintDetector objects for Dagger. Because the detector takes no
 * constructor arguments, create returns one shared factory from InstanceHolder, and get delegates
 * to newInstance, which constructs a new detector each time.
 */
package cyvatix.flights.search.transferhints.detector;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OvernightTransferHintDetector_Factory implements Factory<OvernightTransferHintDetector> {
  @Override
  public OvernightTransferHintDetector get() {
    return newInstance();
  }

  public static OvernightTransferHintDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OvernightTransferHintDetector newInstance() {
    return new OvernightTransferHintDetector();
  }

  public static final class InstanceHolder {
    public static final OvernightTransferHintDetector_Factory INSTANCE = new OvernightTransferHintDetector_Factory();
  }
}
