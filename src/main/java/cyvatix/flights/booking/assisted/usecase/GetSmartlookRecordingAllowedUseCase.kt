/*
 * Decides whether Smartlook recording is allowed. A build setting is checked first, and only when
 * it allows recording is the remote feature flag asked for the answer. A failed flag request is
 * logged and counts as false.
 */
package cyvatix.flights.booking.assisted.usecase

import cyvatix.common.flagr.domain.model.Flag
import cyvatix.common.flagr.domain.repository.FlagrRepository
import io.reactivex.Single
import ru.cyvatix.utils.AppBuildInfo
import timber.log.Timber

class GetSmartlookRecordingAllowedUseCase(
    private val appBuildInfo: AppBuildInfo,
    private val flagrRepository: FlagrRepository
) {
    // Falls back to "not allowed" when the flag request fails
    operator fun invoke(): Single<Boolean> =
        if (appBuildInfo.smartlookEnabled) {
            // Errors are logged and then ended as an empty completion, so toSingle(false) turns
            // them into false.
            flagrRepository.requestSingle(Flag("asb-feat-smartlook"))
                .map { result -> result.isEnabled }
                .doOnError { error -> Timber.e(error, "Error using smartlook flag") }
                .onErrorComplete()
                .toSingle(false)
        } else {
            // Builds with Smartlook disabled never make the flag request.
            Single.just(false)
        }

    companion object
}
