/*
 * Contract of the payment success dev settings panel: the view emits user actions through
 * observeActions and shows each state given to bind; the switch actions carry the switch's new
 * checked value.
 */
package cyvatix.common.devsettings.ui.payment

import com.hannesdorfmann.mosby.mvp.MvpView
import io.reactivex.Observable

interface PaymentSuccessDevSettingsView : MvpView {

    fun observeActions(): Observable<ViewAction>

    fun bind(viewState: PaymentSuccessDevSettingsState)

    sealed class ViewAction {
        object OpenPaymentSuccessScreenClick : ViewAction()
        data class MockPaymentSuccessSwitched(val isChecked: Boolean) : ViewAction()
        data class SkipNativeAssistedPaymentSwitched(val isChecked: Boolean) : ViewAction()

        /**
         * [id] is the ordinal of the chosen `AssistedTypeDevValue`.
         */
        data class AssistedMobileTypeSelected(val id: Int) : ViewAction()
    }
}
