package ru.cyvatix.screen.documents

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import javax.inject.Inject
import ru.cyvatix.di.AppComponent
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor
import ru.cyvatix.utils.AndroidUtils
import timber.log.Timber

/**
 * Uploads the locally saved passenger documents to the profile server. Offline it asks to be
 * retried later, so a document saved without a network still reaches the server.
 */
class SynchronizeDocumentWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    @Inject
    lateinit var commonDocumentsInteractor: CommonDocumentsInteractor

    override fun doWork(): Result {
        if (!AndroidUtils.isOnline(applicationContext)) return Result.retry()
        AppComponent.get().inject(this)
        return try {
            commonDocumentsInteractor.updateServerDocuments().blockingAwait()
            Result.success()
        } catch (ex: Exception) {
            Timber.e(ex, "Documents were not synchronized")
            Result.retry()
        }
    }
}
