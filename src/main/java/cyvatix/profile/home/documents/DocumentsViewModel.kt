/*
 * Keeps the latest list of saved passenger documents and forwards taps to the router or the
 * documents interactor. The interactor's stream is subscribed once, at construction, on the io
 * scheduler and cached in a relay that the screen reads on the main thread. Removing a real
 * document runs on io and reports the deletion to statistics. All subscriptions share one
 * container that is disposed in onCleared.
 */
package cyvatix.profile.home.documents

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor
import timber.log.Timber

/**
 * The profile's documents block: the saved passenger documents as they change, a new document,
 * an existing one opened or removed.
 */
internal class DocumentsViewModel(
    private val router: DocumentsRouter,
    private val documentsInteractor: CommonDocumentsInteractor,
    private val statisticsInteractor: DocumentsStatisticsInteractor,
) : ViewModel() {

    /**
     * Replays the latest list to each new subscriber; until the interactor first emits, it holds
     * nothing.
     */
    private val documentsRelay: BehaviorRelay<List<PersonalInfo>> = BehaviorRelay.create()
    private val disposables = CompositeDisposable()

    val documentsObservable: Observable<List<PersonalInfo>> = documentsRelay.observeOn(AndroidSchedulers.mainThread())

    init {
        documentsInteractor.observeDocuments()
            .subscribeOn(Schedulers.io())
            .subscribe(documentsRelay::accept, Timber::e)
            .addTo(disposables)
    }

    fun handleAction(action: DocumentsAction) {
        when (action) {
            is AddDocumentClicked -> router.openNewDocument()
        }
    }

    fun onDocumentClicked(document: PersonalInfo) {
        router.openDocument(document.id)
    }

    fun onRemoveDocumentClicked(document: PersonalInfo) {
        // A fake document is dropped by the interactor without a removal request and without the
        // deletion statistic.
        if (document.documentType == PersonalInfo.DocumentType.FAKE_DOCUMENT) {
            documentsInteractor.removeFakeDocument()
            return
        }
        documentsInteractor.removeDocument(document.id)
            .subscribeOn(Schedulers.io())
            .subscribe(statisticsInteractor::sendDocumentDeleted, Timber::e)
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
