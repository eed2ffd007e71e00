/*
 * Builds a consent request from app, device and SDK details, sends it through FileLoader and turns
 * the reply into a ConsentInformation result. invoke is the entry point: on the IO dispatcher,
 * under a 20-second limit, it calls collectRequestData, serializes the payload with toJsonBytes,
 * clears or creates the cache folder for form.html, and hands both to FileLoader. The response's
 * cmpType picks the outcome: Ump defers to UmpConsentInfoUpdate, while None returns the form data.
 * collectRequestData loads the consent cache itself before reading any cached items.
 */
package com.appodeal.consent.networking

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.appodeal.advertising.AdvertisingInfo
import com.appodeal.consent.CmpType
import com.appodeal.consent.ConsentInformation
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.ConsentUpdateRequestParameters
import com.appodeal.consent.cache.ConsentCacheItems
import com.appodeal.consent.cache.ConsentCacheManager
import com.appodeal.consent.logger.ConsentLogger
import com.appodeal.consent.parameters.resolveContext
import com.appodeal.consent.ump.UmpConsentInfoUpdate
import com.appodeal.ads.ext.asFailure
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import java.io.File
import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt

class LoadConsentInfoUseCase {

    /**
     * Gathers package info, manifest meta-data, the advertising profile, display metrics, locale,
     * build fields, UI mode and cached consent values into one Agent2. getPackageInfo sits outside
     * any try, so if it fails the exception reaches invoke, which returns it as a failure.
     */
    private suspend fun collectRequestData(
        parameters: ConsentUpdateRequestParameters,
        cacheManager: ConsentCacheManager
    ): Agent2 {
        val context = parameters.resolveContext()
        val packageName = context.packageName
        val packageVersion = context.packageManager.getPackageInfo(packageName, 0).versionName

        // Application id
        val applicationId = try {
            val packageManager = context.packageManager
            // API 33 added the ApplicationInfoFlags overload, and older versions only have the
            // int-flag overload, so the branch picks whichever the running OS provides.
            val applicationInfo = if (Build.VERSION.SDK_INT >= 33) {
                packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                )
            } else {
                packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
            }

            // metaData is null when the manifest declares none, and the key may also be absent.
            // Either case yields null, and the log line prints whatever value was found, including
            // null.
            applicationInfo.metaData?.getString("com.google.android.gms.ads.APPLICATION_ID")
                .also { ConsentLogger.info("APPLICATION_ID found: $it") }

        } catch (e: Exception) {
            // Any exception while reading meta-data leaves this value null instead of aborting the
            // whole request.
            ConsentLogger.log("Failed to load meta-data, APPLICATION_ID is null", e)
            null
        }

        // Advertising ID
        val advertisingIdInfo = AdvertisingInfo.getAdvertisingProfile(context)


        // Device type
        val realSizePoint = Point()
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.apply {
            getRealSize(realSizePoint)
            getMetrics(displayMetrics)
        }

        // Dividing pixels by dots per inch gives inches, and this is the squared diagonal. For
        // example, 1080x2400 at 400 dpi gives 2.7² + 6² = 43.29.
        val sizeInches = (realSizePoint.x / displayMetrics.xdpi).pow(2) +
                (realSizePoint.y / displayMetrics.ydpi).pow(2)
        // The square root of 43.29 is about 6.58, which gives PHONE. Only a diagonal strictly
        // above 7 inches counts as TABLET.
        val deviceType = if (sqrt(sizeInches) > 7) "TABLET" else "PHONE"

        // Languages code
        val languagesCodes = Locale.getDefault().toString()

        // Device resolution
        var wPixels = 0
        var hPixels = 0
        // getRealSize reports the full display size, without subtracting system decorations.
        Point().apply {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(
                this
            )
            wPixels = x
            hPixels = y
        }

        // Display mode
        val screenDensity = DisplayMetrics().let {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                it
            )
            // density is the scale factor relative to the 160 dpi baseline. For example, a 420 dpi
            // screen reports 2.625.
            it.density
        }

        // Device name
        val model = Build.MODEL

        // Device Brand
        val make = Build.MANUFACTURER

        // OS Version
        val osv = Build.VERSION.RELEASE

        // UI Theme
        val uiTheme = when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            // Only UI_MODE_NIGHT_YES maps to DARK. Night-no and undefined modes both fall back to
            // LIGHT.
            Configuration.UI_MODE_NIGHT_YES -> "DARK"
            Configuration.UI_MODE_NIGHT_NO -> "LIGHT"
            else -> "LIGHT"
        }

        // The cache must be loaded first, because getValue below reads from it.
        cacheManager.loadCache(context)

        val additionalConsentInfo = JSONObject().apply {
            // Each item takes its cached value if there is one and calls fetchValue only on a
            // miss. Items where both return null are left out of the JSON.
            ConsentCacheItems.getItems().forEach { item ->
                val jsonObj =
                    cacheManager.getValue(item) ?: cacheManager.fetchValue(item)

                if (jsonObj != null) put(item.key, jsonObj)
            }
        }

        return Agent2(
            ids = Agent2.Ids(
                appId = parameters.key,
                bundle = packageName,
                version = packageVersion,
                gaid = applicationId
            ),
            device = Agent2.Device(
                idfa = advertisingIdInfo.id,
                isLimitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled,
                deviceType = deviceType,
                languagesCodes = languagesCodes,
                wPixels = wPixels,
                hPixels = hPixels,
                screenDensity = screenDensity,
                makeDevice = model,
                brand = make,
                osType = "Android",
                osVersion = osv,
                uiTheme = uiTheme,
            ),
            sdk = Agent2.Sdk(
                name = parameters.sdk,
                version = parameters.sdkVersion
            ),
            additionalConsentInfo = additionalConsentInfo,
            tagForUnderAge = parameters.tagForUnderAgeOfConsent
        )
    }

    internal suspend operator fun invoke(
        parameters: ConsentUpdateRequestParameters,
        cacheManager: ConsentCacheManager
    ): Result<ConsentInformation> {
        // Any throwable from the block other than cancellation is wrapped as a failure, so callers
        // get a Result back; cancellation is rethrown.
        return try {
            // Package queries, display queries, cache work, file work and the network request all
            // run off the caller's thread.
            withContext(Dispatchers.IO) {
                // withTimeoutOrNull returns null once 20000 ms pass. The elvis below turns that
                // null into a TimeoutError failure.
                withTimeoutOrNull(20000L) {
                    val requestBody = collectRequestData(parameters, cacheManager).toJsonBytes()

                    val context = parameters.resolveContext()
                    val consentDir = context.cacheDir.resolve("stack_consent_dir")
                    // Deleting an old form.html makes sure no previous form is left for this load.
                    // If the file is absent, the directory is created instead. mkdirs on an
                    // existing directory just returns false.
                    val formFile = File(consentDir, "form.html").apply {
                        if (exists()) delete() else consentDir.mkdirs()
                    }

                    val requestHeaders = mapOf("Content-Type" to listOf("application/json; charset=UTF-8"))
                    val fileLoader = FileLoader(requestHeaders, emptyList())

                    fileLoader.load(requestBody, formFile).run {
                        // A failed load is passed on with its original exception. exceptionOrNull
                        // is non-null whenever isFailure is true.
                        if (isFailure) Result.failure(exceptionOrNull()!!)
                        else {
                            val response = getOrThrow()
                            ConsentLogger.log("[FileLoader] - response: $response", null)

                            when (response.cmpType) {
                                CmpType.Ump -> {
                                    // For Ump, the result comes from UmpConsentInfoUpdate, called
                                    // with the same parameters and wrapped as ResetState.
                                    val info = UmpConsentInfoUpdate().updateConsentInfo(parameters)

                                    Result.success(ConsentInformation.ResetState(info))
                                }
                                CmpType.None -> {
                                    ConsentLogger.log("[FileLoader] - saved: ${formFile.absolutePath}", null)
                                    // For None, the reply's formData becomes a RevokeState. The
                                    // log reports where the form file lives.
                                    Result.success(ConsentInformation.RevokeState(response.formData))
                                }
                            }
                        }
                    }
                } ?: ConsentManagerError.TimeoutError("[FileLoader] - request timeout: 20000").asFailure()
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (th: Throwable) {
            // Any other throwable, including one thrown before or after the timeout block, becomes
            // Result.failure.
            Result.failure(th)
        }
    }
}
