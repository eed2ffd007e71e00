package ru.cyvatix.screen.documents.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.db.objects.PersonalInfo

/**
 * View contract of the document form driven by DocumentCreationPresenter.
 */
interface DocumentCreationView : MvpView {

    fun update(personalInfo: PersonalInfo)

    fun onPassengerSaved()

    fun passengerCreatingError(error: Throwable)

    fun openCamera()

    fun showRecognitionProgress()

    fun hideRecognitionProgress()

    fun showRecognitionError()

    /** Saving goes on only if the user confirms (the dialog answers with this document). */
    fun showDocumentIsExpiringDialog(personalInfo: PersonalInfo)
}
