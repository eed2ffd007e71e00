/*
 * Keeps the edited document's id, a flag for an MRZ result and one CompositeDisposable for every
 * request. Loads, saves, removals and scans run on the io scheduler and report back on the main
 * thread. They reach the view only through the nullable view, so results that arrive while it is
 * detached are dropped. A successful save or removal posts NewDocumentCreateEvent and closes the
 * screen through the router, and a failed save also enqueues SynchronizeDocumentWorker.
 */
package ru.cyvatix.screen.documents.presenter

import android.net.Uri
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.BusProvider
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.ottoevents.NewDocumentCreateEvent
import ru.cyvatix.screen.documents.SynchronizeDocumentWorker
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor
import ru.cyvatix.screen.documents.router.DocumentDetailsRouter
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor
import ru.cyvatix.screen.documents.view.DocumentCreationView
import timber.log.Timber

/**
 * The document form: loads the edited document, fills the form from an MRZ scan, saves (asking
 * first when the document expires soon) and removes. A save the server did not take is retried in
 * the background by SynchronizeDocumentWorker.
 */
class DocumentCreationPresenter(
    private val interactor: DocumentDetailsInteractor,
    private val router: DocumentDetailsRouter,
    private val statistics: DocumentsStatisticsInteractor,
    private val eventBus: BusProvider,
    private val workManager: WorkManager,
    private val removeStatistics: DocumentsStatisticsInteractor,
) : MvpBasePresenter<DocumentCreationView>() {

    /** The edited document's id; -1 for a new document. */
    var documentId: Int = -1

    /**
     * Set only after a successful scan and never reset, so every later save from this presenter is
     * reported as recognized from a photo.
     */
    private var recognizedFromPhoto = false
    private val disposables = CompositeDisposable()

    override fun attachView(view: DocumentCreationView) {
        super.attachView(view)
        // Restores the progress state when a scan started before this attach is still running.
        if (interactor.isMrzRecognitionInProgress()) view.showRecognitionProgress()
        if (documentId != -1) {
            interactor.getDocument(documentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.view?.update(it) }, Timber::e)
                .addTo(disposables)
        }
    }

    /**
     * A retained presenter keeps its requests alive across the detach; otherwise every pending
     * request is disposed.
     */
    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        if (!retainInstance) disposables.clear()
    }

    fun checkAndSaveDocument(builder: PersonalInfo.Builder) {
        // For an edited document the built info gets documentId; a new one keeps whatever id the
        // builder set.
        val personalInfo = builder.build().also { if (documentId != -1) it.id = documentId }
        if (interactor.documentIsExpering(personalInfo)) {
            // Nothing is saved in this branch; the view receives the built document, and
            // saveDocument accepts that same object.
            view?.showDocumentIsExpiringDialog(personalInfo)
        } else {
            saveDocument(personalInfo)
        }
    }

    fun saveDocument(personalInfo: PersonalInfo) {
        // Taken before the request starts, so whether the save counts as added or edited depends
        // on the id at the time of the save.
        val isNew = documentId == -1
        interactor.saveDocument(personalInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onDocumentStored(personalInfo, isNew)
            }, { error ->
                Timber.e(error)
                // Stored locally but not on the server: sync later, once there is a network.
                scheduleSynchronization()
                view?.passengerCreatingError(error)
            })
            .addTo(disposables)
    }

    fun onScanClicked() {
        view?.openCamera()
    }

    fun onRemoveClicked() {
        // A document that was never saved has nothing to remove, so the screen simply closes
        // without an event or statistics.
        if (documentId == -1) {
            router.close()
            return
        }
        interactor.removeDocument(documentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ removed ->
                removeStatistics.sendDocumentDeleted(removed)
                eventBus.post(NewDocumentCreateEvent())
                router.close()
            }, { error ->
                Timber.e(error)
                view?.passengerCreatingError(error)
            })
            .addTo(disposables)
    }

    fun recognizeMrz(imageUri: Uri) {
        view?.showRecognitionProgress()
        // The scanned result gets the same id rule as checkAndSaveDocument and only fills the
        // form; nothing is saved. doFinally hides the progress after success and error alike.
        interactor.recognizeMrz(imageUri)
            .map { builder -> builder.build().also { if (documentId != -1) it.id = documentId } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view?.hideRecognitionProgress() }
            .subscribe({ personalInfo ->
                recognizedFromPhoto = true
                view?.update(personalInfo)
            }, { error ->
                Timber.e(error)
                view?.showRecognitionError()
            })
            .addTo(disposables)
    }

    private fun onDocumentStored(personalInfo: PersonalInfo, isNew: Boolean) {
        if (isNew) {
            statistics.sendDocumentAdded(personalInfo, recognizedFromPhoto)
        } else {
            statistics.sendDocumentEdited(personalInfo, recognizedFromPhoto)
        }
        eventBus.post(NewDocumentCreateEvent())
        view?.onPassengerSaved()
        router.close()
    }

    private fun scheduleSynchronization() {
        // Requires a connected network, so the worker waits for one; each failed save enqueues
        // another independent one-time request.
        val request = OneTimeWorkRequestBuilder<SynchronizeDocumentWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        workManager.enqueue(request)
    }
}
