package ru.cyvatix.repositories.documents.mrz

import android.app.Application
import android.net.Uri
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import ru.cyvatix.api.regula.RegulaService
import ru.cyvatix.db.objects.PersonalInfo

/**
 * Reads a document photo's machine-readable zone through the recognition service and turns the
 * fields into a passenger document. One recognition at a time is tracked by isInProgress.
 */
class MrzRecognizer(
    private val regulaService: RegulaService,
    private val application: Application
) {

    @Volatile
    var isInProgress: Boolean = false
        private set

    fun recognize(imageUri: Uri): Single<PersonalInfo.Builder> =
        Single.fromCallable { readImage(imageUri) }
            .flatMap { bytes -> regulaService.recognizeMrz(bytes.toRequestBody(JPEG)) }
            .map { body -> body.use { it.string() } }
            .flatMap { xml -> MRZtoPersonalInfoConverter().observeParseMrz(xml) }
            .doOnSubscribe { isInProgress = true }
            .doFinally { isInProgress = false }

    private fun readImage(imageUri: Uri): ByteArray =
        application.contentResolver.openInputStream(imageUri)?.use { it.readBytes() }
            ?: throw IllegalStateException("No image at $imageUri")

    private companion object {
        val JPEG = "image/jpeg".toMediaType()
    }
}
