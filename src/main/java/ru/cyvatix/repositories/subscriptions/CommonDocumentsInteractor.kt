/*
 * Keeps the travel documents in a local store in step with the server profile and maps server
 * passenger records into local documents. Saving or deleting uploads the local list, and syncing
 * downloads passengers and either adds the missing ones or replaces the local list. Two preference
 * flags are shared state: one hides the placeholder document, and the other records whether local
 * documents have been merged with the server. When a list is empty, a placeholder document built
 * from the profile name is shown until a document is saved or the placeholder is removed.
 */
package ru.cyvatix.repositories.subscriptions

import android.content.SharedPreferences
import android.text.TextUtils
import cyvatix.common.date.DateUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import ru.cyvatix.api.profile.entity.PassengerApiModel
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage

open class CommonDocumentsInteractor(private val countryRepository: CountryRepository,
                                     val documentsRepository: DocumentsRepository,
                                     private val profileStorage: ProfileStorage,
                                     val profileRepository: ProfileRepository,
                                     private val preferences: SharedPreferences) {

	/**
	 * Read with default true, so the placeholder shows until saving or removing sets this to
	 * false.
	 */
	private val SHOW_FAKE_DOCUMENT = "show_fake_document"
	/**
	 * False until a signed-in user's full upload succeeds; while false, mergeDocuments adds server
	 * passengers instead of replacing local ones.
	 */
	private val DOCUMENTS_MERGED = "documents_merged"
	fun isDigitsOnly(documentNumber: String) = TextUtils.isDigitsOnly(documentNumber)

	/**
	 * Each distinct auth status switches to a new store query and drops the old one. Status 0
	 * reads the stored user id's documents and adds a placeholder when they are empty.
	 */
	fun observeDocuments(): Observable<List<PersonalInfo>> =
		profileStorage.observeAuthStatus()
			.distinctUntilChanged()
			.switchMap { isLogged ->
				if (isLogged == 0) {
					documentsRepository.observe(profileStorage.userId)
						.map { createFakeDocumentIfNeeded(it as MutableList<PersonalInfo>) }
				} else {
					documentsRepository.observe()
				}
			}
			.subscribeOn(Schedulers.io())

	/**
	 * The placeholder is added only on the logged-in branch.
	 */
	fun loadDocuments(): Single<List<PersonalInfo>> {
		if (profileStorage.isLoggedIn()) {
			return documentsRepository.loadDocuments(profileStorage.userId)
				.map {
					val mutableList = it.toMutableList()
					createFakeDocumentIfNeeded(mutableList)
				}
		}
		return documentsRepository.loadDocuments()
	}

	/**
	 * The deleted document is emitted only after the remaining documents are uploaded, so a failed
	 * upload fails the Single.
	 */
	fun removeDocument(documentId: Int): Single<PersonalInfo> {
		return documentsRepository.delete(documentId)
			.flatMap { updateServerDocuments().andThen(Single.just(it)) }

	}

	fun removeFakeDocument() {
		preferences.edit().putBoolean(SHOW_FAKE_DOCUMENT, false).apply()
		documentsRepository.removeFakeDocument()
	}


	/**
	 * The expiry check runs against the current time, and 10-digit "RU" numbers also get the
	 * passport age checks.
	 */
	fun documentIsExpering(personalInfo: PersonalInfo): Boolean = PassportValidator.documentIsExpiring(personalInfo, Date(), isRussianPassport(personalInfo.countryCode, personalInfo.documentNumber))


	/**
	 * The placeholder flag is cleared when this is called, not on subscribe. Resetting the merged
	 * flag after the save lets the upload set it again only for a logged-in user.
	 */
	fun saveDocument(personalInfo: PersonalInfo): Completable {
		preferences.edit().putBoolean(SHOW_FAKE_DOCUMENT, false).apply()
		personalInfo.userId = profileStorage.userId
		return documentsRepository.save(personalInfo)
			.andThen(
				Completable.fromAction {
					preferences.edit().putBoolean(DOCUMENTS_MERGED, false).apply()
				})
			.andThen(updateServerDocuments())
	}

	fun getDocument(id: Int): Single<PersonalInfo> = documentsRepository.getDocument(id)

	/**
	 * The name is split on spaces, so "Ann Lee Smith" gives "Ann" and "Lee". One word leaves the
	 * last name empty, and a null name leaves both empty.
	 */
	fun createFakeDocumentItem(): PersonalInfo {
		val personalInfo = PersonalInfo()
		val profile = profileStorage.profile
		val name = profile.name?.split(" ")
		personalInfo.firstName = name?.getOrElse(0) { "" } ?: ""
		personalInfo.lastName = name?.getOrElse(1) { "" } ?: ""
		personalInfo.documentType = PersonalInfo.DocumentType.FAKE_DOCUMENT
		return personalInfo
	}

	/**
	 * For example, "RU" with "4510123456" is true, but a 9-digit number or any other country is
	 * false.
	 */
	fun isRussianPassport(country: String?, documentNumber: String) = country == "RU" && documentNumber.length == 10 && isDigitsOnly(documentNumber)

	fun syncDocumentsWithServer(): Completable = profileRepository.loadDocuments().flatMapCompletable { mergeDocuments(it) }


	/**
	 * Uploads every local document of the current user id. The merged flag is set only after the
	 * upload completes, so a failed upload leaves it as it was.
	 */
	fun updateServerDocuments(): Completable {
		return documentsRepository
			.loadDocuments(profileStorage.userId)
			.flatMapCompletable { profileRepository.updateDocuments(it) }
			.subscribeOn(Schedulers.io())
			.andThen(Completable.fromAction {
				// A guest's upload goes to no user's list: the documents are merged at the login.
				if (profileStorage.isLoggedIn()) preferences.edit().putBoolean(DOCUMENTS_MERGED, true).apply()
			})

	}

	/**
	 * Until local documents have been merged once, server passengers missing locally are added to them;
	 * afterwards the server list replaces the local documents.
	 */
	fun mergeDocuments(passengers: List<PassengerApiModel>): Completable {
		// Wipes the store and writes the mapped server list.
		val replaceDocumentsCompletable = Completable.fromAction {
			// A server copy keeps the row of the local document with its number, and its expiry
			// notification mark while the expiry date is the same.
			val localDocuments = documentsRepository.getAllUserDocumentsSync(profileStorage.userId).associateBy { it.documentNumber }
			documentsRepository.removeAllSync()
			documentsRepository.addAllSync(mapPassengers(passengers).onEach { document ->
				localDocuments[document.documentNumber]?.let { local ->
					document.id = local.id
					if (local.expirationDate == document.expirationDate) document.notifiedAboutExpirationAfterMonths = local.notifiedAboutExpirationAfterMonths
				}
			})
		}
		// Adds only passengers whose number is not already local: with local A and B and server B
		// and C, only C is added.
		val mergeDocumentsCompletable = Completable.fromAction {
			val localDocumentNumbers = documentsRepository.getAllUserDocumentsSync(profileStorage.userId).map { it.documentNumber }
			val mutablePassengers = passengers.toMutableList()
			mutablePassengers.removeAll { localDocumentNumbers.contains(it.document.number) }
			documentsRepository.addAllSync(mapPassengers(mutablePassengers))
		}
		// The flag is read when this is called, not when the returned Completable is subscribed.
		return if (!preferences.getBoolean(DOCUMENTS_MERGED, false)) {
			// Runs at once, before subscription, so unowned local documents belong to the user
			// before the merged list is uploaded.
			bindDocumentsToCurrentUser()
			mergeDocumentsCompletable.andThen(updateServerDocuments())
		} else {
			replaceDocumentsCompletable
		}
	}

	/**
	 * countries() is blocked on once per passenger, so this must run off the main thread. An
	 * unmatched nationality keeps its code as the name, and documents without expiry get a null
	 * expiration date.
	 */
	fun mapPassengers(passengers: List<PassengerApiModel>): List<PersonalInfo> = let { passengers.map {
		val country = countryRepository.countries()
			.blockingGet()
			.firstOrNull { country -> country.code == it.nationality }
		PersonalInfo.Builder()
			.birthday(it.birthDate.formatDateToDBFormat())
			.firstName(it.firstName)
			.lastName(it.lastName)
			.nationality(country?.name ?: it.nationality)
			.countryCode(it.nationality)
			.documentNumber(it.document.number)
			.documentType(getDocumentType(it.nationality, it.document.number))
			.withoutExpirationDate(it.document.withoutExpirationDate)
			.expirationDate(if (it.document.withoutExpirationDate) null else it.document.expires?.formatDateToDBFormat())
			.sex(convertGenderToLocal(it.gender))
			.userId(profileStorage.userId)
			.build()
	} }

	/**
	 * Documents still marked NO_USER get the current user id and are written back.
	 */
	fun bindDocumentsToCurrentUser() {
		let { profileStorage.userId }.let { userId ->
			documentsRepository.getAllUserDocumentsSync(userId)
				.filter { it.userId == PersonalInfo.NO_USER }
				.map { it.apply { it.userId = userId } }
				.let { documentsRepository.addAllSync(it) }
		}
	}


	/**
	 * For example, "RU" with 9 digits is TRAVEL_PASSPORT, with 10 digits is PASSPORT, and any
	 * other country, including null, is TRAVEL_DOCUMENT.
	 */
	fun getDocumentType(country: String?, documentNumber: String) = when {
		country != "RU" -> {
			PersonalInfo.DocumentType.TRAVEL_DOCUMENT
		}
		documentNumber.length == 9 && isDigitsOnly(documentNumber) -> PersonalInfo.DocumentType.TRAVEL_PASSPORT
		documentNumber.length == 10 && isDigitsOnly(documentNumber) -> {
			PersonalInfo.DocumentType.PASSPORT
		}
		else -> {
			PersonalInfo.DocumentType.TRAVEL_DOCUMENT
		}
	}


	/**
	 * The same list is mutated and returned.
	 */
	fun createFakeDocumentIfNeeded(documents: MutableList<PersonalInfo>) = documents.also {
		let {
			val showFakeDocument = preferences.getBoolean(SHOW_FAKE_DOCUMENT, true)
			if (documents.isEmpty() && showFakeDocument) {
				let { createFakeDocumentItem() }.let { documents.add(it) }
			}
		}

	}

	fun convertGenderToLocal(gender: PassengerApiModel.Gender): PersonalInfo.Sex = when (gender) {
		PassengerApiModel.Gender.MALE -> PersonalInfo.Sex.MALE
		PassengerApiModel.Gender.FEMALE -> PersonalInfo.Sex.FEMALE
	}

	/**
	 * Stored dates use the dd.MM.yyyy pattern, which PassportValidator parses.
	 */
	fun String.formatDateToDBFormat() = DateUtils.convertDateFromTo(this, "yyyy-MM-dd", "dd.MM.yyyy")
}
