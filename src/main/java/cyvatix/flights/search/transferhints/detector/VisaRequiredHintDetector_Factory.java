/*
 * Supplies VisaRequiredHintDetector objects for Dagger; create hands out the one shared factory
 * from InstanceHolder, as no dependencies are injected, and get calls newInstance to construct a
 * new detector each time.
 */
package cyvatix.flights.search.transferhints.detector;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class VisaRequiredHintDetector_Factory implements Factory<VisaRequiredHintDetector> {
  @Override
  public VisaRequiredHintDetector get() {
    return newInstance();
  }

  public static VisaRequiredHintDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisaRequiredHintDetector newInstance() {
    return new VisaRequiredHintDetector();
  }

  public static final class InstanceHolder {
    public static final VisaRequiredHintDetector_Factory INSTANCE = new VisaRequiredHintDetector_Factory();
  }
}
