/*
 * Bundles navigation, permissions, analytics, A/B testing, URL shortening and feedback-email
 * services, together with token and host-postfix strings, into one immutable value.
 */
package com.calbelor.dependencies

import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.propertytracker.PropertyTracker

import com.google.firebase.analytics.FirebaseAnalytics
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.permissions.MrButler
import com.ixdelia.permissions.PermissionsActivityDelegate

import ru.cyvatix.abtests.AbTestRepository

/**
 * As a data class, equality, hashCode and copy cover all fourteen properties, none nullable;
 * abTestRepository and firebaseAbTestRepository share a type, so named arguments keep them from
 * being swapped unnoticed.
 */
data class CommonDependencies(
    val appRouter: AppRouter,
    val mrButler: MrButler,
    val performanceTracker: PerformanceTracker,
    val permissionsDelegate: PermissionsActivityDelegate,
    val featureFlagsRepository: FeatureFlagsRepository,
    val token: String,
    val hostPostfix: String,
    val urlShortener: UrlShortener,
    val emailComposer: FeedbackEmailComposer,
    val firebaseAnalytics: FirebaseAnalytics,
    val propertyTracker: PropertyTracker,
    val statisticsTracker: StatisticsTracker,
    val abTestRepository: AbTestRepository,
    val firebaseAbTestRepository: AbTestRepository,
)
