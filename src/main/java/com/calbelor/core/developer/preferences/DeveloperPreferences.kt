package com.calbelor.core.developer.preferences

import io.pritavia.typedvalue.common.BoolValue
import io.pritavia.typedvalue.common.StringValue

/**
 * Settings of the developer screen: a marker that replaces the attribution marker of searches
 * while it is set, and the debug line on hotel list items.
 */
interface DeveloperPreferences {

    val forceMarkerValue: StringValue

    val showHotelListItemDebugView: BoolValue

    /**
     * The base url of the hotels api to use instead of the production one, e.g. a local server;
     * empty for production.
     */
    val apiHostValue: StringValue
}
