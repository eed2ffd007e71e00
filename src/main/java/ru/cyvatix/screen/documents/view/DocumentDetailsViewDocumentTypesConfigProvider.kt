/*
 * Supplies the same document type config for every nationality: only travel documents are offered,
 * and custom nationalities are not allowed.
 */
package ru.cyvatix.screen.documents.view

import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.screen.documents.model.DocumentTypesConfig
import ru.cyvatix.screen.documents.model.DocumentTypesConfigProvider

class DocumentDetailsViewDocumentTypesConfigProvider : DocumentTypesConfigProvider {

    override fun getConfig(nationality: String) = DocumentTypesConfig(
        documentTypes = listOf(PersonalInfo.DocumentType.TRAVEL_DOCUMENT),
        isCustomNationalityAllowed = false
    )
}
