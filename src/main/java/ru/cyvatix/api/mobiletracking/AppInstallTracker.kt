/*
 * Reports an app install to the backend once per installation. trackLaunch records the first
 * launch and, while the prefs flag says the install is untracked, fires a statistics Install event
 * and sends the request built by trackInstall, which picks an SDK or app endpoint by build type.
 * The request runs on the io scheduler and is retried through RetryRx2Func; only its success,
 * observed on the ui scheduler, sets the flag.
 */
package ru.cyvatix.api.mobiletracking

import android.app.Application
import android.os.Build
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.appsflyer.AppsFlyer
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import ru.cyvatix.api.RetryRx2Func
import ru.cyvatix.api.mobiletracking.params.MobileTrackingParams
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.ClientInfoUtils
import timber.log.Timber

public class AppInstallTracker(
    private val appsFlyer: AppsFlyer,
    private val appBuildInfo: AppBuildInfo,
    private val deviceDataProvider: DeviceDataProvider,
    private val statsPrefsRepository: StatsPrefsRepository,
    private val mobileTrackingService: MobileTrackingService,
    private val application: Application,
    private val rxSchedulers: RxSchedulers,
    private val statisticsTracker: StatisticsTracker
) {

    public fun trackLaunch() {
        statsPrefsRepository.saveFirstLaunch()
        // Because the flag is set only on success, a failed send repeats both the Install event
        // and the request on the next launch.
        if (!statsPrefsRepository.isFirstLaunchTracked) {
            statisticsTracker.trackEvent(StatisticsEvent.Install)
            val installCompletable = trackInstall()
            val retryFunction = RetryRx2Func()
            installCompletable.retry(retryFunction)
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .subscribe({ statsPrefsRepository.isFirstLaunchTracked = true }) { throwable -> Timber.e(throwable) }
        }
    }

    private fun trackInstall(): Completable {
        // SDK builds send device info fetched with a null argument, and other builds send the
        // params from createMobileTrackingParams.
        return if (appBuildInfo.appType == BuildInfo.AppType.SDK) {
            return mobileTrackingService.trackNewSdkInstall(deviceDataProvider.getDeviceInfo(null))
        } else {
            mobileTrackingService.trackNewInstall(createMobileTrackingParams())
        }
    }

    private fun createMobileTrackingParams(): MobileTrackingParams {
        return MobileTrackingParams.Builder()
            .appsflyerAppId(application.packageName)
            .appsflyerDeviceId(appsFlyer.appsFlyerUID)
            .clientInfo(ClientInfoUtils.createClientInfoWithToken())
            .deviceType(Build.MODEL)
            .build()
    }
}
