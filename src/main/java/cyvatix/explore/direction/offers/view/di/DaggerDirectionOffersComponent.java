/*
 * Wires the direction offers screen with Dagger. Factory.create checks the args, external
 * navigator and dependencies for null, and then the constructor runs initialize, which builds a
 * chain of Providers from those three inputs. The filter params repository, the interactor and the
 * presenter are wrapped in DoubleCheck, so each is made once per component and shared by
 * everything that asks for it. The price converter, price formatter, string provider and app
 * router are fetched from DirectionOffersDependencies on demand through small adapter classes.
 * getPresenter returns the cached presenter.
 */
package cyvatix.explore.direction.offers.view.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.priceutils.CurrencyPriceConverter;
import cyvatix.common.priceutils.PriceFormatter;
import cyvatix.explore.direction.offers.data.DirectionOffersFilterParamsRepository;
import cyvatix.explore.direction.offers.data.DirectionOffersFilterParamsRepository_Factory;
import cyvatix.explore.direction.offers.domain.DirectionOffersExternalNavigator;
import cyvatix.explore.direction.offers.domain.DirectionOffersInteractor;
import cyvatix.explore.direction.offers.domain.DirectionOffersInteractor_Factory;
import cyvatix.explore.direction.offers.view.DirectionOffersArgs;
import cyvatix.explore.direction.offers.view.DirectionOffersPresenter;
import cyvatix.explore.direction.offers.view.DirectionOffersPresenter_Factory;
import cyvatix.explore.direction.offers.view.DirectionOffersRouter;
import cyvatix.explore.direction.offers.view.DirectionOffersRouter_Factory;
import cyvatix.explore.direction.offers.view.model.DirectionOffersItemProvider;
import cyvatix.explore.direction.offers.view.model.DirectionOffersItemProvider_Factory;
import cyvatix.explore.direction.offers.view.model.DirectionOffersSuccessViewStateFactory;
import cyvatix.explore.direction.offers.view.model.DirectionOffersSuccessViewStateFactory_Factory;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDirectionOffersComponent implements DirectionOffersComponent {
  /**
   * Wraps the args given to create, so every consumer gets that same object.
   */
  public Provider<DirectionOffersArgs> directionOffersArgsProvider;

  /**
   * The direct and convenient flags come from the args through module factories and are not
   * wrapped in DoubleCheck here.
   */
  public Provider<Boolean> provideIsDirectProvider;

  public Provider<Boolean> provideIsConvenientProvider;

  /**
   * One repository per component: the interactor, the view state factory and the presenter all
   * receive the same instance.
   */
  public Provider<DirectionOffersFilterParamsRepository> directionOffersFilterParamsRepositoryProvider;

  public Provider<DirectionOffersExternalNavigator> navigatorProvider;

  public Provider<DirectionOffersInteractor> directionOffersInteractorProvider;

  public Provider<CurrencyPriceConverter> currencyPriceConverterProvider;

  public Provider<PriceFormatter> priceFormatterProvider;

  public Provider<DirectionOffersItemProvider> directionOffersItemProvider;

  public Provider<DirectionOffersSuccessViewStateFactory> directionOffersSuccessViewStateFactoryProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<DirectionOffersRouter> directionOffersRouterProvider;

  public Provider<DirectionOffersPresenter> directionOffersPresenterProvider;

  /**
   * This constructor is private, so instances come only from factory().create, which null-checks
   * the inputs first. It takes the dependencies first, unlike create.
   */
  private DaggerDirectionOffersComponent(DirectionOffersDependencies directionOffersDependenciesParam,
      DirectionOffersArgs argsParam, DirectionOffersExternalNavigator navigatorParam) {
    initialize(directionOffersDependenciesParam, argsParam, navigatorParam);

  }

  public static DirectionOffersComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Fills the provider fields in dependency order. Each create call captures the current value of
   * the fields passed to it, so moving a line above the one that assigns its input would give that
   * factory a null provider.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final DirectionOffersDependencies directionOffersDependenciesParam,
      final DirectionOffersArgs argsParam, final DirectionOffersExternalNavigator navigatorParam) {
    this.directionOffersArgsProvider = InstanceFactory.create(argsParam);
    this.provideIsDirectProvider = DirectionOffersModule_ProvideIsDirectFactory.create(directionOffersArgsProvider);
    this.provideIsConvenientProvider = DirectionOffersModule_ProvideIsConvenientFactory.create(directionOffersArgsProvider);
    // DoubleCheck builds the repository on the first get and returns that same instance after
    // that, thread-safely.
    this.directionOffersFilterParamsRepositoryProvider = DoubleCheck.provider(DirectionOffersFilterParamsRepository_Factory.create(provideIsDirectProvider, provideIsConvenientProvider));
    this.navigatorProvider = InstanceFactory.<DirectionOffersExternalNavigator>create(navigatorParam);
    this.directionOffersInteractorProvider = DoubleCheck.provider(DirectionOffersInteractor_Factory.create(directionOffersFilterParamsRepositoryProvider, navigatorProvider));
    // These adapters call the dependencies object on each get rather than at wiring time.
    this.currencyPriceConverterProvider = new cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_currencyPriceConverter(directionOffersDependenciesParam);
    this.priceFormatterProvider = new cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_priceFormatter(directionOffersDependenciesParam);
    // The item provider, the view state factory and the router have no DoubleCheck wrapper, so
    // this component adds no caching for them.
    this.directionOffersItemProvider = DirectionOffersItemProvider_Factory.create(currencyPriceConverterProvider, priceFormatterProvider);
    this.directionOffersSuccessViewStateFactoryProvider = DirectionOffersSuccessViewStateFactory_Factory.create(directionOffersArgsProvider, directionOffersFilterParamsRepositoryProvider, directionOffersItemProvider);
    this.stringProvider = new cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_stringProvider(directionOffersDependenciesParam);
    this.appRouterProvider = new cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_appRouter(directionOffersDependenciesParam);
    this.directionOffersRouterProvider = DirectionOffersRouter_Factory.create(appRouterProvider);
    // Besides the interactor and the view state factory, the presenter also receives the args, the
    // repository and the navigator directly. Caching it gives one presenter per component.
    this.directionOffersPresenterProvider = DoubleCheck.provider(DirectionOffersPresenter_Factory.create(directionOffersArgsProvider, directionOffersInteractorProvider, directionOffersSuccessViewStateFactoryProvider, stringProvider, directionOffersFilterParamsRepositoryProvider, navigatorProvider, directionOffersRouterProvider));

  }

  /**
   * Returns the same presenter on every call for this component. The first call triggers its
   * construction.
   */
  @Override
  public DirectionOffersPresenter getPresenter() {
    return directionOffersPresenterProvider.get();
  }

  /**
   * Holds no state. Its private constructor means it is obtained only through factory().
   */
  public static final class Factory implements DirectionOffersComponent.Factory {
    private Factory() {}

    @Override
    public DirectionOffersComponent create(DirectionOffersArgs argsParam,
        DirectionOffersExternalNavigator navigatorParam,
        DirectionOffersDependencies directionOffersDependenciesParam) {
      // A null input fails here with NullPointerException before any wiring, so initialize can
      // assume all three inputs are present.
      Preconditions.checkNotNull(argsParam);
      Preconditions.checkNotNull(navigatorParam);
      Preconditions.checkNotNull(directionOffersDependenciesParam);
      return new DaggerDirectionOffersComponent(directionOffersDependenciesParam, argsParam, navigatorParam);
    }
  }

  /**
   * Each of the four adapters keeps the dependencies object and forwards get to one of its
   * methods.
   */
  public static class cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_currencyPriceConverter implements Provider<CurrencyPriceConverter> {
    public final DirectionOffersDependencies directionOffersDependencies;

    public cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_currencyPriceConverter(DirectionOffersDependencies directionOffersDependenciesParam) {
      this.directionOffersDependencies = directionOffersDependenciesParam;
    }

    @Override
    public CurrencyPriceConverter get() {
      // Throws NullPointerException if the dependencies object returns null. The string provider,
      // app router and price formatter adapters follow the same rule.
      return Preconditions.checkNotNullFromComponent(directionOffersDependencies.currencyPriceConverter());
    }
  }

  public static class cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_priceFormatter implements Provider<PriceFormatter> {
    public final DirectionOffersDependencies directionOffersDependencies;

    public cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_priceFormatter(DirectionOffersDependencies directionOffersDependenciesParam) {
      this.directionOffersDependencies = directionOffersDependenciesParam;
    }

    @Override
    public PriceFormatter get() {
      return Preconditions.checkNotNullFromComponent(directionOffersDependencies.priceFormatter());
    }
  }

  public static class cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_stringProvider implements Provider<StringProvider> {
    public final DirectionOffersDependencies directionOffersDependencies;

    public cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_stringProvider(DirectionOffersDependencies directionOffersDependenciesParam) {
      this.directionOffersDependencies = directionOffersDependenciesParam;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(directionOffersDependencies.stringProvider());
    }
  }

  public static class cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_appRouter implements Provider<AppRouter> {
    public final DirectionOffersDependencies directionOffersDependencies;

    public cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_appRouter(DirectionOffersDependencies directionOffersDependenciesParam) {
      this.directionOffersDependencies = directionOffersDependenciesParam;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(directionOffersDependencies.appRouter());
    }
  }
}
