/*
 * Builds a FinalInstructionRepositoryImpl for the dependency graph from a provider of the
 * final-instruction DAO. Each get reads the provider and makes a new repository through
 * newInstance. Every such instance shares the one instruction map held in that class's companion
 * object, so an instruction saved through one is seen by all.
 */
package cyvatix.profile.findticket.data.repository;

import cyvatix.common.database.feature.profile.findticket.FindTicketFinalInstructionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinalInstructionRepositoryImpl_Factory implements Factory<FinalInstructionRepositoryImpl> {
  private final Provider<FindTicketFinalInstructionDao> daoProvider;

  public FinalInstructionRepositoryImpl_Factory(Provider<FindTicketFinalInstructionDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FinalInstructionRepositoryImpl get() {
    return newInstance(daoProvider.get());
  }

  public static FinalInstructionRepositoryImpl_Factory create(
      Provider<FindTicketFinalInstructionDao> daoProvider) {
    return new FinalInstructionRepositoryImpl_Factory(daoProvider);
  }

  public static FinalInstructionRepositoryImpl newInstance(FindTicketFinalInstructionDao dao) {
    return new FinalInstructionRepositoryImpl(dao);
  }
}
