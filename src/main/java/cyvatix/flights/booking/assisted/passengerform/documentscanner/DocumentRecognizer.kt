/*
 * Reads document fields from a photo. MrzRecognizer reads the image at the given URI through the
 * recognition service, and its result is built into PersonalInfo and mapped to
 * PassengerFormModel.DocumentFields. The whole chain subscribes on the IO scheduler. A strict
 * mapping is tried first; if it throws, a looser field-by-field copy is used.
 */
package cyvatix.flights.booking.assisted.passengerform.documentscanner

import android.app.Application
import android.net.Uri
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.model.mapper.PassengerFormModelMapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.api.regula.RegulaService
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.documents.mrz.MrzRecognizer

/**
 * Reads the passenger's document from a photo through the recognition service. Errors come as a
 * Failure result, never as an error of the Single.
 */
class DocumentRecognizer(
    application: Application,
    regulaService: RegulaService
) {

    /**
     * Created once per recognizer and reused by every recognizeDocument call.
     */
    private val mrzRecognizer = MrzRecognizer(regulaService, application)

    /**
     * The explicit type on map widens Success to RecognizeDocumentResult, so onErrorReturn can
     * emit a Failure of the same type.
     */
    fun recognizeDocument(imageUri: Uri): Single<RecognizeDocumentResult> =
        mrzRecognizer.recognize(imageUri)
            .map<RecognizeDocumentResult> { builder -> RecognizeDocumentResult.Success(documentFields(builder.build())) }
            .onErrorReturn { RecognizeDocumentResult.Failure(it) }
            .subscribeOn(Schedulers.io())

    /**
     * A complete document fills every field; otherwise the fields read are kept and the rest stay
     * empty for the user to type.
     */
    private fun documentFields(info: PersonalInfo): PassengerFormModel.DocumentFields =
        runCatching { PassengerFormModelMapper.documentFields(PassengerFormModelMapper.document(info)) }
            .getOrElse {
                // Used when the strict mapping throws: fields are copied straight from the raw
                // info, and a null expiration date or second name becomes an empty string.
                PassengerFormModel.DocumentFields(
                    nationality = PassengerFormModel.Nationality(name = info.nationality, countryCode = info.countryCode),
                    documentType = if (info.countryCode.equals("RU", ignoreCase = true)) {
                        // A country code of RU in any letter case, such as "ru", selects the
                        // Russian passport.
                        PassengerFormModel.DocumentType.RUSSIAN_PASSPORT
                    } else {
                        // Any other country code selects the non-Russian passport.
                        PassengerFormModel.DocumentType.NON_RUSSIAN_PASSPORT
                    },
                    documentNumber = info.documentNumber,
                    documentExpirationDate = info.expirationDate.orEmpty(),
                    lastName = info.lastName,
                    firstName = info.firstName,
                    secondName = info.secondName.orEmpty(),
                    gender = when (info.sex) {
                        PersonalInfo.Sex.MALE -> PassengerFormModel.Gender.MALE
                        PersonalInfo.Sex.FEMALE -> PassengerFormModel.Gender.FEMALE
                        // An undefined sex leaves the gender unset, so the user picks it.
                        PersonalInfo.Sex.UNDEFINED -> null
                    },
                    birthDate = info.birthday
                )
            }
}
