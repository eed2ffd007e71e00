/*
 * Declares the objects the profile feature takes from the rest of the app, each as a parameterless
 * method returning one instance. It extends ComponentDependencies and holds no state or logic. The
 * implementation decides how each object is built and whether repeated calls share an instance.
 * Adding a method here obliges every implementation to supply it.
 */
package cyvatix.profile

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Resources

import cyvatix.common.android.clipboard.domain.ClipboardRepository
import cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao
import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.navigation.AppRouter
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.profile.auth.api.AuthRouter
import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.LoginStatsInteractor

import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.distance.UnitSystemFormatter
import com.ixdelia.utils.resources.StringProvider

import ru.cyvatix.api.LicenseUrlProvider
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.db.PersistentCacheInvalidator
import ru.cyvatix.firebase.FirebaseRepository
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository
import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.utils.AppBuildInfo

interface ProfileFeatureDependencies: ComponentDependencies {

    /**
     * Android platform handles: the Application, a SharedPreferences store and, further down,
     * Resources.
     */
    fun application(): Application
    fun appBuildInfo(): AppBuildInfo
    fun sharedPreferences(): SharedPreferences
    fun localeRepository(): LocaleRepository
    fun profileStorage(): ProfileStorage
    /**
     * Returns the nested Service type of MobileInfoApi, not MobileInfoApi itself.
     */
    fun mobileInfoService(): MobileInfoApi.Service
    fun userIdentificationPrefs(): UserIdentificationPrefs
    fun licenseUrlProvider(): LicenseUrlProvider
    fun persistentCacheInvalidator(): PersistentCacheInvalidator
    fun cyvatixDbManager(): CyvatixDbManager
    fun devSettings(): DevSettings
    /**
     * Navigation is split between this app-wide AppRouter and the AuthRouter supplied further down
     * from the auth API package.
     */
    fun appRouter(): AppRouter
    fun searchParamsRepository(): SearchParamsRepository
    fun statsPrefsRepository(): StatsPrefsRepository
    fun unitSystemFormatter(): UnitSystemFormatter
    fun stringProvider(): StringProvider
    /**
     * Several statistics types are exposed side by side: this tracker, StatsPrefsRepository above,
     * and LoginStatsInteractor and AsAppStatistics below.
     */
    fun statisticsTracker(): StatisticsTracker
    fun commonSubscriptionsRepository(): CommonSubscriptionsRepository
    fun searchDashboard(): SearchDashboard
    fun profileRepository(): ProfileRepository
    fun firebaseRepository(): FirebaseRepository
    fun placesRepository(): PlacesRepository
    fun deviceDataProvider(): DeviceDataProvider
    fun hotelsSearchInteractor(): HotelsSearchInteractor
    fun clipboardRepository(): ClipboardRepository
    /**
     * The login, login-statistics and auth-routing types all come from the
     * cyvatix.profile.auth.api package.
     */
    fun loginInteractor(): LoginInteractor
    fun loginStatsInteractor(): LoginStatsInteractor
    fun authRouter(): AuthRouter
    fun appPreferences(): AppPreferences
    fun resources(): Resources
    fun emailComposer(): FeedbackEmailComposer
    fun presentationSupportContactsProvider(): PresentationSupportContactsProvider
    fun documentsRepository(): DocumentsRepository
    /**
     * Support contacts come from three dependencies: this repository, the presentation provider
     * above and the contact-history DAO below.
     */
    fun supportRepository(): SupportSocialNetworksRepository
    fun asAppStatistics(): AsAppStatistics
    /**
     * The only DAO in the list; the database manager above is exposed separately.
     */
    fun findTicketContactSupportHistoryDao(): FindTicketContactSupportHistoryDao
    /**
     * Comes from a separate core library package, like the email composer, string provider and
     * unit formatter above.
     */
    fun featureFlagsRepository(): FeatureFlagsRepository
    fun countryRepository(): CountryRepository
}
