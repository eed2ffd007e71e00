/*
 * Builds the hotel screen's object graph. The Factory checks its three inputs and creates one
 * component per call. That component's initialize step turns each method of the dependencies
 * interface into a Provider and wraps most hotel-level objects in DoubleCheck, so each exists once
 * per component instance. Accessor methods hand out those shared objects, and builder methods
 * create nested components for offers, reviews, the browser, the map and booking confirmation. The
 * nested classes are inner classes, so they read the parent's provider fields and
 * hotelFeatureDependencies directly and share its router, offers repository and other scoped
 * objects. initialize must finish before any accessor or nested component is used, because every
 * provider field starts out null.
 */
package com.calbelor.ui.screen.hotel.di;

import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.app.Application;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.search.SearchAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.api.CalbelorApi;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelExternalRouter;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.HotelScreenModule;
import com.calbelor.ui.screen.hotel.HotelScreenModule_ProvideHotelOffersRepositoryFactory;
import com.calbelor.ui.screen.hotel.HotelScreenModule_ProvideHotelScreenAnalyticsDataFactory;
import com.calbelor.ui.screen.hotel.HotelScreenModule_ProvideReviewsRepositoryFactory;
import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.hotel.HotelScreenRouter_Factory;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor_Factory;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics_Factory;
import com.calbelor.ui.screen.hotel.browser.BrowserComponent;
import com.calbelor.ui.screen.hotel.browser.BrowserData;
import com.calbelor.ui.screen.hotel.browser.BrowserPresenter;
import com.calbelor.ui.screen.hotel.browser.BrowserPresenter_Factory;
import com.calbelor.ui.screen.hotel.browser.BrowserRepository;
import com.calbelor.ui.screen.hotel.browser.BrowserRepository_Factory;
import com.calbelor.ui.screen.hotel.browser.BrowserRouter;
import com.calbelor.ui.screen.hotel.browser.BrowserRouter_Factory;
import com.calbelor.ui.screen.hotel.browser.help.BrowserHelpComponent;
import com.calbelor.ui.screen.hotel.browser.help.BrowserHelpPresenter;
import com.calbelor.ui.screen.hotel.browser.help.external.ExternalBrowserComponent;
import com.calbelor.ui.screen.hotel.browser.help.external.ExternalBrowserPresenter;
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmComponent;
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmPresenter;
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator;
import com.calbelor.ui.screen.hotel.main.HotelScreenPresenter;
import com.calbelor.ui.screen.hotel.main.HotelScreenPresenter_Factory;
import com.calbelor.ui.screen.hotel.main.auth.SwitchFavoriteStateAuthProcessor;
import com.calbelor.ui.screen.hotel.main.auth.SwitchFavoriteStateAuthProcessor_Factory;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesInteractor;
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesInteractor;
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoInteractor;
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.sharing.SharingDelegate;
import com.calbelor.ui.screen.hotel.main.sharing.SharingDelegate_Factory;
import com.calbelor.ui.screen.hotel.main.sharing.SharingInteractor;
import com.calbelor.ui.screen.hotel.main.sharing.SharingInteractor_Factory;
import com.calbelor.ui.screen.hotel.map.HotelMapComponent;
import com.calbelor.ui.screen.hotel.map.HotelMapComponent_InitialDataModule_InitialDataFactory;
import com.calbelor.ui.screen.hotel.map.HotelMapInteractor;
import com.calbelor.ui.screen.hotel.map.HotelMapInteractor_Factory;
import com.calbelor.ui.screen.hotel.map.HotelMapModule;
import com.calbelor.ui.screen.hotel.map.HotelMapModule_ProvidePoiZoneSelectorInteractorFactory;
import com.calbelor.ui.screen.hotel.map.HotelMapPresenter;
import com.calbelor.ui.screen.hotel.map.HotelMapPresenter_Factory;
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresComponent;
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresInteractor;
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresInteractor_Factory;
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresPresenter;
import com.calbelor.ui.screen.hotel.offers.OffersComponent;
import com.calbelor.ui.screen.hotel.offers.OffersConfirmInitialData;
import com.calbelor.ui.screen.hotel.offers.OffersPresenter;
import com.calbelor.ui.screen.hotel.offers.OffersPresenter_Factory;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository_Factory;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository;
import com.calbelor.ui.screen.hotel.reviews.ReviewsComponent;
import com.calbelor.ui.screen.hotel.reviews.ReviewsPresenter;
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsComponent;
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsPresenter;
import com.calbelor.ui.screen.hotel.reviews.gateselector.ReviewGateSelectorComponent;
import com.calbelor.ui.screen.hotel.reviews.gateselector.ReviewGateSelectorPresenter;
import com.calbelor.ui.screen.hotel.reviews.summarized.SummarizedReviewsComponent;
import com.calbelor.ui.screen.hotel.reviews.summarized.SummarizedReviewsPresenter;
import com.calbelor.ui.screen.hotel.sharing.SharingRepository;
import com.calbelor.ui.screen.hotel.sharing.SharingRepository_Factory;
import com.calbelor.ui.screen.map.UserLocationInteractor;
import com.calbelor.ui.screen.map.UserLocationInteractor_Factory;
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.core.location.LocationProvider;
import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestRepository;

/**
 * Implements HotelComponent by keeping one Provider field per dependency. The fields are filled in
 * initialize rather than at declaration. The ones wrapped in DoubleCheck cache their first object
 * for the lifetime of this component instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerHotelComponent implements HotelComponent {
  /**
   * Wrapped in DoubleCheck, so every consumer in this component sees one HotelAnalyticsData
   * object. That includes the analytics, analytics-interactor, sharing and presenter factories.
   */
  private Provider<HotelAnalyticsData> provideHotelScreenAnalyticsDataProvider;

  /**
   * Adapter over hotelFeatureDependencies.appAnalyticsData(). It calls through on each get and
   * keeps no copy here.
   */
  private Provider<AppAnalyticsData> appAnalyticsDataProvider;

  private Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  private Provider<SearchAnalytics> searchAnalyticsProvider;

  private Provider<StatisticsTracker> statisticsTrackerProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache a HotelAnalytics object. The
   * provider is passed to the presenter factory in two argument positions and also to the
   * SharingDelegate factory.
   */
  private Provider<HotelAnalytics> hotelAnalyticsProvider;

  private Provider<AppRouter> appRouterProvider;

  private Provider<HotelFeatureExternalNavigator> externalNavigatorProvider;

  private Provider<HotelExternalRouter> externalRouterProvider;

  /**
   * Wraps this component itself so the router factory can receive it. It is created from this
   * inside initialize, while the constructor is still running.
   */
  private Provider<HotelComponent> hotelComponentProvider;

  /**
   * Holds the same object as the initialData field. The nested map component declares its own
   * field with this name and reaches this one through DaggerHotelComponent.this.
   */
  private Provider<HotelScreenInitialData> initialDataProvider;

  private Provider<FavoritesRepository> favoritesRepositoryProvider;

  private Provider<FiltersRepository> filtersRepositoryProvider;

  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  /**
   * The most widely shared object in the graph. It is passed to the router, the info repository,
   * the interactors, the presenter, the sharing interactor and several nested components.
   * DoubleCheck keeps it to one instance per hotel component.
   */
  private Provider<HotelOffersRepository> provideHotelOffersRepositoryProvider;

  private Provider<ProfilePreferences> profilePreferencesProvider;

  private Provider<StringProvider> stringProvider;

  /**
   * Scoped router. Every router() method on the nested components, except the browser's own
   * router, returns this same instance.
   */
  private Provider<HotelScreenRouter> hotelScreenRouterProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppAnalytics> appAnalyticsProvider;

  private Provider<BuildInfo> buildInfoProvider;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<CalbelorApi> calbelorApiProvider;

  private Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Scoped repository that reads from the offers repository, search repository, API and remote
   * config. Both amenities interactors and the info interactor share it.
   */
  private Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  private Provider<HotelAnalyticsInteractor> hotelAnalyticsInteractorProvider;

  private Provider<CurrencySignFormatter> currencySignFormatterProvider;

  private Provider<PriceFormatter> priceFormatterProvider;

  private Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private Provider<AbTestRepository> flagrAbTestRepositoryProvider;

  private Provider<ColorProvider> colorProvider;

  private Provider<HotelInfoInteractor> hotelInfoInteractorProvider;

  private Provider<HotelAmenitiesInteractor> hotelAmenitiesInteractorProvider;

  private Provider<RoomAmenitiesInteractor> roomAmenitiesInteractorProvider;

  private Provider<DistanceFormatter> distanceFormatterProvider;

  /**
   * In this file it is read only by DetailedReviewsComponentImpl.presenter(). Every
   * detailed-reviews presenter under one hotel component therefore gets the same repository.
   */
  private Provider<HotelReviewsRepository> provideReviewsRepositoryProvider;

  private Provider<HotelScreenInteractor> hotelScreenInteractorProvider;

  /**
   * A plain String dependency read from hotelFeatureDependencies.token(). Only the sharing
   * repository factory takes it.
   */
  private Provider<String> tokenProvider;

  private Provider<UrlShortener> urlShortenerProvider;

  /**
   * Not wrapped in DoubleCheck, unlike the SharingInteractor that consumes it.
   */
  private Provider<SharingRepository> sharingRepositoryProvider;

  private Provider<SharingInteractor> sharingInteractorProvider;

  private Provider<AuthProcessor> authProcessorProvider;

  /**
   * Not wrapped in DoubleCheck. Its inputs include the scoped screen interactor, so any auth
   * processor built from it works with that one interactor.
   */
  private Provider<SwitchFavoriteStateAuthProcessor> switchFavoriteStateAuthProcessorProvider;

  private Provider<HotelScreenPresenter> hotelScreenPresenterProvider;

  private Provider<SharingDelegate> sharingDelegateProvider;

  /**
   * Used only by the map component's user-location interactor.
   */
  private Provider<MrButler> mrButlerProvider;

  /**
   * Used only by the map component's user-location interactor, together with mrButlerProvider.
   */
  private Provider<LocationProvider> locationProvider;

  /**
   * Kept so methods that build objects directly, such as the nested presenters, can read dependencies without going through a Provider.
   */
  private final HotelFeatureDependencies hotelFeatureDependencies;

  /**
   * Returned as is by initialData(). Nested presenters that need the hotel's initial data get it
   * through initialDataProvider, which wraps this same object.
   */
  private final HotelScreenInitialData initialData;

  /**
   * Private, so instances come only from Factory.create, which has already rejected null inputs.
   */
  private DaggerHotelComponent(HotelScreenModule hotelScreenModule,
      HotelFeatureDependencies hotelFeatureDependencies, HotelScreenInitialData initialData,
      HotelExternalRouter externalRouter) {
    // Both final fields are set before initialize runs. The objects built later can read
    // hotelFeatureDependencies directly without going through a provider.
    this.initialData = initialData;
    this.hotelFeatureDependencies = hotelFeatureDependencies;
    // Fills every provider field. No get is called here, so nothing is built until an accessor or
    // nested component asks for it.
    initialize(hotelScreenModule, hotelFeatureDependencies, initialData, externalRouter);

  }

  /**
   * Returns a new stateless Factory on each call. All real work happens in its create method.
   */
  public static HotelComponent.Factory factory() {
    return new Factory();
  }



  /**
   * Assigns the provider fields in dependency order. Each factory captures the Provider objects it
   * receives, so a provider must be assigned before any later line passes it on. Moving a line
   * above one of its inputs would hand a null field into that factory. Adapter providers call
   * hotelFeatureDependencies on each get, while DoubleCheck wraps build once and then return the
   * cached object.
   */
  private void initialize(final HotelScreenModule hotelScreenModule,
      final HotelFeatureDependencies hotelFeatureDependencies, HotelScreenInitialData initialData,
      HotelExternalRouter externalRouter) {
    // One analytics-data object per component, taken from the module created in Factory.create.
    this.provideHotelScreenAnalyticsDataProvider = DoubleCheck.provider(HotelScreenModule_ProvideHotelScreenAnalyticsDataFactory.create(hotelScreenModule));
    this.appAnalyticsDataProvider = new AppAnalyticsDataProvider(hotelFeatureDependencies);
    this.searchAnalyticsDataProvider = new SearchAnalyticsDataProvider(hotelFeatureDependencies);
    this.searchAnalyticsProvider = new SearchAnalyticsProvider(hotelFeatureDependencies);
    this.statisticsTrackerProvider = new StatisticsTrackerProvider(hotelFeatureDependencies);
    // Built from the five providers assigned just above. Those are the scoped analytics data plus
    // four adapters over the dependencies interface.
    this.hotelAnalyticsProvider = HotelAnalytics_Factory.create(provideHotelScreenAnalyticsDataProvider, appAnalyticsDataProvider, searchAnalyticsDataProvider, searchAnalyticsProvider, statisticsTrackerProvider);
    this.appRouterProvider = new AppRouterProvider(hotelFeatureDependencies);
    this.externalNavigatorProvider = new ExternalNavigatorProvider(hotelFeatureDependencies);
    // InstanceFactory wraps an object that already exists, so get returns that same router every
    // time without building anything.
    this.externalRouterProvider = InstanceFactory.create(externalRouter);
    // Wraps this component while its constructor is still running. The router built from it
    // receives the hotel component itself.
    this.hotelComponentProvider = InstanceFactory.create(this);
    // Wraps the initial data passed to Factory.create, the same object stored in the initialData
    // field.
    this.initialDataProvider = InstanceFactory.create(initialData);
    this.favoritesRepositoryProvider = new FavoritesRepositoryProvider(hotelFeatureDependencies);
    this.filtersRepositoryProvider = new FiltersRepositoryProvider(hotelFeatureDependencies);
    this.rxSchedulersProvider = new RxSchedulersProvider(hotelFeatureDependencies);
    this.searchRepositoryProvider = new SearchRepositoryProvider(hotelFeatureDependencies);
    // The offers repository depends on the initial data, filters and search repository, so those
    // three providers are assigned above it. The module method is called at most once per
    // component because of DoubleCheck.
    this.provideHotelOffersRepositoryProvider = DoubleCheck.provider(HotelScreenModule_ProvideHotelOffersRepositoryFactory.create(hotelScreenModule, initialDataProvider, filtersRepositoryProvider, searchRepositoryProvider));
    this.profilePreferencesProvider = new ProfilePreferencesProvider(hotelFeatureDependencies);
    this.stringProvider = new StringProviderProvider(hotelFeatureDependencies);
    // The router needs the app router, external navigator, external router, this component, the
    // offers repository and schedulers. All six must be assigned before this line.
    this.hotelScreenRouterProvider = DoubleCheck.provider(HotelScreenRouter_Factory.create(appRouterProvider, externalNavigatorProvider, externalRouterProvider, hotelComponentProvider, provideHotelOffersRepositoryProvider, rxSchedulersProvider));
    this.applicationProvider = new ApplicationProvider(hotelFeatureDependencies);
    this.appAnalyticsProvider = new AppAnalyticsProvider(hotelFeatureDependencies);
    this.buildInfoProvider = new BuildInfoProvider(hotelFeatureDependencies);
    this.deviceInfoProvider = new DeviceInfoProvider(hotelFeatureDependencies);
    this.calbelorApiProvider = new CalbelorApiProvider(hotelFeatureDependencies);
    this.remoteConfigRepositoryProvider = new RemoteConfigRepositoryProvider(hotelFeatureDependencies);
    // Placed after the offers repository and the API and remote-config adapters, which it
    // captures. Scoped, so the info, amenities, analytics, sharing and map interactors all read
    // the same repository.
    this.hotelInfoRepositoryProvider = DoubleCheck.provider(HotelInfoRepository_Factory.create(provideHotelOffersRepositoryProvider, searchRepositoryProvider, calbelorApiProvider, rxSchedulersProvider, remoteConfigRepositoryProvider));
    // Takes ten providers, including both scoped repositories. It is assigned after
    // hotelInfoRepositoryProvider for that reason.
    this.hotelAnalyticsInteractorProvider = DoubleCheck.provider(HotelAnalyticsInteractor_Factory.create(initialDataProvider, provideHotelScreenAnalyticsDataProvider, favoritesRepositoryProvider, filtersRepositoryProvider, hotelInfoRepositoryProvider, provideHotelOffersRepositoryProvider, remoteConfigRepositoryProvider, rxSchedulersProvider, searchAnalyticsDataProvider, searchRepositoryProvider));
    this.currencySignFormatterProvider = new CurrencySignFormatterProvider(hotelFeatureDependencies);
    this.priceFormatterProvider = new PriceFormatterProvider(hotelFeatureDependencies);
    this.featureFlagsRepositoryProvider = new FeatureFlagsRepositoryProvider(hotelFeatureDependencies);
    this.flagrAbTestRepositoryProvider = new FlagrAbTestRepositoryProvider(hotelFeatureDependencies);
    this.colorProvider = new ColorProviderProvider(hotelFeatureDependencies);
    // The info interactor uses both repositories and the colour, currency, profile and string
    // adapters, so it comes after all of them.
    this.hotelInfoInteractorProvider = DoubleCheck.provider(HotelInfoInteractor_Factory.create(colorProvider, currencySignFormatterProvider, provideHotelOffersRepositoryProvider, hotelInfoRepositoryProvider, profilePreferencesProvider, stringProvider));
    // The hotel and room amenities interactors each take only the scoped info repository.
    this.hotelAmenitiesInteractorProvider = DoubleCheck.provider(HotelAmenitiesInteractor_Factory.create(hotelInfoRepositoryProvider));
    this.roomAmenitiesInteractorProvider = DoubleCheck.provider(RoomAmenitiesInteractor_Factory.create(hotelInfoRepositoryProvider));
    this.distanceFormatterProvider = new DistanceFormatterProvider(hotelFeatureDependencies);
    // Scoped reviews repository, shared by the reviews nested components.
    this.provideReviewsRepositoryProvider = DoubleCheck.provider(HotelScreenModule_ProvideReviewsRepositoryFactory.create(hotelScreenModule, initialDataProvider, calbelorApiProvider));
    // Aggregates the segment interactors, so it has to stay below all of them.
    this.hotelScreenInteractorProvider = DoubleCheck.provider(HotelScreenInteractor_Factory.create(favoritesRepositoryProvider, provideHotelOffersRepositoryProvider, hotelInfoInteractorProvider, hotelAmenitiesInteractorProvider, roomAmenitiesInteractorProvider));
    // The token, URL shortener, build info and schedulers must exist before the sharing repository
    // factory captures them.
    this.tokenProvider = new TokenProvider(hotelFeatureDependencies);
    this.urlShortenerProvider = new UrlShortenerProvider(hotelFeatureDependencies);
    // Left unscoped. The scoped SharingInteractor on the next line receives this provider.
    this.sharingRepositoryProvider = SharingRepository_Factory.create(tokenProvider, buildInfoProvider, urlShortenerProvider, rxSchedulersProvider);
    // Scoped sharing interactor. It combines analytics data, both repositories, the price
    // formatter and the sharing repository.
    this.sharingInteractorProvider = DoubleCheck.provider(SharingInteractor_Factory.create(provideHotelScreenAnalyticsDataProvider, provideHotelOffersRepositoryProvider, hotelInfoRepositoryProvider, priceFormatterProvider, sharingRepositoryProvider));
    this.authProcessorProvider = new AuthProcessorProvider(hotelFeatureDependencies);
    // Captures the scoped screen interactor, so it must follow hotelScreenInteractorProvider.
    this.switchFavoriteStateAuthProcessorProvider = SwitchFavoriteStateAuthProcessor_Factory.create(authProcessorProvider, hotelScreenInteractorProvider);
    // The presenter factory takes twenty-two providers, with hotelAnalyticsProvider in the first
    // and seventh positions. Every one of them must be assigned by this point, which is why the
    // presenter comes near the end.
    this.hotelScreenPresenterProvider = DoubleCheck.provider(HotelScreenPresenter_Factory.create(hotelAnalyticsProvider, applicationProvider, appAnalyticsProvider, appAnalyticsDataProvider, buildInfoProvider, deviceInfoProvider, hotelAnalyticsProvider, provideHotelScreenAnalyticsDataProvider, hotelAnalyticsInteractorProvider, externalNavigatorProvider, provideHotelOffersRepositoryProvider, hotelScreenInteractorProvider, initialDataProvider, profilePreferencesProvider, hotelScreenRouterProvider, rxSchedulersProvider, searchRepositoryProvider, sharingInteractorProvider, stringProvider, switchFavoriteStateAuthProcessorProvider, featureFlagsRepositoryProvider, flagrAbTestRepositoryProvider));
    // Scoped delegate returned both by sharingDelegate() here and by the browser component. It
    // needs the router and analytics providers assigned above.
    this.sharingDelegateProvider = DoubleCheck.provider(SharingDelegate_Factory.create(rxSchedulersProvider, buildInfoProvider, hotelAnalyticsProvider, provideHotelScreenAnalyticsDataProvider, hotelScreenRouterProvider));
    // Assigned last because only the map component uses these two. That component is built only
    // after initialize has returned.
    this.mrButlerProvider = new MrButlerProvider(hotelFeatureDependencies);
    this.locationProvider = new LocationProviderProvider(hotelFeatureDependencies);
  }


  @Override
  public HotelScreenInitialData initialData() {
    // Returns the field directly rather than calling initialDataProvider.get(). Both give the
    // object passed to Factory.create.
    return initialData;
  }

  @Override
  public HotelScreenRouter hotelScreenRouter() {
    // The first call builds the router through DoubleCheck. Later calls, including router() on the
    // nested components, return the same object.
    return hotelScreenRouterProvider.get();
  }

  @Override
  public HotelScreenPresenter hotelPresenter() {
    // Scoped, so repeated calls return one presenter for the lifetime of this component.
    return hotelScreenPresenterProvider.get();
  }

  @Override
  public HotelOffersRepository hotelOffersRepository() {
    // Same repository instance the router, interactors and nested presenters receive.
    return provideHotelOffersRepositoryProvider.get();
  }

  @Override
  public OffersComponent.Builder offersComponentBuilder() {
    // Returns a new, empty builder on each call. Its build() needs an OffersConfirmModule and
    // returns an OffersComponentImpl bound to this hotel component.
    return new OffersComponentBuilder();
  }

  @Override
  public ReviewsComponent.Builder reviewsComponentBuilder() {
    // Each builder produces a reviews component that reads the module's initial data on every
    // presenter() call.
    return new ReviewsComponentBuilder();
  }

  @Override
  public BrowserComponent.Builder browserComponentBuilder() {
    // Each browser component built from this builder gets its own repository, router and
    // presenter.
    return new BrowserComponentBuilder();
  }

  @Override
  public HotelMapComponent.Builder mapComponentBuilder() {
    // The map builder adds a new HotelMapModule at build time. The caller supplies only the
    // initial-data module.
    return new HotelMapComponentBuilder();
  }

  @Override
  public BookingConfirmComponent.Builder bookingConfirmComponentBuilder() {
    // Booking confirmation components keep no providers. Each presenter() call assembles its
    // arguments again.
    return new BookingConfirmComponentBuilder();
  }

  @Override
  public SharingDelegate sharingDelegate() {
    // Same scoped delegate that BrowserComponentImpl.sharingDelegate() returns.
    return sharingDelegateProvider.get();
  }


  /**
   * Holds no state. Each create call yields an independent component, so separate calls never
   * share scoped objects.
   */
  private static final class Factory implements HotelComponent.Factory {
    @Override
    public HotelComponent create(HotelScreenInitialData initialData, HotelExternalRouter externalRouter,
        HotelFeatureDependencies hotelFeatureDependencies) {
      // A null argument fails here with a NullPointerException, before any provider is assigned.
      checkNotNull(initialData);
      checkNotNull(externalRouter);
      checkNotNull(hotelFeatureDependencies);
      // A fresh HotelScreenModule per component. That module backs the analytics data, offers
      // repository and reviews repository providers.
      return new DaggerHotelComponent(new HotelScreenModule(), hotelFeatureDependencies, initialData, externalRouter);
    }
  }


  /**
   * Bridges the dependencies interface to a Provider. get calls appAnalyticsData() on every
   * request, and checkNotNullFromComponent turns a null result into a NullPointerException instead
   * of passing it on. Each adapter class below follows the same pattern for its own method.
   */
  private static class AppAnalyticsDataProvider implements Provider<AppAnalyticsData> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    AppAnalyticsDataProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public AppAnalyticsData get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.appAnalyticsData());
    }
  }

  /**
   * Read by the presenter factory only. It calls appAnalytics() on each get.
   */
  private static class AppAnalyticsProvider implements Provider<AppAnalytics> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    AppAnalyticsProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public AppAnalytics get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.appAnalytics());
    }
  }

  /**
   * Also used by the browser router. The gate-selector presenter reads appRouter() directly rather
   * than through this adapter.
   */
  private static class AppRouterProvider implements Provider<AppRouter> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    AppRouterProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.appRouter());
    }
  }

  /**
   * Consumed only by the unscoped auth processor factory.
   */
  private static class AuthProcessorProvider implements Provider<AuthProcessor> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    AuthProcessorProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public AuthProcessor get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.authProcessor());
    }
  }

  /**
   * Nested presenters that need build info call buildInfo() directly instead of using this
   * adapter.
   */
  private static class BuildInfoProvider implements Provider<BuildInfo> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    BuildInfoProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public BuildInfo get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.buildInfo());
    }
  }

  private static class ColorProviderProvider implements Provider<ColorProvider> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    ColorProviderProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public ColorProvider get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.colorProvider());
    }
  }

  private static class CurrencySignFormatterProvider implements Provider<CurrencySignFormatter> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    CurrencySignFormatterProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public CurrencySignFormatter get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.currencySignFormatter());
    }
  }

  private static class DeviceInfoProvider implements Provider<DeviceInfo> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    DeviceInfoProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public DeviceInfo get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.deviceInfo());
    }
  }

  private static class DistanceFormatterProvider implements Provider<DistanceFormatter> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    DistanceFormatterProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public DistanceFormatter get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.distanceFormatter());
    }
  }

  /**
   * Feeds both the scoped router and the scoped presenter. Each of them gets the navigator when it
   * is first built.
   */
  private static class ExternalNavigatorProvider implements Provider<HotelFeatureExternalNavigator> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    ExternalNavigatorProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public HotelFeatureExternalNavigator get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.externalNavigator());
    }
  }

  private static class FavoritesRepositoryProvider implements Provider<FavoritesRepository> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    FavoritesRepositoryProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public FavoritesRepository get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.favoritesRepository());
    }
  }

  private static class FeatureFlagsRepositoryProvider implements Provider<FeatureFlagsRepository> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    FeatureFlagsRepositoryProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public FeatureFlagsRepository get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.featureFlagsRepository());
    }
  }

  private static class FiltersRepositoryProvider implements Provider<FiltersRepository> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    FiltersRepositoryProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public FiltersRepository get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.filtersRepository());
    }
  }

  /**
   * Maps the dependencies method flagrAbTestRepository() to the AbTestRepository type the
   * presenter factory expects.
   */
  private static class FlagrAbTestRepositoryProvider implements Provider<AbTestRepository> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    FlagrAbTestRepositoryProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public AbTestRepository get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.flagrAbTestRepository());
    }
  }

  /**
   * Used by the info repository, the reviews repository and the map's poi-zone selector.
   */
  private static class CalbelorApiProvider implements Provider<CalbelorApi> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    CalbelorApiProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public CalbelorApi get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.calbelorApi());
    }
  }

  /**
   * Reads locationProvider() on each get. Only the map's user-location interactor factory captures
   * it.
   */
  private static class LocationProviderProvider implements Provider<LocationProvider> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    LocationProviderProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public LocationProvider get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.locationProvider());
    }
  }

  private static class MrButlerProvider implements Provider<MrButler> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    MrButlerProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public MrButler get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.mrButler());
    }
  }

  private static class PriceFormatterProvider implements Provider<PriceFormatter> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    PriceFormatterProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public PriceFormatter get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.priceFormatter());
    }
  }

  private static class ProfilePreferencesProvider implements Provider<ProfilePreferences> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    ProfilePreferencesProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public ProfilePreferences get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.profilePreferences());
    }
  }

  private static class RemoteConfigRepositoryProvider implements Provider<HlRemoteConfigRepository> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    RemoteConfigRepositoryProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public HlRemoteConfigRepository get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.remoteConfigRepository());
    }
  }

  /**
   * Nested presenters built with new call hotelFeatureDependencies.rxSchedulers() directly instead
   * of this adapter, with the same null check.
   */
  private static class RxSchedulersProvider implements Provider<RxSchedulers> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    RxSchedulersProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public RxSchedulers get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.rxSchedulers());
    }
  }

  private static class SearchAnalyticsDataProvider implements Provider<SearchAnalyticsData> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    SearchAnalyticsDataProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public SearchAnalyticsData get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.searchAnalyticsData());
    }
  }

  private static class SearchAnalyticsProvider implements Provider<SearchAnalytics> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    SearchAnalyticsProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public SearchAnalytics get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.searchAnalytics());
    }
  }

  private static class SearchRepositoryProvider implements Provider<SearchRepository> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    SearchRepositoryProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public SearchRepository get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.searchRepository());
    }
  }

  private static class StatisticsTrackerProvider implements Provider<StatisticsTracker> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    StatisticsTrackerProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public StatisticsTracker get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.statisticsTracker());
    }
  }

  private static class StringProviderProvider implements Provider<StringProvider> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    StringProviderProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public StringProvider get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.stringProvider());
    }
  }

  /**
   * Reads token() anew on each get. Nothing here stores the string.
   */
  private static class TokenProvider implements Provider<String> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    TokenProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public String get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.token());
    }
  }

  private static class UrlShortenerProvider implements Provider<UrlShortener> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    UrlShortenerProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public UrlShortener get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.urlShortener());
    }
  }

  /**
   * Supplies the Application object to the presenter factory, which is its only consumer in this
   * file.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final HotelFeatureDependencies hotelFeatureDependencies;

    ApplicationProvider(HotelFeatureDependencies hotelFeatureDependencies) {
      this.hotelFeatureDependencies = hotelFeatureDependencies;
    }

    @Override
    public Application get() {
      return checkNotNullFromComponent(hotelFeatureDependencies.application());
    }
  }


  /**
   * Nested component for offers. Its presenter lives as long as this instance. Parent-scoped
   * objects, such as the router and the offers repository, stay shared with the hotel component.
   */
  private final class OffersComponentImpl implements OffersComponent {
    /**
     * Wraps the booking-confirm data read from the module during construction.
     */
    private Provider<OffersConfirmInitialData> provideBookingConfirmDataProvider;

    /**
     * Scoped to this offers component, not to the hotel component.
     */
    private Provider<OffersPresenter> offersPresenterProvider;

    private OffersComponentImpl(OffersComponent.OffersConfirmModule offersConfirmModule) {

      // All providers are assigned before the component is returned from the builder.
      initialize(offersConfirmModule);
    }

    private void initialize(final OffersComponent.OffersConfirmModule offersConfirmModule) {
      // Reads the module's data once, at construction, and throws a NullPointerException if it is
      // null. Later presenter requests reuse that captured value.
      this.provideBookingConfirmDataProvider = InstanceFactory.create(checkNotNullFromComponent(offersConfirmModule.provideBookingConfirmData()));
      // Two offers components built from builders get two presenters. Both presenters still work
      // over the hotel's single router and offers repository.
      this.offersPresenterProvider = DoubleCheck.provider(OffersPresenter_Factory.create(provideBookingConfirmDataProvider, hotelScreenRouterProvider, provideHotelOffersRepositoryProvider, searchRepositoryProvider, priceFormatterProvider, profilePreferencesProvider, stringProvider, rxSchedulersProvider));
    }

    @Override
    public OffersPresenter presenter() {
      return offersPresenterProvider.get();
    }

    @Override
    public HotelScreenRouter router() {
      // Returns the hotel's scoped router, not one of its own.
      return hotelScreenRouterProvider.get();
    }
  }


  /**
   * Map nested component. It keeps its own scoped poi-zone selector, map interactor, presenter and
   * poi-scores interactor, and shares the hotel's router, repositories, formatters and adapters.
   */
  private final class HotelMapComponentImpl implements HotelMapComponent {
    private Provider<PoiZoneSelectorInteractor> providePoiZoneSelectorInteractorProvider;

    private Provider<UserLocationInteractor> userLocationInteractorProvider;

    /**
     * Has the same name as the outer initialDataProvider but holds the map's InitialData. Inside
     * this class, an unqualified use means this field.
     */
    private Provider<HotelMapComponent.InitialData> initialDataProvider;

    private Provider<HotelMapInteractor> hotelMapInteractorProvider;

    private Provider<HotelMapComponent> hotelMapComponentProvider;

    private Provider<HotelMapPresenter> hotelMapPresenterProvider;

    private Provider<PoiScoresInteractor> poiScoresInteractorProvider;

    /**
     * Kept so initialData() can read from the module directly.
     */
    private final InitialDataModule initialDataModule;

    private HotelMapComponentImpl(HotelMapModule hotelMapModule, InitialDataModule initialDataModule) {
      this.initialDataModule = initialDataModule;
      // Provider fields are filled before the builder hands this component out.
      initialize(hotelMapModule, initialDataModule);
    }

    /**
     * The selector and user-location interactor come first because the map interactor and
     * presenter capture them. The self-provider must exist before the presenter factory.
     */
    private void initialize(final HotelMapModule hotelMapModule, final InitialDataModule initialDataModule) {
      // The poi-zone selector is built by the module from the API, the offers repository and
      // strings. DoubleCheck keeps one per map component.
      this.providePoiZoneSelectorInteractorProvider = DoubleCheck.provider(HotelMapModule_ProvidePoiZoneSelectorInteractorFactory.create(hotelMapModule, calbelorApiProvider, provideHotelOffersRepositoryProvider, stringProvider));
      // Not wrapped in DoubleCheck, so this component does not cache the user-location interactor.
      this.userLocationInteractorProvider = UserLocationInteractor_Factory.create(mrButlerProvider, locationProvider);
      // Not wrapped in DoubleCheck, so no cached copy of the map's initial data is kept here.
      this.initialDataProvider = HotelMapComponent_InitialDataModule_InitialDataFactory.create(initialDataModule);
      // The first argument is the map's initial data and the second is the hotel's.
      // DaggerHotelComponent.this is needed to reach the outer field past the inner one with the
      // same name.
      this.hotelMapInteractorProvider = DoubleCheck.provider(HotelMapInteractor_Factory.create(initialDataProvider, DaggerHotelComponent.this.initialDataProvider, distanceFormatterProvider, filtersRepositoryProvider, provideHotelOffersRepositoryProvider, hotelInfoRepositoryProvider, providePoiZoneSelectorInteractorProvider, profilePreferencesProvider, stringProvider));
      // Lets the presenter factory receive this map component itself.
      this.hotelMapComponentProvider = InstanceFactory.create(this);
      // Scoped presenter that uses the hotel router, the unscoped user-location provider and the
      // scoped map interactor.
      this.hotelMapPresenterProvider = DoubleCheck.provider(HotelMapPresenter_Factory.create(hotelScreenRouterProvider, buildInfoProvider, userLocationInteractorProvider, hotelMapInteractorProvider, rxSchedulersProvider, hotelMapComponentProvider));
      // Scoped to this map component, so every poi-scores component built from it shares one
      // poi-scores interactor.
      this.poiScoresInteractorProvider = DoubleCheck.provider(PoiScoresInteractor_Factory.create(distanceFormatterProvider, provideHotelOffersRepositoryProvider, hotelInfoRepositoryProvider, profilePreferencesProvider, stringProvider));
    }

    @Override
    public HotelScreenRouter router() {
      return hotelScreenRouterProvider.get();
    }

    @Override
    public PoiZoneSelectorInteractor poiZoneSelectorInteractor() {
      // Same selector instance the map interactor received.
      return providePoiZoneSelectorInteractorProvider.get();
    }

    @Override
    public InitialData initialData() {
      // Goes through the module on each call instead of through initialDataProvider. Both read
      // from the same module.
      return HotelMapComponent_InitialDataModule_InitialDataFactory.initialData(initialDataModule);
    }

    @Override
    public PoiScoresComponent.Builder poiScoresComponentBuilder() {
      // A new builder each call. It needs no module, because the poi-scores component draws
      // everything from this map component.
      return new PoiScoresComponentBuilder();
    }

    @Override
    public HotelMapPresenter presenter() {
      return hotelMapPresenterProvider.get();
    }

    /**
     * Holds no state. Each presenter() call builds a new PoiScoresPresenter over the map's two
     * scoped interactors and reads the schedulers and strings straight from
     * hotelFeatureDependencies.
     */
    private final class PoiScoresComponentImpl implements PoiScoresComponent {
      private PoiScoresComponentImpl() {
      }

      @Override
      public PoiScoresPresenter presenter() {
        return new PoiScoresPresenter(poiScoresInteractorProvider.get(), hotelMapInteractorProvider.get(), checkNotNullFromComponent(hotelFeatureDependencies.rxSchedulers()), checkNotNullFromComponent(hotelFeatureDependencies.stringProvider()));
      }
    }

    private final class PoiScoresComponentBuilder implements PoiScoresComponent.Builder {
      @Override
      public PoiScoresComponent build() {
        // A new component per build. Components from the same map component still share that map
        // component's interactors.
        return new PoiScoresComponentImpl();
      }
    }
  }


  /**
   * No cached objects: presenter() builds a new presenter on every call and reads the module each
   * time. The parent's scoped repository and router are still shared.
   */
  private final class BookingConfirmComponentImpl implements BookingConfirmComponent {
    private final BookingConfirmComponent.BookingConfirmModule bookingConfirmModule;

    private BookingConfirmComponentImpl(BookingConfirmComponent.BookingConfirmModule bookingConfirmModule) {
      this.bookingConfirmModule = bookingConfirmModule;
    }

    @Override
    public BookingConfirmPresenter presenter() {
      // The module's data is read and null-checked first, so a null there throws before any other
      // dependency is fetched. The offers repository and router come from the hotel's scoped
      // providers.
      return new BookingConfirmPresenter(checkNotNullFromComponent(bookingConfirmModule.provideBookingConfirmData()), provideHotelOffersRepositoryProvider.get(), checkNotNullFromComponent(hotelFeatureDependencies.priceFormatter()), checkNotNullFromComponent(hotelFeatureDependencies.profilePreferences()), hotelScreenRouterProvider.get(), checkNotNullFromComponent(hotelFeatureDependencies.rxSchedulers()), checkNotNullFromComponent(hotelFeatureDependencies.searchRepository()));
    }

    @Override
    public HotelScreenRouter router() {
      // Returns the hotel's scoped router.
      return hotelScreenRouterProvider.get();
    }
  }

  /**
   * Browser nested component. Its repository, router and presenter are each created once per
   * instance.
   */
  private final class BrowserComponentImpl implements BrowserComponent {
    /**
     * Self-provider captured by the browser router factory.
     */
    private Provider<BrowserComponent> browserComponentProvider;

    private Provider<BrowserData> provideBrowserDataProvider;

    private Provider<BrowserRepository> browserRepositoryProvider;

    private Provider<BrowserRouter> browserRouterProvider;

    private Provider<BrowserPresenter> browserPresenterProvider;

    /**
     * All five providers are assigned before the builder returns this component.
     */
    private BrowserComponentImpl(BrowserComponent.BrowserDataModule browserDataModule) {

      initialize(browserDataModule);
    }

    /**
     * The self-provider and the browser data come first because the repository, router and
     * presenter capture them; the router before the presenter, which captures it.
     */
    private void initialize(final BrowserComponent.BrowserDataModule browserDataModule) {
      // The cast makes InstanceFactory's type argument BrowserComponent, which is the type the
      // router factory expects.
      this.browserComponentProvider = InstanceFactory.create((BrowserComponent) this);
      // Reads the module's browser data once and fails with a NullPointerException if it is null.
      // Later gets return this captured value.
      this.provideBrowserDataProvider = InstanceFactory.create(checkNotNullFromComponent(browserDataModule.provideBrowserData()));
      // The repository combines the browser data with the hotel's offers repository.
      this.browserRepositoryProvider = DoubleCheck.provider(BrowserRepository_Factory.create(provideBrowserDataProvider, provideHotelOffersRepositoryProvider));
      // The router receives this browser component and the app-wide router from the dependencies,
      // not the hotel screen router.
      this.browserRouterProvider = DoubleCheck.provider(BrowserRouter_Factory.create(browserComponentProvider, appRouterProvider));
      // The presenter captures the data, repository and router assigned just above, plus the
      // hotel's schedulers adapter.
      this.browserPresenterProvider = DoubleCheck.provider(BrowserPresenter_Factory.create(provideBrowserDataProvider, browserRepositoryProvider, browserRouterProvider, rxSchedulersProvider));
    }

    @Override
    public BrowserPresenter presenter() {
      return browserPresenterProvider.get();
    }

    @Override
    public BrowserRouter router() {
      // Same scoped router the presenter and the external and help presenters receive.
      return browserRouterProvider.get();
    }

    @Override
    public SharingDelegate sharingDelegate() {
      // Returns the hotel-level scoped delegate, the same object as
      // DaggerHotelComponent.sharingDelegate().
      return sharingDelegateProvider.get();
    }

    @Override
    public ExternalBrowserComponent externalBrowserComponent() {
      // Creates a new wrapper on each call. Its presenters still share this browser component's
      // repository and router.
      return new ExternalBrowserComponentImpl();
    }

    @Override
    public BrowserHelpComponent browserHelpComponent() {
      // A new instance each call, with no state of its own.
      return new BrowserHelpComponentImpl();
    }

    /**
     * Each presenter() call builds a new presenter. Repository and router are the browser
     * component's shared instances.
     */
    private final class ExternalBrowserComponentImpl implements ExternalBrowserComponent {
      private ExternalBrowserComponentImpl() {
      }

      @Override
      public ExternalBrowserPresenter presenter() {
        // Repository and router come from this browser component's scoped providers. The
        // schedulers are read from the dependencies on each call.
        return new ExternalBrowserPresenter(browserRepositoryProvider.get(), browserRouterProvider.get(), checkNotNullFromComponent(hotelFeatureDependencies.rxSchedulers()));
      }
    }

    /**
     * Each presenter() call builds a new help presenter over the browser router.
     */
    private final class BrowserHelpComponentImpl implements BrowserHelpComponent {
      private BrowserHelpComponentImpl() {
      }

      @Override
      public BrowserHelpPresenter presenter() {
        // The feedback email composer is read straight from the dependencies and has no provider
        // field in this component.
        return new BrowserHelpPresenter(browserRouterProvider.get(), checkNotNullFromComponent(hotelFeatureDependencies.buildInfo()), checkNotNullFromComponent(hotelFeatureDependencies.stringProvider()), checkNotNullFromComponent(hotelFeatureDependencies.feedbackEmailComposer()));
      }
    }
  }

  /**
   * Reviews nested component. Each presenter() call, here and in the nested components, builds a
   * new presenter over the module's initial data and the parent's scoped reviews repository.
   */
  private final class ReviewsComponentImpl implements ReviewsComponent {
    /**
     * The only state held here. Every presenter reads its initial data from this module.
     */
    private final ReviewsComponent.ReviewsDataModule reviewsDataModule;

    private ReviewsComponentImpl(ReviewsComponent.ReviewsDataModule reviewsDataModule) {
      this.reviewsDataModule = reviewsDataModule;
    }

    @Override
    public ReviewsPresenter presenter() {
      // Uses the hotel's offers repository rather than the reviews repository. The module's data
      // is read and null-checked on every call.
      return new ReviewsPresenter(checkNotNullFromComponent(reviewsDataModule.provideInitialData()), provideHotelOffersRepositoryProvider.get(), checkNotNullFromComponent(hotelFeatureDependencies.rxSchedulers()));
    }

    @Override
    public HotelScreenRouter router() {
      // Returns the hotel's scoped router.
      return hotelScreenRouterProvider.get();
    }

    @Override
    public DetailedReviewsComponent detailedReviewsComponent() {
      // A new sub-component each call, with no state of its own.
      return new DetailedReviewsComponentImpl();
    }

    @Override
    public SummarizedReviewsComponent summarizedReviewsComponent() {
      // A new sub-component each call, with no state of its own.
      return new SummarizedReviewsComponentImpl();
    }

    /**
     * Detailed reviews sub-component. It is the only code here that reads the hotel-scoped reviews
     * repository.
     */
    private final class DetailedReviewsComponentImpl implements DetailedReviewsComponent {
      private DetailedReviewsComponentImpl() {
      }

      @Override
      public DetailedReviewsPresenter presenter() {
        // Passes this sub-component itself to the presenter, along with the reviews data, the
        // scoped reviews repository and the hotel screen router.
        return new DetailedReviewsPresenter(checkNotNullFromComponent(hotelFeatureDependencies.rxSchedulers()), this, checkNotNullFromComponent(reviewsDataModule.provideInitialData()), provideReviewsRepositoryProvider.get(), hotelScreenRouterProvider.get());
      }

      @Override
      public ReviewGateSelectorComponent.Builder gateSelectorComponentBuilder() {
        // A new builder each call. Its build() needs a DataModule.
        return new ReviewGateSelectorComponentBuilder();
      }

      /**
       * Stateless apart from its data module. Each presenter() call builds a new presenter.
       */
      private final class ReviewGateSelectorComponentImpl implements ReviewGateSelectorComponent {
        private final ReviewGateSelectorComponent.DataModule dataModule;

        private ReviewGateSelectorComponentImpl(ReviewGateSelectorComponent.DataModule dataModule) {
          this.dataModule = dataModule;
        }

        @Override
        public ReviewGateSelectorPresenter presenter() {
          // Routes through the app-wide router from the dependencies, not the hotel screen router.
          return new ReviewGateSelectorPresenter(checkNotNullFromComponent(dataModule.provideInitialData()), checkNotNullFromComponent(hotelFeatureDependencies.appRouter()));
        }
      }

      private final class ReviewGateSelectorComponentBuilder implements ReviewGateSelectorComponent.Builder {
        private ReviewGateSelectorComponent.DataModule dataModule;

        @Override
        public ReviewGateSelectorComponentBuilder dataModule(ReviewGateSelectorComponent.DataModule dataModule) {
          // Rejects null at once with a NullPointerException, so build() sees null only when this
          // setter was never called.
          this.dataModule = checkNotNull(dataModule);
          return this;
        }

        @Override
        public ReviewGateSelectorComponent build() {
          // Fails with an IllegalStateException naming the missing module type.
          if (dataModule == null) {
            throw new IllegalStateException(ReviewGateSelectorComponent.DataModule.class.getCanonicalName() + " must be set");
          }
          return new ReviewGateSelectorComponentImpl(dataModule);
        }
      }
    }

    /**
     * Holds no state of its own. It reads the outer reviews module on each presenter() call.
     */
    private final class SummarizedReviewsComponentImpl implements SummarizedReviewsComponent {
      private SummarizedReviewsComponentImpl() {
      }

      @Override
      public SummarizedReviewsPresenter presenter() {
        // Uses the offers repository, like ReviewsPresenter, plus strings and schedulers from the
        // dependencies.
        return new SummarizedReviewsPresenter(checkNotNullFromComponent(reviewsDataModule.provideInitialData()), provideHotelOffersRepositoryProvider.get(), checkNotNullFromComponent(hotelFeatureDependencies.stringProvider()), checkNotNullFromComponent(hotelFeatureDependencies.rxSchedulers()));
      }
    }
  }


  /**
   * Collects the one required module. Calling build() twice on the same builder gives two
   * components that share that module object.
   */
  private final class OffersComponentBuilder implements OffersComponent.Builder {
    private OffersComponent.OffersConfirmModule offersConfirmModule;

    @Override
    public OffersComponentBuilder offersConfirmModule(OffersComponent.OffersConfirmModule offersConfirmModule) {
      // A null module throws a NullPointerException here rather than at build time.
      this.offersConfirmModule = checkNotNull(offersConfirmModule);
      return this;
    }

    @Override
    public OffersComponent build() {
      // Reached only when offersConfirmModule() was never called. The message names the missing
      // module type.
      if (offersConfirmModule == null) {
        throw new IllegalStateException(OffersComponent.OffersConfirmModule.class.getCanonicalName() + " must be set");
      }
      // The new component reads the module's data once, in its own initialize.
      return new OffersComponentImpl(offersConfirmModule);
    }
  }
  /**
   * Same pattern as the offers builder: one required module, null rejected in the setter, and a
   * missing module rejected in build().
   */
  private final class ReviewsComponentBuilder implements ReviewsComponent.Builder {
    private ReviewsComponent.ReviewsDataModule reviewsDataModule;

    @Override
    public ReviewsComponentBuilder reviewsDataModule(ReviewsComponent.ReviewsDataModule reviewsDataModule) {
      this.reviewsDataModule = checkNotNull(reviewsDataModule);
      return this;
    }

    @Override
    public ReviewsComponent build() {
      // Throws when reviewsDataModule() was never called on this builder.
      if (reviewsDataModule == null) {
        throw new IllegalStateException(ReviewsComponent.ReviewsDataModule.class.getCanonicalName() + " must be set");
      }
      return new ReviewsComponentImpl(reviewsDataModule);
    }
  }
  /**
   * Same pattern for the browser data module.
   */
  private final class BrowserComponentBuilder implements BrowserComponent.Builder {
    private BrowserComponent.BrowserDataModule browserDataModule;

    @Override
    public BrowserComponentBuilder browserDataModule(BrowserComponent.BrowserDataModule browserDataModule) {
      this.browserDataModule = checkNotNull(browserDataModule);
      return this;
    }

    @Override
    public BrowserComponent build() {
      // Throws when browserDataModule() was never called on this builder.
      if (browserDataModule == null) {
        throw new IllegalStateException(BrowserComponent.BrowserDataModule.class.getCanonicalName() + " must be set");
      }
      return new BrowserComponentImpl(browserDataModule);
    }
  }
  /**
   * Requires only the initial-data module. The HotelMapModule is created in build().
   */
  private final class HotelMapComponentBuilder implements HotelMapComponent.Builder {
    private HotelMapComponent.InitialDataModule initialDataModule;

    @Override
    public HotelMapComponentBuilder initialDataModule(HotelMapComponent.InitialDataModule initialDataModule) {
      this.initialDataModule = checkNotNull(initialDataModule);
      return this;
    }

    @Override
    public HotelMapComponent build() {
      if (initialDataModule == null) {
        throw new IllegalStateException(HotelMapComponent.InitialDataModule.class.getCanonicalName() + " must be set");
      }
      // A new HotelMapModule per map component, so the module that supplies the poi-zone selector
      // is never shared between map components.
      return new HotelMapComponentImpl(new HotelMapModule(), initialDataModule);
    }
  }
  /**
   * Same pattern for the booking-confirm module. The resulting component reads the module's data
   * on each presenter() call.
   */
  private final class BookingConfirmComponentBuilder implements BookingConfirmComponent.Builder {
    private BookingConfirmComponent.BookingConfirmModule bookingConfirmModule;

    @Override
    public BookingConfirmComponentBuilder bookingConfirmModule(BookingConfirmComponent.BookingConfirmModule bookingConfirmModule) {
      this.bookingConfirmModule = checkNotNull(bookingConfirmModule);
      return this;
    }

    @Override
    public BookingConfirmComponent build() {
      // Throws when bookingConfirmModule() was never called on this builder.
      if (bookingConfirmModule == null) {
        throw new IllegalStateException(BookingConfirmComponent.BookingConfirmModule.class.getCanonicalName() + " must be set");
      }
      return new BookingConfirmComponentImpl(bookingConfirmModule);
    }
  }}
