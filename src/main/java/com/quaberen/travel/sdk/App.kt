package com.quaberen.travel.sdk

import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import ru.cyvatix.job.DocumentValidatingJob
import ru.cyvatix.job.ProfileActualizeJob

/**
 * The application of the travel app build (open: the Robolectric launcher extends it to point the app at
 * the local stand-in server).
 */
open class App : TravelApp(), Configuration.Provider {

    override val config: Config = Config(
        tabs = setOf(Config.Tab.Flights, Config.Tab.Hotels, Config.Tab.AppInfo)
    )

    /** WorkManager starts with it where its start-up provider has not run before the app (the restart helper's process, Robolectric). */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // Once a day: the saved documents' expiry check and the profile's refresh from the server.
        WorkManager.getInstance(this).run {
            enqueueUniquePeriodicWork("DocumentValidatingJob", ExistingPeriodicWorkPolicy.KEEP, PeriodicWorkRequestBuilder<DocumentValidatingJob>(1, TimeUnit.DAYS).build())
            enqueueUniquePeriodicWork("ProfileActualizeJob", ExistingPeriodicWorkPolicy.KEEP, PeriodicWorkRequestBuilder<ProfileActualizeJob>(1, TimeUnit.DAYS).build())
        }
    }
}
