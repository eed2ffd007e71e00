/*
 * Refreshes profile data through the app component's profile updater, but only when the device is
 * online. An offline run does nothing and still reports success. Any exception is logged and
 * reported as failure, so WorkManager does not retry the run.
 */
package ru.cyvatix.job

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import ru.cyvatix.di.AppComponent
import ru.cyvatix.utils.AndroidUtils
import timber.log.Timber

class ProfileActualizeJob(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    override fun doWork(): Result {
        try {
            if (AndroidUtils.isOnline(applicationContext)) {
                AppComponent.get().profileDataUpdater().actualizeData()
                Timber.v("Profile actualize Job finished successfully")
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Profile actualize Job finished with error")
            return Result.failure()
        }
        return Result.success()
    }
}
