/*
 * Supplies AssistedPaymentSuccessfulPresenter instances from three providers: the purchase review
 * interactor, the event bus provider and the after-buy router. The static create builds the
 * factory from those providers. The static newInstance is the one place that calls the presenter
 * constructor; get() uses it, and callers that already hold the three objects can use it too.
 */
package cyvatix.flights.booking.assisted.success.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.screen.afterbuy.AfterBuyRouter;
import ru.cyvatix.screen.afterbuy.BuyReviewInteractor;

/**
 * Dagger factory for AssistedPaymentSuccessfulPresenter. get() builds a new presenter on every call; the component scopes it.
 */
public final class AssistedPaymentSuccessfulPresenter_Factory implements Factory<AssistedPaymentSuccessfulPresenter> {
  /**
   * The provider fields are public and final, and get() reads each of them once per call.
   */
  public final Provider<BuyReviewInteractor> buyReviewInteractorProvider;

  public final Provider<BusProvider> busProviderProvider;

  public final Provider<AfterBuyRouter> afterBuyRouterProvider;

  public AssistedPaymentSuccessfulPresenter_Factory(
      Provider<BuyReviewInteractor> buyReviewInteractorProvider,
      Provider<BusProvider> busProviderProvider,
      Provider<AfterBuyRouter> afterBuyRouterProvider) {
    this.buyReviewInteractorProvider = buyReviewInteractorProvider;
    this.busProviderProvider = busProviderProvider;
    this.afterBuyRouterProvider = afterBuyRouterProvider;
  }

  @Override
  public AssistedPaymentSuccessfulPresenter get() {
    // Arguments are passed in constructor order. The three types all differ, so swapping two of
    // them would not compile.
    return newInstance(buyReviewInteractorProvider.get(), busProviderProvider.get(), afterBuyRouterProvider.get());
  }

  public static AssistedPaymentSuccessfulPresenter_Factory create(
      Provider<BuyReviewInteractor> buyReviewInteractorProvider,
      Provider<BusProvider> busProviderProvider,
      Provider<AfterBuyRouter> afterBuyRouterProvider) {
    return new AssistedPaymentSuccessfulPresenter_Factory(buyReviewInteractorProvider, busProviderProvider, afterBuyRouterProvider);
  }

  public static AssistedPaymentSuccessfulPresenter newInstance(
      BuyReviewInteractor buyReviewInteractor,
      BusProvider busProvider,
      AfterBuyRouter afterBuyRouter) {
    return new AssistedPaymentSuccessfulPresenter(buyReviewInteractor, busProvider, afterBuyRouter);
  }
}
