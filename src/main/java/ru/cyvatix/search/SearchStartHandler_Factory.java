/*
 * Supplies SearchStartHandler objects through Dagger's Factory interface from ten Provider fields.
 * The constructor and create() only store the providers, and resolution happens in get(). Each
 * get() asks every provider once and passes the ten values to newInstance, which calls the
 * SearchStartHandler constructor. This class keeps no handler between calls, so each get()
 * constructs a new one.
 */
package ru.cyvatix.search;

import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.ads.brandticket.BrandTicketRepository;
import ru.cyvatix.ads.mediabanner.MediaBannerRepository;
import ru.cyvatix.api.mobileintelligence.MobileIntelligenceRepository;
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository;
import ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository;
import ru.cyvatix.repositories.pricecalendar.PriceChartLoader;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.utils.AppBuildInfo;

public final class SearchStartHandler_Factory implements Factory<SearchStartHandler> {
  /**
   * Each Provider field is public and final and is set once by the constructor. A stored provider
   * is not resolved until get() runs, so building the factory never triggers creation of the build
   * info or of any repository.
   */
  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<EmergencyInformerInteractor> emergencyInformerInteractorProvider;

  public final Provider<BrandTicketRepository> brandTicketRepositoryProvider;

  public final Provider<MediaBannerRepository> mediaBannerRepositoryProvider;

  public final Provider<AlternativeFlightRepository> alternativeFlightRepositoryProvider;

  /**
   * Its type differs from that of alternativeFlightRepositoryProvider just above. The two are
   * separate dependencies and keep separate positions in every argument list.
   */
  public final Provider<AlternativeDirectFlightsRepository> directFlightsRepositoryProvider;

  public final Provider<MobileIntelligenceRepository> mobileIntelligenceRepositoryProvider;

  public final Provider<PriceChartLoader> priceChartLoaderProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  /**
   * Assigns the providers without null checks, so a missing one surfaces only when get() calls it.
   */
  public SearchStartHandler_Factory(Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<EmergencyInformerInteractor> emergencyInformerInteractorProvider,
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<MediaBannerRepository> mediaBannerRepositoryProvider,
      Provider<AlternativeFlightRepository> alternativeFlightRepositoryProvider,
      Provider<AlternativeDirectFlightsRepository> directFlightsRepositoryProvider,
      Provider<MobileIntelligenceRepository> mobileIntelligenceRepositoryProvider,
      Provider<PriceChartLoader> priceChartLoaderProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider) {
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.emergencyInformerInteractorProvider = emergencyInformerInteractorProvider;
    this.brandTicketRepositoryProvider = brandTicketRepositoryProvider;
    this.mediaBannerRepositoryProvider = mediaBannerRepositoryProvider;
    this.alternativeFlightRepositoryProvider = alternativeFlightRepositoryProvider;
    this.directFlightsRepositoryProvider = directFlightsRepositoryProvider;
    this.mobileIntelligenceRepositoryProvider = mobileIntelligenceRepositoryProvider;
    this.priceChartLoaderProvider = priceChartLoaderProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.blockingPlacesRepositoryProvider = blockingPlacesRepositoryProvider;
  }

  @Override
  public SearchStartHandler get() {
    // Arguments are evaluated left to right, so the emergency informer interactor is resolved
    // before the ad repositories, and the blocking places repository is resolved last. If any
    // provider throws, the later ones are not called and no handler is made.
    return newInstance(appBuildInfoProvider.get(), emergencyInformerInteractorProvider.get(), brandTicketRepositoryProvider.get(), mediaBannerRepositoryProvider.get(), alternativeFlightRepositoryProvider.get(), directFlightsRepositoryProvider.get(), mobileIntelligenceRepositoryProvider.get(), priceChartLoaderProvider.get(), searchParamsRepositoryProvider.get(), blockingPlacesRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same ten parameters in the same order. It
   * adds no checks or caching.
   */
  public static SearchStartHandler_Factory create(Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<EmergencyInformerInteractor> emergencyInformerInteractorProvider,
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<MediaBannerRepository> mediaBannerRepositoryProvider,
      Provider<AlternativeFlightRepository> alternativeFlightRepositoryProvider,
      Provider<AlternativeDirectFlightsRepository> directFlightsRepositoryProvider,
      Provider<MobileIntelligenceRepository> mobileIntelligenceRepositoryProvider,
      Provider<PriceChartLoader> priceChartLoaderProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider) {
    return new SearchStartHandler_Factory(appBuildInfoProvider, emergencyInformerInteractorProvider, brandTicketRepositoryProvider, mediaBannerRepositoryProvider, alternativeFlightRepositoryProvider, directFlightsRepositoryProvider, mobileIntelligenceRepositoryProvider, priceChartLoaderProvider, searchParamsRepositoryProvider, blockingPlacesRepositoryProvider);
  }

  /**
   * Used by get() and also callable with values resolved elsewhere. Each argument maps by position
   * to the SearchStartHandler constructor. Adding or reordering a dependency there means changing
   * this signature, get(), create() and the factory constructor together.
   */
  public static SearchStartHandler newInstance(AppBuildInfo appBuildInfo,
      EmergencyInformerInteractor emergencyInformerInteractor,
      BrandTicketRepository brandTicketRepository, MediaBannerRepository mediaBannerRepository,
      AlternativeFlightRepository alternativeFlightRepository,
      AlternativeDirectFlightsRepository directFlightsRepository,
      MobileIntelligenceRepository mobileIntelligenceRepository, PriceChartLoader priceChartLoader,
      SearchParamsRepository searchParamsRepository,
      BlockingPlacesRepository blockingPlacesRepository) {
    return new SearchStartHandler(appBuildInfo, emergencyInformerInteractor, brandTicketRepository, mediaBannerRepository, alternativeFlightRepository, directFlightsRepository, mobileIntelligenceRepository, priceChartLoader, searchParamsRepository, blockingPlacesRepository);
  }
}
