/*
 * Gathers, in one constructor, the services, repositories, preference stores, routers, statistics
 * trackers and a database DAO handed to the profile home code, exposing nearly all of them as
 * read-only properties. Code given an instance reads whichever fields it needs from it instead of
 * taking each dependency separately. The class has no body, so it adds no logic, no state beyond
 * these references and no required order of calls. Building it requires every dependency up front,
 * since none of the parameters has a default value.
 */
package cyvatix.profile.home

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Resources
import cyvatix.common.android.clipboard.domain.ClipboardRepository
import cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.navigation.AppRouter
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.profile.auth.api.AuthRouter
import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.LoginStatsInteractor
import cyvatix.profile.common.navigation.NavigationHolder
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
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.utils.AppBuildInfo

/**
 * The parameters are positional, so a caller that passes them without names must follow this exact
 * order, and inserting a new parameter shifts every later argument. Each val reference is fixed
 * once the object is built, although the objects it points to may still change. Because this is a
 * plain class rather than a data class, it has no generated equals, hashCode, copy or componentN
 * functions, so two instances compare by identity only. Unlike the other parameters, application
 * has no val, so it is only a constructor parameter and cannot be read from an instance.
 */
class ProfileHomeDependencies(
  val appBuildInfo: AppBuildInfo,
  application: Application,
  val appPreferences: AppPreferences,
  val appRouter: AppRouter,
  val asAppStatistics: AsAppStatistics,
  val statisticsTracker: StatisticsTracker,
  val cyvatixDbManager: CyvatixDbManager,
  val authRouter: AuthRouter,
  val clipboardRepository: ClipboardRepository,
  val commonSubscriptionsRepository: CommonSubscriptionsRepository,
  val countryRepository: CountryRepository,
  val deviceDataProvider: DeviceDataProvider,
  val devSettings: DevSettings,
  val documentsRepository: DocumentsRepository,
  val featureFlagsRepository: FeatureFlagsRepository,
  val feedbackEmailComposer: FeedbackEmailComposer,
  val firebaseRepository: FirebaseRepository,
  val hotelsSearchInteractor: HotelsSearchInteractor,
  val licenseUrlProvider: LicenseUrlProvider,
  val localeRepository: LocaleRepository,
  val loginInteractor: LoginInteractor,
  val loginStatsInteractor: LoginStatsInteractor,
  val mobileInfoService: MobileInfoApi.Service,
  val navControllerHolder: NavigationHolder,
  val persistentCacheInvalidator: PersistentCacheInvalidator,
  val placesRepository: PlacesRepository,
  val profileRepository: ProfileRepository,
  val profileStorage: ProfileStorage,
  val resources: Resources,
  val searchDashboard: SearchDashboard,
  val searchParamsRepository: SearchParamsRepository,
  val sharedPreferences: SharedPreferences,
  val stringProvider: StringProvider,
  val supportRepository: SupportSocialNetworksRepository,
  val unitSystemFormatter: UnitSystemFormatter,
  val userIdentificationPrefs: UserIdentificationPrefs,
  val findTicketContactSupportHistoryDao: FindTicketContactSupportHistoryDao
)
