/*
 * Wires the purchase browser screen's object graph on top of an AppComponent and a FragmentModule.
 * The Builder collects both, rejects null, and will not build until each has been set; build()
 * then passes them to the private constructor. getBrowserPresenter is the entry point. It calls
 * the helper methods, and each helper constructs a new object on every call. App-wide dependencies
 * come from appComponent, and the main-activity provider comes from fragmentModule. No helper
 * caches its result, so every presenter gets its own interactors, routers and statistics objects.
 */
package ru.cyvatix.screen.purchasebrowser;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import cyvatix.profile.flightsbookinginfo.domain.usecase.SaveFlightsBookingInfoUseCase;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.screen.purchasebrowser.usecase.GetBuyUrlUseCase;
import ru.cyvatix.screen.ticket.features.sharing.TicketSharingInteractor;
import ru.cyvatix.screen.ticket.router.TicketMailRouter;
import ru.cyvatix.utils.urlgenerator.TicketUrlGenerator;

public final class DaggerPurchaseBrowserComponent implements PurchaseBrowserComponent {
  public final FragmentModule fragmentModule;

  public final AppComponent appComponent;

  private DaggerPurchaseBrowserComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static PurchaseBrowserComponent.Builder builder() {
    return new Builder();
  }

  public final PurchaseBrowserInteractor purchaseBrowserInteractor() {
    // checkNotNullFromComponent turns a null returned by an AppComponent accessor into an
    // immediate exception at this point, instead of handing null to a constructor.
    return new PurchaseBrowserInteractor(checkNotNullFromComponent(appComponent.buyRepository()), checkNotNullFromComponent(appComponent.profileStorage()), checkNotNullFromComponent(appComponent.selectedPassengersRepository()), checkNotNullFromComponent(appComponent.gateScriptsRepository()), checkNotNullFromComponent(appComponent.searchParamsRepository()), checkNotNullFromComponent(appComponent.searchDataRepository()), checkNotNullFromComponent(appComponent.subscriptionsDBHandler()));
  }

  public final TicketUrlGenerator ticketUrlGenerator() {
    return new TicketUrlGenerator(checkNotNullFromComponent(appComponent.localeRepository()), checkNotNullFromComponent(appComponent.userIdentificationPrefs()));
  }

  public final TicketSharingInteractor ticketSharingInteractor() {
    // ticketUrlGenerator() is called inline here, so each TicketSharingInteractor gets a freshly
    // built TicketUrlGenerator.
    return new TicketSharingInteractor(checkNotNullFromComponent(appComponent.appBuildInfo()), ticketUrlGenerator(), checkNotNullFromComponent(appComponent.urlShortener()));
  }

  public final TicketMailRouter ticketMailRouter() {
    // The main-activity provider comes from the module's static provider method applied to the
    // stored fragmentModule. purchaseBrowserRouter repeats this call, so the mail router and the
    // browser router each receive their own result of that method.
    return new TicketMailRouter(checkNotNullFromComponent(appComponent.application()), FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  public final PurchaseBrowserRouter purchaseBrowserRouter() {
    return new PurchaseBrowserRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), checkNotNullFromComponent(appComponent.appRouter()), ticketMailRouter(), checkNotNullFromComponent(appComponent.authRouter()), checkNotNullFromComponent(appComponent.PaymentSuccessRouter()));
  }

  public final BrowserStatistics browserStatistics() {
    return new BrowserStatistics(checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()), checkNotNullFromComponent(appComponent.searchStatistics()), checkNotNullFromComponent(appComponent.statisticsMapper()), checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  public final BrowserStatisticsInteractor browserStatisticsInteractor() {
    // browserStatistics() builds a new BrowserStatistics here. browserStatisticsPersistentData and
    // profileStorage are each requested from appComponent again, so whether these are the same
    // objects that other helpers see depends on AppComponent, not on this class.
    return new BrowserStatisticsInteractor(checkNotNullFromComponent(appComponent.asAppStatistics()), checkNotNullFromComponent(appComponent.baggageInfoRepository()), browserStatistics(), checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()), checkNotNullFromComponent(appComponent.resultsStatsPersistentData()), checkNotNullFromComponent(appComponent.profileStorage()), checkNotNullFromComponent(appComponent.documentsRepository()), checkNotNullFromComponent(appComponent.rxSchedulers()));
  }

  public final GetBuyUrlUseCase getBuyUrlUseCase() {
    return new GetBuyUrlUseCase(checkNotNullFromComponent(appComponent.appBuildInfo()));
  }

  public final SaveFlightsBookingInfoUseCase saveFlightsBookingInfoUseCase() {
    return new SaveFlightsBookingInfoUseCase(checkNotNullFromComponent(appComponent.flightsBookingInfoRepository()), checkNotNullFromComponent(appComponent.deviceDataProvider()), checkNotNullFromComponent(appComponent.localDateRepository()));
  }

  @Override
  public PurchaseBrowserPresenter getBrowserPresenter() {
    // The arguments must follow the PurchaseBrowserPresenter constructor's order. buyRepository()
    // is also requested inside purchaseBrowserInteractor(), so the presenter and its interactor
    // get the results of two separate accessor calls.
    return new PurchaseBrowserPresenter(purchaseBrowserInteractor(), checkNotNullFromComponent(appComponent.buyRepository()), ticketSharingInteractor(), purchaseBrowserRouter(), checkNotNullFromComponent(appComponent.eventBus()), checkNotNullFromComponent(appComponent.appBuildInfo()), browserStatisticsInteractor(), checkNotNullFromComponent(appComponent.statsPrefsRepository()), checkNotNullFromComponent(appComponent.devSettings()), checkNotNullFromComponent(appComponent.checkNewPaymentSuccessEnabledUseCase()), getBuyUrlUseCase(), saveFlightsBookingInfoUseCase());
  }

  public static final class Builder implements PurchaseBrowserComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    private Builder() {}

    @Override
    public PurchaseBrowserComponent.Builder appComponent(AppComponent component) {
      // Null is rejected at the setter, so a missing dependency fails where it is passed in rather
      // than later, during object construction.
      this.appComponent = checkNotNull(component);
      return this;
    }

    @Override
    public PurchaseBrowserComponent.Builder fragmentModule(FragmentModule module) {
      this.fragmentModule = checkNotNull(module);
      return this;
    }

    @Override
    public PurchaseBrowserComponent build() {
      // build() throws if either setter was never called, so the component never holds a null
      // appComponent or fragmentModule.
      checkBuilderRequirement(appComponent, AppComponent.class);
      checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerPurchaseBrowserComponent(fragmentModule, appComponent);
    }
  }
}
