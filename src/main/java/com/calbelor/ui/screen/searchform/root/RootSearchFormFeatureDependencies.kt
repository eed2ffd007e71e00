/*
 * What the root search form component takes from outside: the four constructor arguments of
 * RootSearchFormPresenter, plus the build info the component exposes.
 */
package com.calbelor.ui.screen.searchform.root

import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceTracker
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.BuildInfo

interface RootSearchFormFeatureDependencies {

    fun appRouter(): AppRouter

    fun buildInfo(): BuildInfo

    fun performanceTracker(): PerformanceTracker

    fun searchPreferences(): SearchPreferences

    fun searchRepository(): SearchRepository
}
