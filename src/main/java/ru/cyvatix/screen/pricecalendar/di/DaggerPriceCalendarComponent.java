/*
 * Builds the price-calendar presenter from services taken from an AppComponent and from a
 * PriceCalendarModule. The Builder collects both inputs and checks them, and the private
 * constructor runs initialize, which sets up every provider field. Four adapters over AppComponent
 * feed a memoized repository provider. That provider and the device-data adapter then feed a
 * memoized presenter provider. As a result, one component instance hands out a single presenter
 * and a single repository for its whole life.
 */
package ru.cyvatix.screen.pricecalendar.di;

import cyvatix.common.priceutils.CurrencyPriceConverter;
import cyvatix.common.priceutils.PriceFormatter;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.minprices.MinPricesService;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.pricecalendar.PriceCalendarPresenter;
import ru.cyvatix.screen.pricecalendar.PriceCalendarRepository;
import ru.cyvatix.screen.pricecalendar.PriceCalendarRepository_Factory;
import ru.cyvatix.source.DeviceDataProvider;

public final class DaggerPriceCalendarComponent implements PriceCalendarComponent {
  /**
   * Public and non-final, but each provider field is assigned exactly once, in initialize, and
   * stays null until the constructor has run it.
   */
  public Provider<MinPricesService> minPricesServiceProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<CurrencyPriceConverter> priceCurrencyConverterProvider;

  public Provider<PriceFormatter> priceFormatterProvider;

  /**
   * Wrapped in DoubleCheck, so the repository is not built until the first get and is then reused
   * by every later get on this component.
   */
  public Provider<PriceCalendarRepository> priceCalendarRepositoryProvider;

  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<PriceCalendarPresenter> providePresenterProvider;

  private DaggerPriceCalendarComponent(PriceCalendarModule priceCalendarModuleParam,
      AppComponent appComponentParam) {
    // initialize must run here, before any caller can reach presenter(), because every provider
    // field starts as null.
    initialize(priceCalendarModuleParam, appComponentParam);
  }

  public static PriceCalendarComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final PriceCalendarModule priceCalendarModuleParam,
      final AppComponent appComponentParam) {
    // These adapters only store the AppComponent, so nothing is fetched from it at this point.
    // Each accessor is called lazily, on every get.
    this.minPricesServiceProvider = new ru_cyvatix_di_AppComponent_minPricesService(appComponentParam);
    this.rxSchedulersProvider = new ru_cyvatix_di_AppComponent_rxSchedulers(appComponentParam);
    this.priceCurrencyConverterProvider = new ru_cyvatix_di_AppComponent_priceCurrencyConverter(appComponentParam);
    this.priceFormatterProvider = new ru_cyvatix_di_AppComponent_priceFormatter(appComponentParam);
    // create receives the current values of the four fields above, so those fields must already be
    // assigned. Moving this line earlier would hand it null providers.
    this.priceCalendarRepositoryProvider = DoubleCheck.provider(PriceCalendarRepository_Factory.create(minPricesServiceProvider, rxSchedulersProvider, priceCurrencyConverterProvider, priceFormatterProvider));
    this.deviceDataProvider = new ru_cyvatix_di_AppComponent_deviceDataProvider(appComponentParam);
    // The presenter factory takes the memoized repository provider, so the presenter and any other
    // consumer of that provider share one repository. DoubleCheck also makes the presenter a
    // single instance per component.
    this.providePresenterProvider = DoubleCheck.provider(PriceCalendarModule_ProvidePresenterFactory.create(priceCalendarModuleParam, priceCalendarRepositoryProvider, deviceDataProvider));
  }

  @Override
  public PriceCalendarPresenter presenter() {
    // The first call builds the repository and then the presenter. Every later call returns that
    // same cached presenter.
    return providePresenterProvider.get();
  }

  public static final class Builder implements PriceCalendarComponent.Builder {
    public AppComponent appComponent;

    public PriceCalendarModule priceCalendarModule;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent fails right here rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder priceCalendarModule(PriceCalendarModule priceCalendarModule) {
      this.priceCalendarModule = Preconditions.checkNotNull(priceCalendarModule);
      return this;
    }

    @Override
    public PriceCalendarComponent build() {
      // build throws if either setter was never called. For example, setting only appComponent
      // fails on the PriceCalendarModule check.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(priceCalendarModule, PriceCalendarModule.class);
      // The constructor takes the module first and the AppComponent second, which is the reverse
      // of the order of the checks above.
      return new DaggerPriceCalendarComponent(priceCalendarModule, appComponent);
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider. Nothing is cached: each get calls the accessor
   * again, and a null result throws instead of being passed to the repository factory.
   */
  public static class ru_cyvatix_di_AppComponent_minPricesService implements Provider<MinPricesService> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_minPricesService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MinPricesService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.minPricesService());
    }
  }

  public static class ru_cyvatix_di_AppComponent_rxSchedulers implements Provider<RxSchedulers> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_rxSchedulers(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers());
    }
  }

  public static class ru_cyvatix_di_AppComponent_priceCurrencyConverter implements Provider<CurrencyPriceConverter> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_priceCurrencyConverter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CurrencyPriceConverter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.priceCurrencyConverter());
    }
  }

  public static class ru_cyvatix_di_AppComponent_priceFormatter implements Provider<PriceFormatter> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_priceFormatter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PriceFormatter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.priceFormatter());
    }
  }

  /**
   * Same forwarding pattern as the other adapters. Here the device-data source is passed only to
   * the presenter factory, not to the repository.
   */
  public static class ru_cyvatix_di_AppComponent_deviceDataProvider implements Provider<DeviceDataProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_deviceDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceDataProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider());
    }
  }
}
