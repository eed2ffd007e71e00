package com.quaberen.travel.sdk

import cyvatix.common.di.android.ComponentDependencies

/**
 * What the application hands to the features that look their dependencies up from it. The travel
 * provider comes first: screens that take the first entry (the region screen) expect it there.
 */
@Suppress("FunctionName")
internal fun TravelAppDependencies(): List<ComponentDependencies> = listOf(
    TravelFeatureDependenciesProvider
)
