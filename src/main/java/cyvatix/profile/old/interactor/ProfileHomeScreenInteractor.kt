/*
 * Supplies data for the profile home screen from profile storage, settings and document sources.
 * loadLastDocuments uses the user-specific document source when logged in and the generic one
 * otherwise, then caches the result in lastDocuments. When a logged-in user has no documents, it
 * adds a placeholder built from the profile name. The placeholder keeps appearing until
 * removeFakeDocument clears the preference flag.
 */
package cyvatix.profile.old.interactor

import android.content.SharedPreferences

import androidx.core.content.edit

import io.reactivex.Completable
import io.reactivex.Single

import ru.cyvatix.api.profile.entity.Profile
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.settings.SettingsRepository
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor

@Suppress("UNCHECKED_CAST")
class ProfileHomeScreenInteractor(
    private val documentsRepository: DocumentsRepository,
    private val profileStorage: ProfileStorage,
    private val settingsRepository: SettingsRepository,
    private val commonDocumentsInteractor: CommonDocumentsInteractor,
    private val preferences: SharedPreferences
) {
    /**
     * Replaced by each successful loadLastDocuments result.
     */
    private var lastDocuments: List<PersonalInfo> = emptyList()

    val socialNetwork: String? get() = profileStorage.socialNetwork

    val profile: Profile get() = profileStorage.profile

    fun isUserAuthorized() = profileStorage.isLoggedIn()

    fun isOldUser() = profileStorage.isOldUser()

    fun isContactInfoFilled(): Boolean {
        val email = settingsRepository.email
        val phone = settingsRepository.phoneNumber
        return !email.isNullOrEmpty() && !phone.isNullOrEmpty()
    }

    fun loadLastDocuments(): Single<List<PersonalInfo>> = if (profileStorage.isLoggedIn()) {
        documentsRepository.loadDocuments(profileStorage.userId).map { createFakeDocumentIfNeeded(it.toMutableList()) }
    } else {
        documentsRepository.loadDocuments()
    }.map { documents -> documents as List<PersonalInfo> }.doOnSuccess { lastDocuments = it }

    fun updateDocuments(): Completable = commonDocumentsInteractor.syncDocumentsWithServer()

    fun removeDocument(documentId: Int): Single<PersonalInfo> = commonDocumentsInteractor.removeDocument(documentId)

    fun removeFakeDocument() {
        // Writes with apply, so the flag persists and hides the placeholder on later loads; the
        // list already returned is not changed.
        preferences.edit { putBoolean(SHOW_FAKE_DOCUMENT_KEY, false) }
    }

    private fun createFakeDocumentIfNeeded(
        loadedDocuments: MutableList<PersonalInfo>
    ): MutableList<PersonalInfo> = loadedDocuments.apply {
        // Defaults to true, so the placeholder shows until removeFakeDocument has written false.
        val showFakeDocument = preferences.getBoolean(SHOW_FAKE_DOCUMENT_KEY, true)
        if (loadedDocuments.isEmpty() && showFakeDocument) {
            add(createFakeDocumentItem())
        }
    }

    private fun createFakeDocumentItem(): PersonalInfo = PersonalInfo().apply {
        // Splits on single spaces. "Ann Lee" gives Ann and Lee, "Ann" leaves the last name empty,
        // and a null name leaves both empty. Parts after the second are dropped.
        val nameParts = profile.name?.split(" ")
        firstName = nameParts?.getOrNull(0) ?: ""
        lastName = nameParts?.getOrNull(1) ?: ""
        documentType = PersonalInfo.DocumentType.FAKE_DOCUMENT
    }

    companion object {

        private const val SHOW_FAKE_DOCUMENT_KEY = "show_fake_document"
    }
}
