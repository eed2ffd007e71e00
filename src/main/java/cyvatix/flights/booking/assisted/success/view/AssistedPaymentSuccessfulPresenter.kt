package cyvatix.flights.booking.assisted.success.view

import ru.cyvatix.BusProvider
import ru.cyvatix.screen.afterbuy.AfterBuyRouter
import ru.cyvatix.screen.afterbuy.BuyReviewInteractor

/**
 * The presenter of the assisted payment successful component: the purchase review, the event bus
 * and the after-buy navigation it works with.
 */
class AssistedPaymentSuccessfulPresenter(
    val buyReviewInteractor: BuyReviewInteractor,
    val busProvider: BusProvider,
    val afterBuyRouter: AfterBuyRouter
)
