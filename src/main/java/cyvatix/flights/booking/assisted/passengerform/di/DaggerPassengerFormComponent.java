/*
 * Assembles the passenger form's object graph from a Dependencies object and a passenger index,
 * and hands out the presenter at the top of that graph. A Factory checks the two inputs and calls
 * the private constructor, which runs initialize once to wire a provider for every type.
 * Host-supplied objects are reached through small adapter providers that call one Dependencies
 * getter on each get(). The interactor, router, statistics and presenter are memoized with
 * DoubleCheck, so one component yields at most one of each. getPresenter builds the presenter on
 * its first call and returns the cached one afterwards.
 */
package cyvatix.flights.booking.assisted.passengerform.di;

import android.app.Application;
import android.content.SharedPreferences;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.passengerform.PassengerFormInteractor;
import cyvatix.flights.booking.assisted.passengerform.PassengerFormInteractor_Factory;
import cyvatix.flights.booking.assisted.passengerform.PassengerFormPresenter;
import cyvatix.flights.booking.assisted.passengerform.PassengerFormPresenter_Factory;
import cyvatix.flights.booking.assisted.passengerform.PassengerFormRouter;
import cyvatix.flights.booking.assisted.passengerform.PassengerFormRouter_Factory;
import cyvatix.flights.booking.assisted.passengerform.documentscanner.DocumentRecognizer;
import cyvatix.flights.booking.assisted.passengerform.documentscanner.DocumentRecognizer_Factory;
import cyvatix.flights.booking.assisted.passengerform.documentscanner.PhotoCameraController;
import cyvatix.flights.booking.assisted.passengerform.statistics.PassengerFormStatistics;
import cyvatix.flights.booking.assisted.passengerform.statistics.PassengerFormStatistics_Factory;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.regula.RegulaService;
import ru.cyvatix.repositories.countries.CountryRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPassengerFormComponent implements PassengerFormComponent {
  // Like every provider field here, this is set only in initialize. It is declared first but
  // assigned late, next to the service provider, because DocumentRecognizer is its only consumer.
  public Provider<Application> getApplicationProvider;

  // Holds the boxed index passed to Factory.create; InstanceFactory returns that same Integer on
  // every get(). It is the one provider given to both the statistics object and the presenter.
  public Provider<Integer> passengerIndexProvider;

  public Provider<AssistedBookingInitDataRepository> getAssistedBookingInitDataRepositoryProvider;

  // Shared by the interactor and the statistics factories. The adapter behind it does not cache,
  // so each consumer gets whatever the Dependencies getter returns when that consumer resolves it.
  public Provider<BookingParamsRepository> getBookingParamsRepositoryProvider;

  // Passed to both the common documents interactor and the form interactor, as is the profile
  // storage provider.
  public Provider<CountryRepository> getCountryRepositoryProvider;

  public Provider<LocaleRepository> getLocaleRepositoryProvider;

  public Provider<ProfileStorage> getProfileStorageProvider;

  public Provider<DocumentsRepository> getDocumentsRepositoryProvider;

  public Provider<ProfileRepository> getProfileRepositoryProvider;

  public Provider<SharedPreferences> getPreferencesProvider;

  // Not wrapped in DoubleCheck, so this provider does not memoize its result. Its only consumer
  // here is the interactor factory.
  public Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider;

  // Memoized: the first get() builds the interactor, and later calls return that same object for
  // the lifetime of this component.
  public Provider<PassengerFormInteractor> passengerFormInteractorProvider;

  public Provider<AppRouter> getAppRouterProvider;

  public Provider<StringProvider> getStringsProvider;

  public Provider<PassengerFormRouter> passengerFormRouterProvider;

  public Provider<RegulaService> getRegulaServiceProvider;

  // Unscoped like the common documents interactor, so whoever holds this provider gets no caching
  // from it.
  public Provider<DocumentRecognizer> documentRecognizerProvider;

  public Provider<PhotoCameraController> getCameraProvider;

  public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;

  public Provider<PassengerFormStatistics> passengerFormStatisticsProvider;

  // Top of the graph; memoizing it is what makes repeated getPresenter calls return one presenter.
  public Provider<PassengerFormPresenter> passengerFormPresenterProvider;

  // Private, so instances come only from Factory.create, which checks both arguments first.
  private DaggerPassengerFormComponent(Dependencies dependenciesParam, Integer passengerIndexParam) {

    // Wiring the providers here does not construct any provided object; those are built on their
    // first get().
    initialize(dependenciesParam, passengerIndexParam);
  }

  // Each call returns a new Factory with no state. Each component it creates keeps its own
  // memoized instances, separate from every other component.
  public static PassengerFormComponent.Factory factory() {
    return new Factory();
  }

  // Order matters: each create call receives the current value of the fields passed to it, so a
  // provider must be assigned before any line that passes it on. Otherwise the consumer would hold
  // null and fail only when it is first resolved. For example, the common documents interactor
  // needs five adapters assigned just above it, and the form interactor needs it in turn.
  public final void initialize(final Dependencies dependenciesParam,
      final Integer passengerIndexParam) {
    // InstanceFactory.create rejects a null instance. Here the index came from a primitive int, so
    // it is never null.
    this.passengerIndexProvider = InstanceFactory.create(passengerIndexParam);
    // Each adapter only keeps the Dependencies reference; no getter on Dependencies runs until
    // something calls get().
    this.getAssistedBookingInitDataRepositoryProvider =
        new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getAssistedBookingInitDataRepository(dependenciesParam);
    this.getBookingParamsRepositoryProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getBookingParamsRepository(dependenciesParam);
    this.getCountryRepositoryProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getCountryRepository(dependenciesParam);
    this.getLocaleRepositoryProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getLocaleRepository(dependenciesParam);
    this.getProfileStorageProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getProfileStorage(dependenciesParam);
    this.getDocumentsRepositoryProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getDocumentsRepository(dependenciesParam);
    this.getProfileRepositoryProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getProfileRepository(dependenciesParam);
    this.getPreferencesProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getPreferences(dependenciesParam);
    // Two of these five inputs, the country repository and the profile storage, also go to the
    // form interactor on the next line.
    this.commonDocumentsInteractorProvider = CommonDocumentsInteractor_Factory.create(getCountryRepositoryProvider, getDocumentsRepositoryProvider, getProfileStorageProvider, getProfileRepositoryProvider, getPreferencesProvider);
    // DoubleCheck locks on the first get() and caches the result, so concurrent first calls still
    // yield one interactor.
    this.passengerFormInteractorProvider = DoubleCheck.provider(PassengerFormInteractor_Factory.create(getAssistedBookingInitDataRepositoryProvider, getBookingParamsRepositoryProvider, getCountryRepositoryProvider, getLocaleRepositoryProvider, getProfileStorageProvider, commonDocumentsInteractorProvider));
    this.getAppRouterProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getAppRouter(dependenciesParam);
    this.getStringsProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getStringsProvider(dependenciesParam);
    // Built from the host's AppRouter and string provider, and memoized for this component.
    this.passengerFormRouterProvider = DoubleCheck.provider(PassengerFormRouter_Factory.create(getAppRouterProvider, getStringsProvider));
    this.getApplicationProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getApplication(dependenciesParam);
    this.getRegulaServiceProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getRegulaService(dependenciesParam);
    // Left unmemoized, unlike the other presenter inputs built in this component.
    this.documentRecognizerProvider = DocumentRecognizer_Factory.create(getApplicationProvider, getRegulaServiceProvider);
    this.getCameraProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getCamera(dependenciesParam);
    this.getAssistedBookingStatisticsProvider = new cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getAssistedBookingStatistics(dependenciesParam);
    // Combines the host-wide statistics with this passenger's index and the booking parameters.
    // Memoizing keeps one statistics object per component, and so per passenger index.
    this.passengerFormStatisticsProvider = DoubleCheck.provider(PassengerFormStatistics_Factory.create(getAssistedBookingStatisticsProvider, passengerIndexProvider, getBookingParamsRepositoryProvider));
    // The presenter receives the same index provider as the statistics object, the memoized
    // interactor, router and statistics, the unscoped recognizer and the camera adapter. Being
    // memoized itself, it is the root of what getPresenter returns.
    this.passengerFormPresenterProvider = DoubleCheck.provider(PassengerFormPresenter_Factory.create(passengerIndexProvider, passengerFormInteractorProvider, passengerFormRouterProvider, documentRecognizerProvider, getCameraProvider, passengerFormStatisticsProvider));
  }

  // The first call resolves the presenter through its factory and the providers wired above; later
  // calls return the cached instance. If a Dependencies getter returns null, a
  // NullPointerException is thrown when that adapter's get() runs, which may be during this call.
  @Override
  public PassengerFormPresenter getPresenter() {
    return passengerFormPresenterProvider.get();
  }

  // Holds no fields, so one instance can serve any number of create calls.
  public static final class Factory implements PassengerFormComponent.Factory {
    private Factory() {
    }

    /**
     * Example: create(2, deps) boxes 2 into an Integer and yields a component whose statistics and
     * presenter both receive index 2.
     */
    @Override
    public PassengerFormComponent create(int index, Dependencies dependencies) {
      // index is a primitive boxed for this call, so this check cannot fail; only the dependencies
      // check below can throw.
      Preconditions.checkNotNull(index);
      // A null Dependencies is rejected here with a NullPointerException instead of later, inside
      // an adapter's get().
      Preconditions.checkNotNull(dependencies);
      // The constructor takes dependencies first and then the index, the reverse of create's
      // parameter order.
      return new DaggerPassengerFormComponent(dependencies, index);
    }
  }

  // Adapts one Dependencies getter to Provider. Every host-supplied type below follows the same
  // pattern: keep the Dependencies reference and forward each get() without caching.
  public static class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getAssistedBookingInitDataRepository implements Provider<AssistedBookingInitDataRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getAssistedBookingInitDataRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingInitDataRepository get() {
      // checkNotNullFromComponent throws NullPointerException if the getter returns null;
      // otherwise it passes the value straight through.
      return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingInitDataRepository());
    }
  }

  public static class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getBookingParamsRepository implements Provider<BookingParamsRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getBookingParamsRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BookingParamsRepository get() {
      // No caching here: if both the interactor and the statistics object call get(), the getter
      // runs twice, and each caller uses whatever that call returned.
      return Preconditions.checkNotNullFromComponent(dependencies.getBookingParamsRepository());
    }
  }

  public static class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getCountryRepository implements Provider<CountryRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getCountryRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public CountryRepository get() {
      // Reached by two consumers, the common documents interactor and the form interactor, each
      // through its own get().
      return Preconditions.checkNotNullFromComponent(dependencies.getCountryRepository());
    }
  }

  public static class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getLocaleRepository implements Provider<LocaleRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getLocaleRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public LocaleRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getLocaleRepository());
    }
  }

  public static class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getProfileStorage implements Provider<ProfileStorage> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getProfileStorage(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ProfileStorage get() {
      // Like the country repository, this is requested by both interactors, and each request goes
      // back to Dependencies.
      return Preconditions.checkNotNullFromComponent(dependencies.getProfileStorage());
    }
  }

  public static class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getDocumentsRepository implements Provider<DocumentsRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getDocumentsRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public DocumentsRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getDocumentsRepository());
    }
  }

  public static class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getProfileRepository implements Provider<ProfileRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getProfileRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ProfileRepository get() {
      // Used only by the common documents interactor.
      return Preconditions.checkNotNullFromComponent(dependencies.getProfileRepository());
    }
  }

  public static class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getPreferences implements Provider<SharedPreferences> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getPreferences(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SharedPreferences get() {
      // The host's SharedPreferences reach the graph only through the common documents interactor.
      return Preconditions.checkNotNullFromComponent(dependencies.getPreferences());
    }
  }

  public static class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getAppRouter implements Provider<AppRouter> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getAppRouter(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppRouter get() {
      // Used only by the form router, which is memoized, so in this component it feeds a single
      // router.
      return Preconditions.checkNotNullFromComponent(dependencies.getAppRouter());
    }
  }

  public static class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getStringsProvider implements Provider<StringProvider> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getStringsProvider(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public StringProvider get() {
      // The getter's name differs from the type it returns; the strings reach only the router.
      return Preconditions.checkNotNullFromComponent(dependencies.getStringsProvider());
    }
  }

  public static class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getApplication implements Provider<Application> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getApplication(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Application get() {
      // The Application instance feeds only the document recognizer.
      return Preconditions.checkNotNullFromComponent(dependencies.getApplication());
    }
  }

  public static class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getRegulaService implements Provider<RegulaService> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getRegulaService(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public RegulaService get() {
      // Like the Application adapter, this feeds only the document recognizer.
      return Preconditions.checkNotNullFromComponent(dependencies.getRegulaService());
    }
  }

  public static class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getCamera implements Provider<PhotoCameraController> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getCamera(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PhotoCameraController get() {
      // The camera controller goes straight to the presenter, and nothing here caches it, so its
      // lifetime is whatever Dependencies.getCamera returns.
      return Preconditions.checkNotNullFromComponent(dependencies.getCamera());
    }
  }

  public static class cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getAssistedBookingStatistics implements Provider<AssistedBookingStatistics> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_passengerform_di_PassengerFormComponent_Dependencies_getAssistedBookingStatistics(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingStatistics get() {
      // The host-wide statistics are consumed only by the passenger statistics factory, which
      // pairs them with the passenger index.
      return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingStatistics());
    }
  }
}
