/*
 * Supplies ShortTransferHintDetector objects for Dagger through a single, stateless factory held
 * in InstanceHolder and returned by create; get and newInstance each construct a new detector
 * without arguments.
 */
package cyvatix.flights.search.transferhints.detector;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ShortTransferHintDetector_Factory implements Factory<ShortTransferHintDetector> {
  @Override
  public ShortTransferHintDetector get() {
    return newInstance();
  }

  public static ShortTransferHintDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortTransferHintDetector newInstance() {
    return new ShortTransferHintDetector();
  }

  public static final class InstanceHolder {
    public static final ShortTransferHintDetector_Factory INSTANCE = new ShortTransferHintDetector_Factory();
  }
}
