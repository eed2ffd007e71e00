/*
 * Builds AssembleInstructionUseCase from two repository abstractions, a FinalInstructionRepository
 * and a GatesRepository. get() resolves both through their providers and passes them to
 * newInstance, which calls the constructor with the final-instruction repository first. create
 * makes a factory from the two providers, and newInstance creates the use case from repositories
 * the caller already holds.
 */
package cyvatix.profile.findticket.domain.usecase;

import cyvatix.profile.findticket.domain.repository.FinalInstructionRepository;
import cyvatix.profile.findticket.domain.repository.GatesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssembleInstructionUseCase_Factory
    implements Factory<AssembleInstructionUseCase> {
  /**
   * The field types are the repository interfaces, so whichever implementations the graph binds
   * are what the use case receives.
   */
  public final Provider<FinalInstructionRepository> finalInstructionRepositoryProvider;

  public final Provider<GatesRepository> gatesRepositoryProvider;

  public AssembleInstructionUseCase_Factory(
      Provider<FinalInstructionRepository> finalInstructionRepositoryProvider,
      Provider<GatesRepository> gatesRepositoryProvider) {
    this.finalInstructionRepositoryProvider = finalInstructionRepositoryProvider;
    this.gatesRepositoryProvider = gatesRepositoryProvider;
  }

  @Override
  public AssembleInstructionUseCase get() {
    // The final-instruction repository is resolved before the gates repository; if the first
    // provider throws, the second is never queried. A new use case is returned on each call.
    return newInstance(finalInstructionRepositoryProvider.get(), gatesRepositoryProvider.get());
  }

  public static AssembleInstructionUseCase_Factory create(
      Provider<FinalInstructionRepository> finalInstructionRepositoryProvider,
      Provider<GatesRepository> gatesRepositoryProvider) {
    return new AssembleInstructionUseCase_Factory(finalInstructionRepositoryProvider, gatesRepositoryProvider);
  }

  /**
   * Parameter order matches the constructor: final-instruction repository first, then gates
   * repository.
   */
  public static AssembleInstructionUseCase newInstance(
      FinalInstructionRepository finalInstructionRepository, GatesRepository gatesRepository) {
    return new AssembleInstructionUseCase(finalInstructionRepository, gatesRepository);
  }
}
