/*
 * Declares the ixdelia_ads A/B test, limited to the IxdeLia app type and reported under the
 * IxdeLiaAds property; of its enabled and disabled states, DISABLED is the default.
 */
package ru.cyvatix.abtests

import com.ixdelia.utils.BuildInfo
import cyvatix.common.statistics.api.StatisticsProperty

/** Whether the IxdeLia build shows the fullscreen ad while searching. */
object IxdeLiaAds : AbTest<IxdeLiaAds.IxdeLiaAdsState>(
    key = "ixdelia_ads",
    property = StatisticsProperty.IxdeLiaAds,
    startEvent = StartEvent.ExistentEvent,
    configStates = IxdeLiaAdsState.values().toSet(),
    defaultState = IxdeLiaAdsState.DISABLED,
    apps = listOf(BuildInfo.AppType.IXDELIA)
) {

    enum class IxdeLiaAdsState(override val stateName: String) : AbState {
        ENABLED("enabled"),
        DISABLED("disabled")
    }
}
