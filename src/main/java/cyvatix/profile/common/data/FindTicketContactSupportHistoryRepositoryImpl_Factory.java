/*
 * Dagger Factory for FindTicketContactSupportHistoryRepositoryImpl. It holds a Provider of the DAO
 * and, on each get, builds a new repository around a DAO taken from that provider.
 */
package cyvatix.profile.common.data;

import cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindTicketContactSupportHistoryRepositoryImpl_Factory implements Factory<FindTicketContactSupportHistoryRepositoryImpl> {
  private final Provider<FindTicketContactSupportHistoryDao> daoProvider;

  public FindTicketContactSupportHistoryRepositoryImpl_Factory(
      Provider<FindTicketContactSupportHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FindTicketContactSupportHistoryRepositoryImpl get() {
    // A new repository per call does not split the history, because the appeals list lives in the
    // companion and is shared by every instance.
    return newInstance(daoProvider.get());
  }

  public static FindTicketContactSupportHistoryRepositoryImpl_Factory create(
      Provider<FindTicketContactSupportHistoryDao> daoProvider) {
    return new FindTicketContactSupportHistoryRepositoryImpl_Factory(daoProvider);
  }

  public static FindTicketContactSupportHistoryRepositoryImpl newInstance(
      FindTicketContactSupportHistoryDao dao) {
    return new FindTicketContactSupportHistoryRepositoryImpl(dao);
  }
}
