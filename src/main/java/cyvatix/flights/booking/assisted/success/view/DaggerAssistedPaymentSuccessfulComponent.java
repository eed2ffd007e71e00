/*
 * Builds the assisted payment-successful presenter from a BaseActivityProvider and a Dependencies
 * object. Factory.create null-checks both before the constructor calls initialize. The activity
 * provider and the hotels search interactor feed AfterBuyRouter, and the buy review interactor,
 * the bus provider and that router feed AssistedPaymentSuccessfulPresenter. Only the presenter
 * provider is wrapped in DoubleCheck, so getPresenter returns one cached presenter per component
 * while the router provider stays uncached.
 */
package cyvatix.flights.booking.assisted.success.view;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.screen.afterbuy.AfterBuyRouter;
import ru.cyvatix.screen.afterbuy.AfterBuyRouter_Factory;
import ru.cyvatix.screen.afterbuy.BuyReviewInteractor;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class DaggerAssistedPaymentSuccessfulComponent implements AssistedPaymentSuccessfulComponent {
  public Provider<HotelsSearchInteractor> getHotelsSearchInteractorProvider;

  /**
   * Wraps the caller's activity provider instance, and every get() returns that same object.
   */
  public Provider<BaseActivityProvider> activityProvider2;

  /**
   * Not wrapped in DoubleCheck, so this component does not memoize repeated get() calls. Within
   * this file its only reader is the presenter factory.
   */
  public Provider<AfterBuyRouter> afterBuyRouterProvider;

  public Provider<BuyReviewInteractor> getBuyReviewInteractorProvider;

  public Provider<BusProvider> getBusProvider;

  public Provider<AssistedPaymentSuccessfulPresenter> assistedPaymentSuccessfulPresenterProvider;

  private DaggerAssistedPaymentSuccessfulComponent(Dependencies dependenciesParam,
      BaseActivityProvider activityProviderParam) {
    initialize(dependenciesParam, activityProviderParam);
  }

  public static AssistedPaymentSuccessfulComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Dependencies dependenciesParam,
      final BaseActivityProvider activityProviderParam) {
    this.getHotelsSearchInteractorProvider = new cyvatix_flights_booking_assisted_success_view_AssistedPaymentSuccessfulComponent_Dependencies_getHotelsSearchInteractor(dependenciesParam);
    this.activityProvider2 = InstanceFactory.create(activityProviderParam);
    this.afterBuyRouterProvider = AfterBuyRouter_Factory.create(activityProvider2, getHotelsSearchInteractorProvider);
    this.getBuyReviewInteractorProvider = new cyvatix_flights_booking_assisted_success_view_AssistedPaymentSuccessfulComponent_Dependencies_getBuyReviewInteractor(dependenciesParam);
    this.getBusProvider = new cyvatix_flights_booking_assisted_success_view_AssistedPaymentSuccessfulComponent_Dependencies_getBusProvider(dependenciesParam);
    // Three inputs are passed positionally: the review interactor, then the bus, then the router.
    this.assistedPaymentSuccessfulPresenterProvider = DoubleCheck.provider(AssistedPaymentSuccessfulPresenter_Factory.create(getBuyReviewInteractorProvider, getBusProvider, afterBuyRouterProvider));
  }

  @Override
  public AssistedPaymentSuccessfulPresenter getPresenter() {
    return assistedPaymentSuccessfulPresenterProvider.get();
  }

  public static final class Factory implements AssistedPaymentSuccessfulComponent.Factory {
    private Factory() {}

    @Override
    public AssistedPaymentSuccessfulComponent create(BaseActivityProvider activityProvider,
        Dependencies dependencies) {
      // Both inputs are checked up front so a null surfaces at create time instead of at the first
      // getPresenter.
      Preconditions.checkNotNull(activityProvider);
      Preconditions.checkNotNull(dependencies);
      return new DaggerAssistedPaymentSuccessfulComponent(dependencies, activityProvider);
    }
  }

  /**
   * Adapts a Dependencies getter to a Provider. get() delegates on every call and throws
   * NullPointerException if the getter returns null.
   */
  public static class cyvatix_flights_booking_assisted_success_view_AssistedPaymentSuccessfulComponent_Dependencies_getHotelsSearchInteractor implements Provider<HotelsSearchInteractor> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_success_view_AssistedPaymentSuccessfulComponent_Dependencies_getHotelsSearchInteractor(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public HotelsSearchInteractor get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getHotelsSearchInteractor());
    }
  }

  /**
   * Same adapter and null rule, applied to the buy review interactor.
   */
  public static class cyvatix_flights_booking_assisted_success_view_AssistedPaymentSuccessfulComponent_Dependencies_getBuyReviewInteractor implements Provider<BuyReviewInteractor> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_success_view_AssistedPaymentSuccessfulComponent_Dependencies_getBuyReviewInteractor(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BuyReviewInteractor get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getBuyReviewInteractor());
    }
  }

  /**
   * Same adapter and null rule, applied to the bus provider.
   */
  public static class cyvatix_flights_booking_assisted_success_view_AssistedPaymentSuccessfulComponent_Dependencies_getBusProvider implements Provider<BusProvider> {
    public final Dependencies dependencies;

    public cyvatix_flights_booking_assisted_success_view_AssistedPaymentSuccessfulComponent_Dependencies_getBusProvider(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BusProvider get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getBusProvider());
    }
  }
}
