package ru.cyvatix.repositories.documents

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.db.model.PersonalInfoDatabaseModel
import ru.cyvatix.db.objects.PersonalInfo

/**
 * Passenger documents saved on the device. A user sees their own documents together with those
 * saved before logging in (bound to [PersonalInfo.NO_USER]); without a user only the latter.
 * Every write is announced to the [observe] streams.
 */
class DocumentsRepository @Inject constructor(cyvatixDbManager: CyvatixDbManager) {

    private val database: PersonalInfoDatabaseModel = cyvatixDbManager.personalInfoDatabaseModel

    private val changes = PublishSubject.create<Unit>()

    /**
     * Emits the current documents on subscription and again after every change.
     */
    @JvmOverloads
    fun observe(userId: String = PersonalInfo.NO_USER): Observable<List<PersonalInfo>> =
        changes.startWith(Unit).map { getAllUserDocumentsSync(userId) }

    @JvmOverloads
    fun loadDocuments(userId: String = PersonalInfo.NO_USER): Single<List<PersonalInfo>> =
        Single.fromCallable { getAllUserDocumentsSync(userId) }

    /**
     * Fails with [NoSuchElementException] when no document has this id.
     */
    fun getDocument(id: Int): Single<PersonalInfo> =
        Single.fromCallable { database.getById(id) ?: throw NoSuchElementException("No document with id $id") }

    fun save(personalInfo: PersonalInfo): Completable =
        Completable.fromAction {
            database.createOrUpdate(personalInfo)
            notifyChanged()
        }

    /**
     * Emits the removed document.
     */
    fun delete(documentId: Int): Single<PersonalInfo> =
        getDocument(documentId).doOnSuccess {
            database.deleteById(documentId)
            notifyChanged()
        }

    /**
     * The placeholder document is never stored as a row of its own, but one saved by mistake is
     * dropped; observers get a new list in any case, so the placeholder disappears from screen.
     */
    fun removeFakeDocument() {
        database.all
            .filter { it.documentType == PersonalInfo.DocumentType.FAKE_DOCUMENT }
            .forEach { database.deleteById(it.id) }
        notifyChanged()
    }

    fun getAllUserDocumentsSync(userId: String): List<PersonalInfo> = database.getAllForUser(userId)

    fun addAllSync(documents: List<PersonalInfo>) {
        database.createOrUpdateAll(documents)
        notifyChanged()
    }

    fun removeAllSync() {
        database.deleteAll()
        notifyChanged()
    }

    private fun notifyChanged() = changes.onNext(Unit)
}
