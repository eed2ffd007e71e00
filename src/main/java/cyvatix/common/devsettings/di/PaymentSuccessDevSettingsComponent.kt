/*
 * Gives the payment success dev settings screen its presenter; Factory builds the component from
 * the app's CyvatixDependencies.
 */
package cyvatix.common.devsettings.di

import cyvatix.common.devsettings.ui.payment.PaymentSuccessDevSettingsPresenter
import ru.cyvatix.dependencies.CyvatixDependencies

interface PaymentSuccessDevSettingsComponent {

    fun getPresenter(): PaymentSuccessDevSettingsPresenter

    interface Factory {
        fun create(dependencies: CyvatixDependencies): PaymentSuccessDevSettingsComponent
    }
}
