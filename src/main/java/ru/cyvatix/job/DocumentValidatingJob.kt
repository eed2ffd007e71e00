/*
 * Scans the stored personal records for documents nearing expiry and posts a notification when a
 * record crosses a threshold. doWork loads all records. checkDocuments tests each threshold in
 * CHECK_MONTHS order; on the first match it lowers the record's
 * notifiedAboutExpirationAfterMonths, saves the record through database and then notifies. A
 * threshold fires only while the saved value is above it, so each threshold notifies a record at
 * most once.
 */
package ru.cyvatix.job

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import cyvatix.common.database.exceptions.DatabaseException
import cyvatix.common.date.DateUtils
import java.util.Calendar
import java.util.Date
import ru.cyvatix.base.R
import ru.cyvatix.db.model.PersonalInfoDatabaseModel
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.utils.NotificationUtils
import timber.log.Timber

class DocumentValidatingJob(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {
    companion object {
        @JvmField
        val CHECK_MONTHS = intArrayOf(3, 4, 8)
    }

    var database: PersonalInfoDatabaseModel = CyvatixDependencies.get().cyvatixDbManager().personalInfoDatabaseModel

    override fun doWork(): Result {
        try {
            checkDocuments(loadPassengers())
            Timber.v("Documents validating Job finished successfully")
            return Result.success()
        } catch (ignored: DatabaseException) {
            Timber.v("Documents validating Job finished with error")
            return Result.failure()
        }
    }

    fun checkDocuments(passengers: List<PersonalInfo>) {
        for (info in passengers) {
            if (info.expirationDate == null) continue
            for (month in CHECK_MONTHS) {
                // Example: the document expires in two months and the stored value is 4. At month
                // 3 the check matches and 4 > 3, so the value becomes 3 and one notice is sent. On
                // the next run 3 > 3, 3 > 4 and 3 > 8 all fail, so the notice does not repeat.
                if (isDocumentExpired(info, month) && info.notifiedAboutExpirationAfterMonths > month) {
                    info.notifiedAboutExpirationAfterMonths = month
                    updateNotifiedDate(info)
                    showNotification(month, info.id)
                    break
                }
            }
        }
    }

    fun showNotification(months: Int, passengerId: Int) {
        val notificationId: Int = NotificationUtils.retrieveNextNotificationId()
        val intent = Intent(applicationContext, MainActivity::class.java)
        // LaunchIntentHolder reads launch type 9 back from the KEY_LAUNCH_TYPE extra.
        intent.putExtra("KEY_LAUNCH_TYPE", 9)
        intent.putExtra("id", passengerId)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Putting the intent's own URI into its data makes intents that differ only in extras
        // distinct when Android matches PendingIntents.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        val pendingIntent = PendingIntent.getActivity(applicationContext, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // months chooses the plural form and is also passed as the format argument.
        val text = applicationContext.resources.getQuantityString(R.plurals.doc_expired, months, months)
        val builder = NotificationCompat.Builder(applicationContext, "ru.cyvatix.channel.general")
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(applicationContext.getString(R.string.doc_expired_title))
                .setContentText(text)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
        builder.color = ContextCompat.getColor(applicationContext, R.color.brand_primary_500)
        builder.setContentIntent(pendingIntent)
        NotificationUtils.notify(notificationId, builder.build())
    }

    fun isDocumentExpired(personalInfo: PersonalInfo, monthsUntilEnd: Int): Boolean {
        // A missing or unparseable date gives false for every threshold, so that record gets no
        // notification.
        val date: Date = DateUtils.parseDateString(personalInfo.expirationDate, "dd.MM.yyyy") ?: return false
        val checkDate = Calendar.getInstance()
        checkDate.add(Calendar.MONTH, monthsUntilEnd)
        // True when the expiry falls before today plus the given months, including dates already
        // past; for example, on 10 January with 3 months, an expiry of 1 April counts.
        return date.before(checkDate.time)
    }

    fun updateNotifiedDate(personalInfo: PersonalInfo) {
        database.createOrUpdate(personalInfo)
    }

    fun loadPassengers(): List<PersonalInfo> {
        return database.all
    }
}
