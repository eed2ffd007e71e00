/*
 * Feeds the attached view with the stored documents and turns taps on the list into navigation or
 * removal. Attaching starts one subscription that pushes each emitted list to the view on the main
 * thread. A removal runs its own request and sends the document it emits to statistics. Both
 * subscriptions go into one CompositeDisposable that detachView clears, so nothing reaches a
 * detached view.
 */
package ru.cyvatix.screen.documents.presenter

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.screen.documents.interactor.DocumentsInteractor
import ru.cyvatix.screen.documents.router.DocumentsRouter
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor
import ru.cyvatix.screen.documents.view.DocumentsMvpView
import timber.log.Timber

/**
 * The saved passenger documents: kept up to date while a view is attached; a tap opens the form,
 * the placeholder made from the profile name opens a new one.
 */
class DocumentsPresenter(
    private val interactor: DocumentsInteractor,
    private val statistics: DocumentsStatisticsInteractor,
    private val router: DocumentsRouter,
) : MvpBasePresenter<DocumentsMvpView>() {

    /**
     * Cleared, not disposed, on detach, because a cleared CompositeDisposable still accepts new
     * subscriptions when a view attaches again.
     */
    private val disposables = CompositeDisposable()

    override fun attachView(view: DocumentsMvpView) {
        super.attachView(view)
        interactor.observeDocuments()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.view?.showDocuments(it) }, { error ->
                Timber.e(error)
                this.view?.showDocumentsError()
            })
            .addTo(disposables)
    }

    override fun detachView(retainInstance: Boolean) {
        // Stops the list stream and any removal still in flight; a removal cancelled here sends no
        // statistics event.
        disposables.clear()
        super.detachView(retainInstance)
    }

    fun onDocumentClicked(document: PersonalInfo) {
        // The placeholder is never opened by its id; tapping it starts a new document instead.
        if (document.documentType == PersonalInfo.DocumentType.FAKE_DOCUMENT) {
            router.openNewDocument()
        } else {
            router.openDocument(document.id)
        }
    }

    fun onAddDocumentClicked() = router.openNewDocument()

    fun onRemoveDocumentClicked(document: PersonalInfo) {
        if (document.documentType == PersonalInfo.DocumentType.FAKE_DOCUMENT) {
            interactor.removeFakeDocument()
            return
        }
        interactor.removeDocument(document.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ statistics.sendDocumentDeleted(it) }, { error ->
                Timber.e(error)
                view?.showDocumentsError()
            })
            .addTo(disposables)
    }
}
