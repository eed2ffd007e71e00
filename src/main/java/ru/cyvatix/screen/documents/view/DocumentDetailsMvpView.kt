/*
 * Contract the document details view offers its presenter. It covers filling in values such as
 * nationality, gender and document type, and reading the entered data back. It also has one error
 * call per field for validation.
 */
package ru.cyvatix.screen.documents.view

import com.hannesdorfmann.mosby.mvp.MvpView

import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.countries.Country
import ru.cyvatix.repositories.documents.DocumentDetailsViewData

interface DocumentDetailsMvpView : MvpView {

    val availableDocumentTypes: List<PersonalInfo.DocumentType>

    fun setNationality(country: Country)

    fun updateGender(gender: PersonalInfo.Sex)

    /**
     * Nullable, so callers must handle the case where no model can be built from the current
     * input.
     */
    fun buildViewDataModel(): DocumentDetailsViewData?

    fun setDocumentType(documentType: PersonalInfo.DocumentType)

    fun setWithoutExpirationDate(checked: Boolean)

    /**
     * Swaps the first-name and surname fields.
     */
    fun swapNameWithSurname()

    fun showFirstNameError()

    fun showLastNameError()

    fun showSecondNameError()

    fun showBirthdayError()

    fun showNationalityError()

    fun showDocumentSelectionError()

    fun showDocNumberError()

    fun showExpirationDateError()

    fun showGenderNotSelectedError()
}
