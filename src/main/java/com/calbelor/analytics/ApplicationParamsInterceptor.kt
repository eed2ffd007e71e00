package com.calbelor.analytics

import android.content.Context
import cyvatix.common.statistics.api.CompositeTracker
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import com.ixdelia.utils.BuildInfo

/**
 * Adds to every event the application it comes from: its type and package. A param the event
 * already carries is left as it is.
 */
class ApplicationParamsInterceptor(
    context: Context,
    private val appType: BuildInfo.AppType
) : CompositeTracker.Interceptor {

    private val packageName: String = context.packageName

    override fun interceptParams(
        event: StatisticsEvent,
        params: Map<StatisticsParam, Any?>
    ): Map<StatisticsParam, Any?> {
        val applicationParams = mapOf<StatisticsParam, Any?>(
            StatisticsParam.CustomParam(PARAM_APP_TYPE) to appType.name.lowercase(),
            StatisticsParam.CustomParam(PARAM_APP_PACKAGE) to packageName
        )
        return applicationParams + params
    }

    private companion object {
        const val PARAM_APP_TYPE = "app_type"
        const val PARAM_APP_PACKAGE = "app_package"
    }
}
