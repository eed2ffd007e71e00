/*
 * A Dagger factory that builds a CalculateClientBadgesUseCase from three providers: a
 * convenient-transfer detector, sightseeing badge availability criteria and a sightseeing transfer
 * hint detector. The constructor and create only store the providers. get asks each provider for a
 * value at the moment it is called and passes the three values to newInstance, which calls the use
 * case constructor. A dependency is therefore resolved only when get runs, not when the factory is
 * made.
 */
package cyvatix.flights.search.engine.processing.internal.processor.post;

import cyvatix.flights.search.clientbadges.detectors.utils.SightseeingBadgeAvailabilityCriteria;
import cyvatix.flights.search.transferhints.detector.ConvenientTransferDetector;
import cyvatix.flights.search.transferhints.detector.SightseeingTransferHintDetector;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculateClientBadgesUseCase_Factory implements Factory<CalculateClientBadgesUseCase> {
  // These provider fields are private, unlike the public ones in the other factories here. Only
  // get reads them.
  private final Provider<ConvenientTransferDetector> convenientTransferDetectorProvider;

  private final Provider<SightseeingBadgeAvailabilityCriteria> sightseeingBadgeAvailabilityCriteriaProvider;

  private final Provider<SightseeingTransferHintDetector> sightseeingTransferHintDetectorProvider;

  public CalculateClientBadgesUseCase_Factory(Provider<ConvenientTransferDetector> convenientTransferDetectorProvider, Provider<SightseeingBadgeAvailabilityCriteria> sightseeingBadgeAvailabilityCriteriaProvider, Provider<SightseeingTransferHintDetector> sightseeingTransferHintDetectorProvider) {
    this.convenientTransferDetectorProvider = convenientTransferDetectorProvider;
    this.sightseeingBadgeAvailabilityCriteriaProvider = sightseeingBadgeAvailabilityCriteriaProvider;
    this.sightseeingTransferHintDetectorProvider = sightseeingTransferHintDetectorProvider;
  }

  @Override
  public CalculateClientBadgesUseCase get() {
    // The providers are asked in constructor-parameter order: transfer detector, availability
    // criteria, then hint detector. Because newInstance calls new, every get returns a separate
    // use case object.
    return newInstance(convenientTransferDetectorProvider.get(), sightseeingBadgeAvailabilityCriteriaProvider.get(), sightseeingTransferHintDetectorProvider.get());
  }

  // Does the same as the constructor. It gives callers a static entry point.
  public static CalculateClientBadgesUseCase_Factory create(Provider<ConvenientTransferDetector> convenientTransferDetectorProvider, Provider<SightseeingBadgeAvailabilityCriteria> sightseeingBadgeAvailabilityCriteriaProvider, Provider<SightseeingTransferHintDetector> sightseeingTransferHintDetectorProvider) {
    return new CalculateClientBadgesUseCase_Factory(convenientTransferDetectorProvider, sightseeingBadgeAvailabilityCriteriaProvider, sightseeingTransferHintDetectorProvider);
  }

  // Builds the use case from dependencies already at hand, without providers. get goes through
  // here, so both paths share one constructor call.
  public static CalculateClientBadgesUseCase newInstance(ConvenientTransferDetector convenientTransferDetector, SightseeingBadgeAvailabilityCriteria sightseeingBadgeAvailabilityCriteria, SightseeingTransferHintDetector sightseeingTransferHintDetector) {
    return new CalculateClientBadgesUseCase(convenientTransferDetector, sightseeingBadgeAvailabilityCriteria, sightseeingTransferHintDetector);
  }
}
