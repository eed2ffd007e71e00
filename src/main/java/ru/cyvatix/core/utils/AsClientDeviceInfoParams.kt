package ru.cyvatix.core.utils

import android.content.Context
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.network.ClientDeviceInfoParams
import ru.cyvatix.core.locale.RegionProvider

/**
 * The Client-Device-Info values of the flights app: the common ones, with the affiliate marker,
 * app type and token of this install. The region provider is kept for the values that depend on
 * the detected region.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AsClientDeviceInfoParams(
    context: Context,
    affiliateMarker: String?,
    appType: BuildInfo.AppType,
    token: String,
    regionProvider: RegionProvider
): ClientDeviceInfoParams = ClientDeviceInfoParams(context, affiliateMarker, appType, token)
