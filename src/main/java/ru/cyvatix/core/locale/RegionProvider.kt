/*
 * Gives three independent guesses at the user's country: the SIM card's country, the first system
 * locale's country, and a country reported by a geo-IP service. The geo-IP value is fetched only
 * when requestGeoIpRegion is subscribed to, and it is kept in memory.
 */
package ru.cyvatix.core.locale

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import io.reactivex.Completable
import java.util.concurrent.atomic.AtomicReference
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.locale.api.RegionApi
import ru.cyvatix.core.locale.api.RegionDetailsParams
import ru.cyvatix.core.utils.CoreCyvatixUtils
import ru.cyvatix.core.utils.CoreDefined
import ru.cyvatix.core.utils.DeviceInfoUtils

class RegionProvider(private val context: Context) {

    private val telephonyManager = ContextCompat.getSystemService(context, TelephonyManager::class.java)
    /**
     * Written from the Rx success callback and read by callers, possibly on other threads, hence
     * the atomic holder.
     */
    private val latestGeoIpRegion = AtomicReference<String?>()

    fun latestGeoIpRegion(): String? = latestGeoIpRegion.get()

    /**
     * Null when there is no telephony service, no SIM country, or an empty one; otherwise the
     * country code is uppercased.
     */
    fun simCardRegion(): String? {
        return telephonyManager
            ?.simCountryIso
            ?.uppercase()
            ?.takeIf(String::isNotEmpty)
    }

    /**
     * Reads the device-wide configuration rather than the app's.
     */
    fun systemRegion(): String? {
        val localeList = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        val country = localeList[0]?.country.orEmpty()
        return if (country.isEmpty()) null else country
    }

    /**
     * Failures are swallowed, so the previously stored region stays untouched.
     */
    fun requestGeoIpRegion(): Completable =
        RegionApi.makeService().requestGeoIpRegion(prepareRegionDetailsParams())
            .doOnSuccess { latestGeoIpRegion.set(it.geoIpRegion) }
            .ignoreElement()
            .onErrorComplete()

    private fun prepareRegionDetailsParams() = RegionDetailsParams(
        RegionDetailsParams.ClientInfo(
            appName = CoreCyvatixUtils.getApplicationName(),
            appVersion = CoreCyvatixUtils.getAppVersionName(context),
            androidVersion = Build.VERSION.RELEASE,
            deviceName = DeviceInfoUtils.getDeviceTypeName(context),
            diHost = CoreDefined.getHost(context),
            marker = UserIdentificationPrefs(context).marker,
            resolution = DeviceInfoUtils.getResolution(context)
        )
    )
}
