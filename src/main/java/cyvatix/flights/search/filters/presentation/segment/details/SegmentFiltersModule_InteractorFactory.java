/*
 * Supplies the segment filters interactor by passing both providers, still unresolved, to the
 * module's interactor method, which calls get() on only one of them. The factory keeps the module
 * and both providers, and each get() goes through the static interactor method. If that method
 * returns null, the call fails.
 */
package cyvatix.flights.search.filters.presentation.segment.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SegmentFiltersContract.Interactor from SegmentFiltersModule, handing it both interactor
 * providers so that only the picked version is built.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SegmentFiltersModule_InteractorFactory implements Factory<SegmentFiltersContract.Interactor> {
  public final SegmentFiltersModule module;

  public final Provider<SegmentFiltersInteractorV1> v1Provider;

  public final Provider<SegmentFiltersInteractorV2> v2Provider;

  public SegmentFiltersModule_InteractorFactory(SegmentFiltersModule module,
      Provider<SegmentFiltersInteractorV1> v1Provider,
      Provider<SegmentFiltersInteractorV2> v2Provider) {
    this.module = module;
    this.v1Provider = v1Provider;
    this.v2Provider = v2Provider;
  }

  @Override
  public SegmentFiltersContract.Interactor get() {
    // Each call asks the module again, so the feature check runs again on every request.
    return interactor(module, v1Provider, v2Provider);
  }

  public static SegmentFiltersModule_InteractorFactory create(SegmentFiltersModule module,
      Provider<SegmentFiltersInteractorV1> v1Provider,
      Provider<SegmentFiltersInteractorV2> v2Provider) {
    return new SegmentFiltersModule_InteractorFactory(module, v1Provider, v2Provider);
  }

  // Static, so it can build the interactor from a module and providers without a factory instance.
  public static SegmentFiltersContract.Interactor interactor(SegmentFiltersModule instance,
      Provider<SegmentFiltersInteractorV1> v1Provider,
      Provider<SegmentFiltersInteractorV2> v2Provider) {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null,
    // so a null never reaches the object being injected.
    return Preconditions.checkNotNullFromProvides(instance.interactor(v1Provider, v2Provider));
  }
}
