/*
 * Drives the dev settings panel for the payment success screen. On attach it subscribes to the
 * view's actions and then binds a state read from DevSettings. The switch actions only write their
 * flags; the state is rebuilt only on attach and after an assisted type is chosen, which writes
 * the ordinal first so the rebuilt radio group shows the stored value. The open action launches
 * the payment success screen with fixed sample arguments.
 */
package cyvatix.common.devsettings.ui.payment

import cyvatix.common.devsettings.ui.payment.PaymentSuccessDevSettingsState.AssistedMobileTypeModel
import cyvatix.common.devsettings.ui.payment.PaymentSuccessDevSettingsView.ViewAction
import cyvatix.common.preferences.value.AssistedTypeDevValue
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessArguments
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.preferences.DevSettings

class PaymentSuccessDevSettingsPresenter(
    private val devSettings: DevSettings,
    private val paymentSuccessNavigator: PaymentSuccessNavigator,
) : BasePresenter<PaymentSuccessDevSettingsView>() {

    override fun attachView(view: PaymentSuccessDevSettingsView) {
        super.attachView(view)
        // Actions are subscribed before the first bind.
        view.observeActions()
            .subscribe(::handleAction)
            .manageSubscription()
        view.bind(createState())
    }

    private fun handleAction(action: ViewAction) {
        when (action) {
            is ViewAction.OpenPaymentSuccessScreenClick ->
                paymentSuccessNavigator.openPaymentSuccessScreen(
                    PaymentSuccessArguments(email = TEST_EMAIL, gateName = TEST_GATE_NAME)
                )
            is ViewAction.MockPaymentSuccessSwitched -> devSettings.mockPaymentSuccessEvent.set(action.isChecked)
            is ViewAction.SkipNativeAssistedPaymentSwitched -> devSettings.skipNativeAssistedPayment.set(action.isChecked)
            is ViewAction.AssistedMobileTypeSelected -> {
                // The id is the ordinal that createState gave the chosen model.
                devSettings.assistedOverriddenTypeOrdinal.set(action.id)
                // Skipped when no view is attached.
                view?.bind(createState())
            }
        }
    }

    /**
     * One model per AssistedTypeDevValue constant, with id as its ordinal and title as its name,
     * so the first constant gets id 0; selectedAssistedTypeId is the stored ordinal matched
     * against these ids.
     */
    private fun createState() = PaymentSuccessDevSettingsState(
        isOpenPaymentSuccessVisible = true,
        isMockPaymentSuccessChecked = devSettings.mockPaymentSuccessEvent.get(),
        isSkipAssistedPaymentChecked = devSettings.skipNativeAssistedPayment.get(),
        assistedMobileTypeModels = AssistedTypeDevValue.values().map { AssistedMobileTypeModel(it.ordinal, it.name) },
        selectedAssistedTypeId = devSettings.assistedOverriddenTypeOrdinal.get(),
    )

    private companion object {
        // Sample arguments: the screen is opened from the dev settings without a real booking.
        const val TEST_EMAIL = "test@example.com"
        const val TEST_GATE_NAME = "Test gate"
    }
}
