/*
 * Assigns the documents interactor directly to a SynchronizeDocumentWorker's field, with no
 * checks.
 */
package ru.cyvatix.screen.documents;

import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor;

public final class SynchronizeDocumentWorker_MembersInjector {
  public static void injectCommonDocumentsInteractor(SynchronizeDocumentWorker instance,
      CommonDocumentsInteractor commonDocumentsInteractor) {
    instance.commonDocumentsInteractor = commonDocumentsInteractor;
  }
}
