/*
 * Copies a stored PersonalInfo into the view data field by field, renaming two: sex becomes gender
 * and nationality becomes countryName. The id is not part of the result, and no value is checked
 * or converted on the way.
 */
package ru.cyvatix.screen.documents

import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.documents.DocumentDetailsViewData

/**
 * Between stored passenger documents and the document form.
 */
object DocumentsConverter {

    fun toDocumentDetailViewData(personalInfo: PersonalInfo): DocumentDetailsViewData =
        DocumentDetailsViewData(
            firstName = personalInfo.firstName,
            lastName = personalInfo.lastName,
            secondName = personalInfo.secondName,
            gender = personalInfo.sex,
            birthday = personalInfo.birthday,
            documentNumber = personalInfo.documentNumber,
            documentType = personalInfo.documentType,
            expirationDate = personalInfo.expirationDate,
            countryName = personalInfo.nationality,
            countryCode = personalInfo.countryCode
        )
}
