/*
 * Creates PassengerFormPresenter instances for dependency injection. It keeps one provider per
 * constructor parameter: the passenger index, the interactor, the router, the document recognizer,
 * the camera controller and the statistics. get() resolves all six at the time of the call and
 * hands them to newInstance in the presenter's constructor order. create and newInstance let
 * callers build the factory or the presenter directly.
 */
package cyvatix.flights.booking.assisted.passengerform;

import dagger.internal.Factory;

import javax.inject.Provider;

import cyvatix.flights.booking.assisted.passengerform.documentscanner.DocumentRecognizer;
import cyvatix.flights.booking.assisted.passengerform.documentscanner.PhotoCameraController;
import cyvatix.flights.booking.assisted.passengerform.statistics.PassengerFormStatistics;

/**
 * Dagger factory for PassengerFormPresenter. The passenger index comes from the component's bound instance; get() builds a new presenter on every call, and the component scopes it.
 */
public final class PassengerFormPresenter_Factory implements Factory<PassengerFormPresenter> {
  /**
   * The index is provided as a boxed Integer because a Provider needs a reference type, and it
   * reaches the presenter unchanged.
   */
  public final Provider<Integer> passengerIndexProvider;

  /**
   * Supplies the interactor that loads and saves this passenger's form data.
   */
  public final Provider<PassengerFormInteractor> interactorProvider;

  /**
   * Supplies the navigation used by the form.
   */
  public final Provider<PassengerFormRouter> routerProvider;

  /**
   * Supplies the reading of document fields from a photo.
   */
  public final Provider<DocumentRecognizer> documentRecognizerProvider;

  public final Provider<PhotoCameraController> photoCameraControllerProvider;

  /**
   * Supplies the analytics of the passenger form.
   */
  public final Provider<PassengerFormStatistics> statisticsProvider;

  /**
   * Stores the providers unresolved, so nothing is requested until get().
   */
  public PassengerFormPresenter_Factory(
      Provider<Integer> passengerIndexProvider,
      Provider<PassengerFormInteractor> interactorProvider,
      Provider<PassengerFormRouter> routerProvider,
      Provider<DocumentRecognizer> documentRecognizerProvider,
      Provider<PhotoCameraController> photoCameraControllerProvider,
      Provider<PassengerFormStatistics> statisticsProvider) {
    this.passengerIndexProvider = passengerIndexProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.documentRecognizerProvider = documentRecognizerProvider;
    this.photoCameraControllerProvider = photoCameraControllerProvider;
    this.statisticsProvider = statisticsProvider;
  }

  @Override
  public PassengerFormPresenter get() {
    // Each provider is asked once per call, in the order of the presenter's constructor
    // parameters.
    return newInstance(passengerIndexProvider.get(), interactorProvider.get(), routerProvider.get(), documentRecognizerProvider.get(), photoCameraControllerProvider.get(), statisticsProvider.get());
  }

  public static PassengerFormPresenter_Factory create(
      Provider<Integer> passengerIndexProvider,
      Provider<PassengerFormInteractor> interactorProvider,
      Provider<PassengerFormRouter> routerProvider,
      Provider<DocumentRecognizer> documentRecognizerProvider,
      Provider<PhotoCameraController> photoCameraControllerProvider,
      Provider<PassengerFormStatistics> statisticsProvider) {
    // Static way to build the factory, the same as its constructor.
    return new PassengerFormPresenter_Factory(passengerIndexProvider, interactorProvider, routerProvider, documentRecognizerProvider, photoCameraControllerProvider, statisticsProvider);
  }

  /**
   * Builds the presenter from values already at hand, with no providers involved.
   */
  public static PassengerFormPresenter newInstance(
      Integer passengerIndex,
      PassengerFormInteractor interactor,
      PassengerFormRouter router,
      DocumentRecognizer documentRecognizer,
      PhotoCameraController photoCameraController,
      PassengerFormStatistics statistics) {
    return new PassengerFormPresenter(passengerIndex, interactor, router, documentRecognizer, photoCameraController, statistics);
  }
}
