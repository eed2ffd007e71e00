/*
 * Builds DocumentRecognizer for dependency injection. The application and recognition service
 * providers are stored as given and asked for their values inside get(), which passes them to
 * newInstance. Each recognizer built this way creates its own MrzRecognizer.
 */
package cyvatix.flights.booking.assisted.passengerform.documentscanner;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.Application;
import ru.cyvatix.api.regula.RegulaService;

/**
 * Dagger factory for DocumentRecognizer. Unscoped: get() builds a new recognizer on every call.
 */
public final class DocumentRecognizer_Factory implements Factory<DocumentRecognizer> {
  public final Provider<Application> applicationProvider;

  public final Provider<RegulaService> regulaServiceProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public DocumentRecognizer_Factory(
      Provider<Application> applicationProvider,
      Provider<RegulaService> regulaServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.regulaServiceProvider = regulaServiceProvider;
  }

  @Override
  public DocumentRecognizer get() {
    // Each provider is asked once per call, the application first, then the service.
    return newInstance(applicationProvider.get(), regulaServiceProvider.get());
  }

  /**
   * Static way to build the factory, the same as its constructor.
   */
  public static DocumentRecognizer_Factory create(
      Provider<Application> applicationProvider,
      Provider<RegulaService> regulaServiceProvider) {
    return new DocumentRecognizer_Factory(applicationProvider, regulaServiceProvider);
  }

  /**
   * Builds the recognizer from values already at hand, with no providers involved.
   */
  public static DocumentRecognizer newInstance(
      Application application,
      RegulaService regulaService) {
    return new DocumentRecognizer(application, regulaService);
  }
}
