/*
 * Contract of the assisted payment successful scope. Its Factory takes an activity provider and
 * Dependencies (hotel search, purchase review and event bus) and returns a component that exposes
 * the presenter.
 */
package cyvatix.flights.booking.assisted.success.view

import ru.cyvatix.BusProvider
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.screen.afterbuy.BuyReviewInteractor
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

interface AssistedPaymentSuccessfulComponent {

    val presenter: AssistedPaymentSuccessfulPresenter

    interface Factory {
        fun create(activityProvider: BaseActivityProvider, dependencies: Dependencies): AssistedPaymentSuccessfulComponent
    }

    interface Dependencies {
        val hotelsSearchInteractor: HotelsSearchInteractor

        val buyReviewInteractor: BuyReviewInteractor

        val busProvider: BusProvider
    }
}
