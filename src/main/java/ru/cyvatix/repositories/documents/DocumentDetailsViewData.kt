package ru.cyvatix.repositories.documents

import ru.cyvatix.db.objects.PersonalInfo

/**
 * A passenger document as the document form shows and edits it; dates in dd.MM.yyyy.
 */
data class DocumentDetailsViewData(
    val firstName: String,
    val lastName: String,
    val secondName: String?,
    val gender: PersonalInfo.Sex,
    val birthday: String,
    val documentNumber: String,
    val documentType: PersonalInfo.DocumentType,
    val expirationDate: String?,
    val countryName: String,
    val countryCode: String
)
