package com.quaberen.travel.sdk

import cyvatix.common.statistics.appsflyer.AppsFlyer

/**
 * The SDK does not ship AppsFlyer: there is no install id.
 */
internal class AppsFlyerStub : AppsFlyer {

    override val appsFlyerUID: String? = null
}
