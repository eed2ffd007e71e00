/*
 * Declares what the auth feature needs from outside as an interface extending
 * ComponentDependencies: routing, profile storage and interactors, the auth, search and history
 * repositories, statistics and mobile tracking, device and build data, identification prefs, API
 * paths and locale. Each accessor takes no arguments and returns one object, so whatever
 * implements this interface is the single place that supplies all of them to the feature.
 */
package cyvatix.profile.auth.impl.di

import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.navigation.AppRouter
import ru.cyvatix.api.ApiPathProvider
import ru.cyvatix.api.mobiletracking.MobileTrackingService
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.repositories.auth.AuthRepository
import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import ru.cyvatix.screen.subscriptions.interactor.CommonSubscriptionsInteractor
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.utils.AppBuildInfo

/**
 * Every member is an abstract getter, so adding one here forces each non-abstract implementation
 * to supply it or the build fails.
 */
interface AuthFeatureDependencies : ComponentDependencies {
    fun appRouter(): AppRouter
    fun profileStorage(): ProfileStorage
    fun authRepository(): AuthRepository
    fun appBuildInfo(): AppBuildInfo
    fun deviceDataProvider(): DeviceDataProvider
    fun profileInteractor(): ProfileInteractor
    fun asAppStatistics(): AsAppStatistics
    fun mobileTrackingService(): MobileTrackingService
    fun searchDataRepository(): SearchDataRepository
    fun historyRepository(): HistoryRepository
    fun userIdentificationPrefs(): UserIdentificationPrefs
    fun commonDocumentsInteractor(): CommonDocumentsInteractor
    fun commonSubscriptionsInteractor(): CommonSubscriptionsInteractor
    fun apiPathProvider(): ApiPathProvider
    fun localeRepository(): LocaleRepository
}
