/*
 * Dagger factory for DocumentsStatisticsInteractor: each get asks the provider for a statistics
 * instance and builds a new interactor from it.
 */
package ru.cyvatix.screen.documents.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.statistics.AsAppStatistics;

public final class DocumentsStatisticsInteractor_Factory implements Factory<DocumentsStatisticsInteractor> {
  private final Provider<AsAppStatistics> statisticsProvider;

  public DocumentsStatisticsInteractor_Factory(Provider<AsAppStatistics> statisticsProvider) {
    this.statisticsProvider = statisticsProvider;
  }

  @Override
  public DocumentsStatisticsInteractor get() {
    return newInstance(statisticsProvider.get());
  }

  public static DocumentsStatisticsInteractor_Factory create(
      Provider<AsAppStatistics> statisticsProvider) {
    return new DocumentsStatisticsInteractor_Factory(statisticsProvider);
  }

  /**
   * Builds the interactor directly from a statistics instance already in hand, with no provider
   * involved.
   */
  public static DocumentsStatisticsInteractor newInstance(AsAppStatistics statistics) {
    return new DocumentsStatisticsInteractor(statistics);
  }
}
