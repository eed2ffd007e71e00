/*
 * Delivers one breadcrumb to every crash-reporting service that has breadcrumbs enabled, but only
 * once the analytics service list first becomes non-empty.
 */
package com.appodeal.ads.analytics.breadcrumbs

import com.appodeal.ads.modules.common.internal.service.CrashReportingService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

private class AddBreadcrumbCoroutine(
    private val analyticsImpl: CrashAnalyticsImpl,
    private val breadcrumb: Breadcrumb
) {

    suspend fun invoke() {
        // Waits up to 20 seconds for the first non-empty set of services
        withTimeoutOrNull(20000L) {
            // Only the first non-empty emission is used, so services added later never get this
            // breadcrumb; on timeout withTimeoutOrNull returns null and the breadcrumb is dropped.
            analyticsImpl.services
                .first { it.isNotEmpty() }
                .filterIsInstance(CrashReportingService::class.java)
                .filter { it.isBreadcrumbsEnabled }
                .forEach { it.addBreadcrumb(breadcrumb.key, breadcrumb.getData()) }
        }
    }
}
