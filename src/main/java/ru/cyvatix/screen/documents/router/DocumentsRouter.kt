package ru.cyvatix.screen.documents.router

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.documents.DocumentCreationActivity

/**
 * Opens the document form from the documents list: an existing document by id, or a new one.
 */
class DocumentsRouter(private val activityProvider: BaseActivityProvider) {

    fun openDocument(documentId: Int) {
        activityProvider.activity?.let { DocumentCreationActivity.create(it, documentId) }
    }

    fun openNewDocument() = openDocument(NEW_DOCUMENT)

    private companion object {
        const val NEW_DOCUMENT = -1
    }
}
