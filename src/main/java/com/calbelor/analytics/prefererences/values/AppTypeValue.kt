package com.calbelor.analytics.prefererences.values

import com.ixdelia.utils.BuildInfo
import io.pritavia.typedvalue.KeyValueDelegate
import java.util.Locale

/**
 * Stores the app type as its lower-case name, the prefix the analytics events carry.
 */
class AppTypeValue(delegate: KeyValueDelegate, key: String) :
    ObjectTypedValue<BuildInfo.AppType>(delegate, key) {

    override fun serialize(value: BuildInfo.AppType): String = value.name.lowercase(Locale.ENGLISH)

    override fun setData(appType: BuildInfo.AppType) = set(serialize(appType))
}
