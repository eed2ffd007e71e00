/*
 * Entry points through which other code gets the developer preferences and whether the developer
 * feature is available.
 */
package com.calbelor.core.developer

import com.calbelor.core.developer.feature.DeveloperFeatureAvailability
import com.calbelor.core.developer.preferences.DeveloperPreferences

interface CoreDeveloperApi {

    fun developerPreferences(): DeveloperPreferences

    fun developerFeatureAvailability(): DeveloperFeatureAvailability
}
