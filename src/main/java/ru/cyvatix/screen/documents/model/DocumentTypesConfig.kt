package ru.cyvatix.screen.documents.model

import ru.cyvatix.db.objects.PersonalInfo

/**
 * Which document types the document form offers for a nationality, and whether a nationality that
 * is not in the list may be typed in.
 */
data class DocumentTypesConfig(
    val documentTypes: List<PersonalInfo.DocumentType>,
    val isCustomNationalityAllowed: Boolean,
)
