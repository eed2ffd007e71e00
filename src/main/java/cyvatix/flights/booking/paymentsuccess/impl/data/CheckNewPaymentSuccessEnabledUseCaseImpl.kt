package cyvatix.flights.booking.paymentsuccess.impl.data

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase
import javax.inject.Inject

/**
 * The payment success screen is shown when its feature flag is on.
 */
class CheckNewPaymentSuccessEnabledUseCaseImpl @Inject constructor(
    private val featureFlagsRepository: FeatureFlagsRepository
) : CheckNewPaymentSuccessEnabledUseCase {

    override fun invoke(): Boolean = featureFlagsRepository.isEnabled(FeatureFlag.PAYMENT_SUCCESS_SCREEN)
}
