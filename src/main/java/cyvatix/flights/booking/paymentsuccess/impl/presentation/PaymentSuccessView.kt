/*
 * MVP view contract: bind receives whole PaymentSuccessViewState snapshots, and user taps come
 * back as ViewAction values on an Observable.
 */
package cyvatix.flights.booking.paymentsuccess.impl.presentation

import cyvatix.flights.booking.paymentsuccess.impl.presentation.model.PaymentSuccessViewState
import com.hannesdorfmann.mosby.mvp.MvpView
import io.reactivex.Observable

interface PaymentSuccessView : MvpView {

    fun bind(viewState: PaymentSuccessViewState)

    fun observeActions(): Observable<ViewAction>

    sealed class ViewAction {
        object CloseButtonClicked : ViewAction()
        object LogInClicked : ViewAction()
        object HotelPromoClicked : ViewAction()
    }
}
