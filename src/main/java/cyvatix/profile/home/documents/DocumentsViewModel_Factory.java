/*
 * Supplies DocumentsViewModel to Dagger from three providers: router, documents interactor and
 * statistics interactor. create stores them, and get reads all three on each call and hands them
 * to newInstance. Each get therefore yields a new view model, and its constructor subscribes at
 * once to the interactor's documents stream.
 */
package cyvatix.profile.home.documents;

import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor;
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  private final Provider<DocumentsRouter> routerProvider;

  private final Provider<CommonDocumentsInteractor> documentsInteractorProvider;

  private final Provider<DocumentsStatisticsInteractor> statisticsInteractorProvider;

  public DocumentsViewModel_Factory(Provider<DocumentsRouter> routerProvider, Provider<CommonDocumentsInteractor> documentsInteractorProvider, Provider<DocumentsStatisticsInteractor> statisticsInteractorProvider) {
    this.routerProvider = routerProvider;
    this.documentsInteractorProvider = documentsInteractorProvider;
    this.statisticsInteractorProvider = statisticsInteractorProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Arguments follow the constructor: router, documents interactor, statistics interactor; a
    // changed constructor needs the same order here and in newInstance.
    return newInstance(routerProvider.get(), documentsInteractorProvider.get(), statisticsInteractorProvider.get());
  }

  public static DocumentsViewModel_Factory create(Provider<DocumentsRouter> routerProvider, Provider<CommonDocumentsInteractor> documentsInteractorProvider, Provider<DocumentsStatisticsInteractor> statisticsInteractorProvider) {
    return new DocumentsViewModel_Factory(routerProvider, documentsInteractorProvider, statisticsInteractorProvider);
  }

  /**
   * Callable directly with ready dependencies, bypassing the providers.
   */
  public static DocumentsViewModel newInstance(DocumentsRouter router, CommonDocumentsInteractor documentsInteractor, DocumentsStatisticsInteractor statisticsInteractor) {
    return new DocumentsViewModel(router, documentsInteractor, statisticsInteractor);
  }
}
