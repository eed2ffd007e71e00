/*
 * Supplies remote-config objects through static provider methods. On the Firebase-qualified side
 * there is a config, a config repository and an A/B test repository. The unqualified Flagr chain
 * works like this: FlagrService and FlagrStorage feed FlagrRepositoryImpl, which backs
 * FlagrRemoteConfig, which in turn backs the Flagr config and A/B test repositories. SDK builds
 * get a stub in place of Firebase, and debug builds get persistent Flagr storage instead of a stub
 * storage. The module holds no state of its own and builds each object from its arguments.
 */
package ru.cyvatix.remoteconfig

import android.app.Application
import android.os.Build

import cyvatix.common.flagr.data.api.FlagrService
import cyvatix.common.flagr.data.repository.FlagrRepositoryImpl
import cyvatix.common.flagr.data.storage.PersistentStorage
import cyvatix.common.flagr.data.storage.StubStorage
import cyvatix.common.flagr.domain.repository.FlagrRepository
import cyvatix.common.flagr.domain.storage.FlagrStorage
import cyvatix.common.locale.LocaleUtil
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.remoteconfig.firebase.FirebaseRemoteConfig
import cyvatix.common.remoteconfig.flagr.FlagrRemoteConfig
import cyvatix.common.remoteconfig.stub.StubRemoteConfig
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.ui.util.R

import com.ixdelia.utils.BuildInfo

import okhttp3.OkHttpClient

import ru.cyvatix.abtests.AbTestLocalConfig
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.abtests.AbTestRepositoryImpl
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.remoteconfig.Firebase
import ru.cyvatix.core.remoteconfig.RemoteConfigLogger
import ru.cyvatix.utils.AppBuildInfo

object RemoteConfigModule {

    @JvmStatic
    fun provideFlagrRepository(
        appPreferences: AppPreferences,
        application: Application,
        flagrService: FlagrService,
        flagrStorage: FlagrStorage,
        statisticsTracker: StatisticsTracker
    ): FlagrRepository {
        // Both providers are lambdas, so each Flagr request reads the current value
        // rather than the value at creation time.
        val languageProvider = { LocaleUtil.getServerSupportedLocale() }
        val regionProvider = { appPreferences.appRegion.get() }
        // The version name is read once, when the repository is built, unlike the language and
        // region lambdas above.
        val appVersionName = application.packageManager.getPackageInfo(application.packageName, 0).versionName
        // The device is treated as a tablet whenever the is_phone boolean resource is false.
        val isTablet = !application.resources.getBoolean(R.bool.is_phone)
        // The token is read once at creation and handed to the repository as a value.
        val accessToken = UserIdentificationPrefs(application).token
        return FlagrRepositoryImpl(
            languageProvider = languageProvider,
            regionProvider = regionProvider,
            appVersionName = appVersionName,
            flagrService = flagrService,
            storage = flagrStorage,
            statisticsTracker = statisticsTracker,
            isTablet = isTablet,
            accessToken = accessToken,
            sdkVersion = Build.VERSION.SDK_INT
        )
    }

    @JvmStatic
    @Firebase
    fun provideFirebaseRemoteConfig(buildInfo: AppBuildInfo): RemoteConfig {
        // The SDK app type gets StubRemoteConfig; every other app type gets the
        // FirebaseRemoteConfig object, with developer mode following the debug flag.
        return if (buildInfo.appType == BuildInfo.AppType.SDK) {
            StubRemoteConfig
        } else {
            // apply changes the FirebaseRemoteConfig object itself, so each call to this provider
            // sets developer mode on that one shared object and returns it.
            FirebaseRemoteConfig.apply { setDeveloperModeEnabled(buildInfo.debug) }
        }
    }

    @JvmStatic
    @Firebase
    fun provideAbTestsRepository(
        localConfig: AbTestLocalConfig,
        @Firebase remoteConfig: RemoteConfig,
        statisticsTracker: StatisticsTracker
    ): AbTestRepository =
        AbTestRepositoryImpl(localConfig, remoteConfig, statisticsTracker)

    @JvmStatic
    fun provideAbTestLocalConfig(
        app: Application,
        buildInfo: AppBuildInfo
    ): AbTestLocalConfig = AbTestLocalConfig(app, buildInfo.debug)

    @JvmStatic
    @Firebase
    fun provideRemoteConfigRepository(
        @Firebase remoteConfig: RemoteConfig,
        logger: RemoteConfigLogger
    ): AsRemoteConfigRepository = AsRemoteConfigRepository(remoteConfig, logger)

    @JvmStatic
    fun provideFlagrService(okHttpClient: OkHttpClient): FlagrService =
        FlagrService.create(okHttpClient)

    /**
     * Debug builds keep Flagr data in PersistentStorage built on the application; all other builds
     * use StubStorage.
     */
    @JvmStatic
    fun provideFlagrStorage(application: Application, buildInfo: AppBuildInfo): FlagrStorage =
        if (buildInfo.debug) PersistentStorage(application) else StubStorage

    /**
     * This is the only provider in this module for an unqualified RemoteConfig, so the unqualified
     * RemoteConfig parameters below receive this Flagr config.
     */
    @JvmStatic
    fun provideFlagrRemoteConfig(application: Application, flagrRepository: FlagrRepository): RemoteConfig =
        FlagrRemoteConfig(application, flagrRepository)

    @JvmStatic
    fun provideFlagrRemoteConfigRepository(
        remoteConfig: RemoteConfig,
        logger: RemoteConfigLogger
    ): AsRemoteConfigRepository = AsRemoteConfigRepository(remoteConfig, logger)

    /**
     * Same construction as the Firebase A/B test provider, but it takes the unqualified
     * RemoteConfig and carries no qualifier itself.
     */
    @JvmStatic
    fun provideFlagrAbTestRepository(
        localConfig: AbTestLocalConfig,
        statisticsTracker: StatisticsTracker,
        remoteConfig: RemoteConfig
    ): AbTestRepository = AbTestRepositoryImpl(localConfig, remoteConfig, statisticsTracker)

}
