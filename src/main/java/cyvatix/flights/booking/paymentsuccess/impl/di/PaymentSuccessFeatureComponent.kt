/*
 * Dagger component that supplies the payment success presenter, built from external feature
 * dependencies plus initial params that the factory receives at creation.
 */
package cyvatix.flights.booking.paymentsuccess.impl.di

import cyvatix.flights.booking.paymentsuccess.impl.presentation.PaymentSuccessPresenter
import cyvatix.flights.booking.paymentsuccess.impl.view.PaymentSuccessInitialParams
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [PaymentSuccessFeatureDependencies::class]
)
internal interface PaymentSuccessFeatureComponent {

    val presenter: PaymentSuccessPresenter

    @Component.Factory
    interface Factory {
        fun create(
            paymentSuccessFeatureDependencies: PaymentSuccessFeatureDependencies,
            @BindsInstance initialParams: PaymentSuccessInitialParams
        ): PaymentSuccessFeatureComponent
    }
}
