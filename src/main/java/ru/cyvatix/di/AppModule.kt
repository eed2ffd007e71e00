/*
 * Wires application-wide objects into the Dagger graph, deriving most of them from the injected
 * Application: system services, preference files, routing, locale and region providers, feature
 * flags and JSON tooling. Providers marked @Singleton are built once per component and shared,
 * while the rest are called again on every injection. Several singletons feed one another:
 * AppBuildInfo supplies the preferences file name, the app type, the build type and the debug
 * flag, and the main SharedPreferences singleton is reused by the crash handler, profile storage
 * and gate scripts repository. The class and some of its providers are open, so a subclass module
 * can replace those bindings.
 */
package ru.cyvatix.di

import android.app.Application
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources
import android.os.Handler
import android.os.Looper

import androidx.work.WorkManager

import cyvatix.common.defaultregion.DefaultRegionProvider
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.NavigatorHolder
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.preferences.AppPreferencesImpl

import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.permissions.MrButler
import com.ixdelia.permissions.PermissionsActivityDelegate
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.distance.UnitSystemFormatter
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.ResourcesColorProvider
import com.ixdelia.utils.resources.ResourcesStringProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.AppRxSchedulers
import com.ixdelia.utils.rx.RxSchedulers
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Singleton

import ru.cyvatix.BusProvider
import ru.cyvatix.api.ApiPathProvider
import ru.cyvatix.api.authorization.AuthService
import ru.cyvatix.api.profile.ProfileService
import ru.cyvatix.api.scripts.GateScriptsService
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.locale.RegionProvider
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdImpl
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdStub
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.auth.AuthRepository
import ru.cyvatix.repositories.locale.LocaleRepositoryImpl
import ru.cyvatix.repositories.locale.provider.CyvatixDefaultRegionProvider
import ru.cyvatix.repositories.plane.PlaneImageCacher
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.scripts.GateScriptsRepository
import ru.cyvatix.repositories.scripts.GateScriptsTimeRepository
import ru.cyvatix.ui.AsAppRouter
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.AppCrashHandler
import ru.cyvatix.utils.email.EmailIntentWrapper

@Module
open class AppModule {

    @Provides
    fun provideAssets(app: Application): AssetManager {
        return app.assets
    }

    @Provides
    fun provideResources(app: Application): Resources {
        return app.resources
    }

    @Provides
    fun provideContentResolver(app: Application): ContentResolver {
        return app.contentResolver
    }

    /**
     * getSystemService is typed to return a plain object, so the cast gives the
     * NotificationManager type; NOTIFICATION_SERVICE is the platform key for that service.
     */
    @Provides
    fun provideNotificationManager(app: Application): NotificationManager {
        return app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Opens the file named by buildInfo.preferencesName in MODE_PRIVATE, the same name that
     * provideAppPreferences passes to AppPreferencesImpl.
     */
    @Provides
    @Singleton
    open fun provideSharedPreferences(
        app: Application,
        buildInfo: AppBuildInfo,
        appPreferences: AppPreferences
    ): SharedPreferences {
        return app.getSharedPreferences(buildInfo.preferencesName, Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    open fun provideAppPreferences(app: Application, buildInfo: AppBuildInfo): AppPreferences {
        return AppPreferencesImpl(app, buildInfo.preferencesName)
    }

    /**
     * Captures the default uncaught exception handler as it stands when this singleton is first
     * created; a default handler set after that is never passed in.
     */
    @Provides
    @Singleton
    fun provideAppCrashHandler(preferences: SharedPreferences) = AppCrashHandler(
        preferences,
        Thread.getDefaultUncaughtExceptionHandler()
    )

    @Provides
    fun provideEventBus(): BusProvider {
        return BusProvider.getInstance()
    }

    /**
     * Unscoped, so each injection builds a separate PlaneImageCacher over the application path
     * from ApiPathProvider.
     */
    @Provides
    fun provideSearchingImageCacher(
        app: Application,
        apiPathProvider: ApiPathProvider
    ): PlaneImageCacher {
        return PlaneImageCacher(app, apiPathProvider.applicationPath)
    }

    /* Auth, authorization */

    @Provides
    fun provideAuthStorage(prefs: SharedPreferences): ProfileStorage {
        // Profile storage sits in the main SharedPreferences singleton, sharing that file with the
        // crash handler and the gate scripts repository.
        return ProfileStorage(prefs)
    }

    @Provides
    fun provideAuthRepository(authService: AuthService): AuthRepository {
        return AuthRepository(authService)
    }

    @Provides
    fun provideProfileRepository(profileService: ProfileService): ProfileRepository {
        return ProfileRepository(profileService)
    }

    /**
     * Singleton, so the app type is checked once and every consumer shares one instance, stub or
     * real.
     */
    @Singleton
    @Provides
    fun provideFirebaseInstanceId(buildInfo: AppBuildInfo): FirebaseInstanceIdInterface =
        // SDK builds get a stub instead of the real Firebase Instance Id
        if (buildInfo.appType == BuildInfo.AppType.SDK) FirebaseInstanceIdStub()
        else FirebaseInstanceIdImpl()

    @Singleton
    @Provides
    fun provideUserIdentificationPrefs(app: Application) = UserIdentificationPrefs(app)

    @Singleton
    @Provides
    fun provideDevSettings(app: Application, buildInfo: AppBuildInfo) =
        DevSettings(app, buildInfo.debug)

    /**
     * Singleton, so all callers route through one router; each posted action gets a new Handler,
     * but every Handler is bound to the main looper, so actions run on the UI thread in the order
     * they were posted.
     */
    @Singleton
    @Provides
    fun provideAppRouter(): AppRouter =
        // posts the given action to the main thread
        AsAppRouter { action -> Handler(Looper.getMainLooper()).post { action() } }

    @Singleton
    @Provides
    fun provideNavigatorHolder(): NavigatorHolder = NavigatorHolder()

    @Singleton
    @Provides
    fun providePermissionsDelegate(): PermissionsActivityDelegate = PermissionsActivityDelegate()

    /**
     * Unscoped: each injection builds a new MrButler, but all of them share the singleton
     * PermissionsActivityDelegate and post their callbacks to the main thread.
     */
    @Provides
    fun provideMrButler(
        permissionsDelegate: PermissionsActivityDelegate
    ): MrButler = MrButler(permissionsDelegate) { action -> Handler(Looper.getMainLooper()).post { action() } }

    @Singleton
    @Provides
    fun provideWorkManager(app: Application): WorkManager = WorkManager.getInstance(app)

    /* Locale and currency */

    @Singleton
    @Provides
    fun provideRegionProvider(
        app: Application
    ): RegionProvider = RegionProvider(app)

    /**
     * deviceLanguage is read from Locale.getDefault() once, when this singleton is built, for
     * example "ru" for a Russian locale, so a locale change later in the process is not seen here.
     */
    @Singleton
    @Provides
    fun provideDefaultRegionProvider(
        appPreferences: AppPreferences,
        regionProvider: RegionProvider,
        remoteConfigRepository: AsRemoteConfigRepository
    ): DefaultRegionProvider = CyvatixDefaultRegionProvider(
        preferences = appPreferences,
        remoteConfigRepository = remoteConfigRepository,
        regionProvider = regionProvider,
        deviceLanguage = Locale.getDefault().language
    )

    /**
     * Gets the same RegionProvider and DefaultRegionProvider singletons as the rest of the graph,
     * so locale and default-region logic work on shared instances.
     */
    @Singleton
    @Provides
    fun provideLocaleRepository(
        application: Application,
        appPreferences: AppPreferences,
        defaultRegionProvider: DefaultRegionProvider,
        regionProvider: RegionProvider
    ): LocaleRepository {
        return LocaleRepositoryImpl(
            application = application,
            appPreferences = appPreferences,
            defaultRegionProvider = defaultRegionProvider,
            regionProvider = regionProvider
        )
    }

    /**
     * The override storage is handed buildInfo.debug, while the repository below decides whether
     * overrides apply from the build type; these are two separate switches.
     */
    @Provides
    @Singleton
    fun provideFeatureFlagsOverriddenValueStorage(application: Application, buildInfo: AppBuildInfo): FeatureFlagsOverriddenValueStorage {
        return FeatureFlagsOverriddenValueStorage(application, buildInfo.debug)
    }

    @Provides
    @Singleton
    fun provideFeatureFlagsDefaultValueStorage(app: Application): FeatureFlagsDefaultValueStorage {
        return FeatureFlagsDefaultValueStorage(app)
    }

    /**
     * Unscoped: each injection builds a new repository over the two singleton storages.
     * isOverrideAllowed is true only when the build type is DEV, so every other build type gets
     * false.
     */
    @Provides
    fun provideFeatureFlagsRepository(
        appBuildInfo: AppBuildInfo,
        overriddenStorage: FeatureFlagsOverriddenValueStorage,
        defaultStorage: FeatureFlagsDefaultValueStorage
    ): FeatureFlagsRepository {
        return FeatureFlagsRepository(
            overriddenStorage = overriddenStorage,
            defaultStorage = defaultStorage,
            isOverrideAllowed = appBuildInfo.buildType == BuildInfo.BuildType.DEV
        )
    }

    /**
     * Gate scripts use three preference files: the main SharedPreferences plus two files with
     * fixed names, one for tracking scripts and one for filling scripts. Android returns the same
     * SharedPreferences object for a given name within a process, so repeated provisions of this
     * unscoped repository share those files.
     */
    @Provides
    fun provideGateScriptsRepository(
        application: Application,
        service: GateScriptsService,
        gateScriptsTimeRepository: GateScriptsTimeRepository,
        rxSchedulers: RxSchedulers,
        sharedPreferences: SharedPreferences
    ): GateScriptsRepository {
        val gateTrackingPrefs = application.getSharedPreferences(
            "gate_tracking_scripts",
            Context.MODE_PRIVATE
        )
        val gateFillingPrefs = application.getSharedPreferences(
            "gate_filling_scripts",
            Context.MODE_PRIVATE
        )
        return GateScriptsRepository(
            gateScriptsService = service,
            prefs = sharedPreferences,
            schedulers = rxSchedulers,
            gateScriptsTimeRepository = gateScriptsTimeRepository,
            gateFillingScriptsSharedPreferences = gateFillingPrefs,
            gateTrackingScriptsSharedPreferences = gateTrackingPrefs
        )
    }

    @Provides
    fun provideUnitSystemFormatter(application: Application): UnitSystemFormatter {
        return UnitSystemFormatter(resources = application.resources)
    }

    /**
     * Unscoped, but it returns the AppRxSchedulers object itself, so every consumer receives that
     * same object.
     */
    @Provides
    fun provideRxSchedulers(): RxSchedulers {
        return AppRxSchedulers
    }

    /**
     * KotlinJsonAdapterFactory lets the single shared Moshi build reflection-based adapters for
     * Kotlin classes.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Provides
    fun provideStringProvider(resources: Resources): StringProvider = ResourcesStringProvider(resources)

    @Provides
    fun provideColorProvider(resources: Resources): ColorProvider = ResourcesColorProvider(resources)

    /**
     * Anyone who asks for a FeedbackEmailComposer receives the EmailIntentWrapper that Dagger
     * builds.
     */
    @Provides
    fun provideEmailComposer(emailIntentWrapper: EmailIntentWrapper): FeedbackEmailComposer = emailIntentWrapper
}
