/*
 * Builds InstructionViewModel objects from two values chosen at creation time, a verification-mode
 * flag and a seller string, plus six injected dependencies. The factory stores one Provider per
 * dependency. get combines the caller's two arguments with a fresh value from each provider and
 * passes everything to newInstance, which calls the constructor. InstructionViewModel_Factory_Impl
 * wraps this class so callers can use the InstructionViewModel.Factory interface instead.
 */
package cyvatix.profile.findticket.ui.instruction;

import cyvatix.common.android.clipboard.domain.CopyToClipboardUseCase;
import cyvatix.profile.findticket.domain.usecase.AddLoggingEventUseCase;
import cyvatix.profile.findticket.domain.usecase.AssembleInstructionUseCase;
import cyvatix.profile.findticket.domain.usecase.InitFindTicketSessionUseCase;
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker;
import cyvatix.profile.findticket.ui.FindTicketRouter;

import javax.inject.Provider;

public final class InstructionViewModel_Factory {
  public final Provider<FindTicketRouter> routerProvider;

  public final Provider<AssembleInstructionUseCase> assembleInstructionProvider;

  public final Provider<InitFindTicketSessionUseCase> initFindTicketSessionProvider;

  public final Provider<CopyToClipboardUseCase> copyToClipboardProvider;

  public final Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider;

  public final Provider<AddLoggingEventUseCase> addLoggingEventProvider;

  /**
   * Only stores the providers. No dependency is requested until get runs, so building the factory
   * creates no use case or tracker.
   */
  public InstructionViewModel_Factory(Provider<FindTicketRouter> routerProvider,
      Provider<AssembleInstructionUseCase> assembleInstructionProvider,
      Provider<InitFindTicketSessionUseCase> initFindTicketSessionProvider,
      Provider<CopyToClipboardUseCase> copyToClipboardProvider,
      Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider,
      Provider<AddLoggingEventUseCase> addLoggingEventProvider) {
    this.routerProvider = routerProvider;
    this.assembleInstructionProvider = assembleInstructionProvider;
    this.initFindTicketSessionProvider = initFindTicketSessionProvider;
    this.copyToClipboardProvider = copyToClipboardProvider;
    this.findTicketStatisticsTrackerProvider = findTicketStatisticsTrackerProvider;
    this.addLoggingEventProvider = addLoggingEventProvider;
  }

  /**
   * For example, get(true, seller) calls newInstance(true, seller, router, assemble, init session,
   * clipboard, tracker, logging), querying each of the six providers once. The two runtime
   * arguments are passed through without checks, so a null seller reaches the constructor as is.
   */
  public InstructionViewModel get(boolean isVerificationMode, String seller) {
    return newInstance(isVerificationMode, seller, routerProvider.get(), assembleInstructionProvider.get(), initFindTicketSessionProvider.get(), copyToClipboardProvider.get(), findTicketStatisticsTrackerProvider.get(), addLoggingEventProvider.get());
  }

  public static InstructionViewModel_Factory create(Provider<FindTicketRouter> routerProvider,
      Provider<AssembleInstructionUseCase> assembleInstructionProvider,
      Provider<InitFindTicketSessionUseCase> initFindTicketSessionProvider,
      Provider<CopyToClipboardUseCase> copyToClipboardProvider,
      Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider,
      Provider<AddLoggingEventUseCase> addLoggingEventProvider) {
    return new InstructionViewModel_Factory(routerProvider, assembleInstructionProvider, initFindTicketSessionProvider, copyToClipboardProvider, findTicketStatisticsTrackerProvider, addLoggingEventProvider);
  }

  /**
   * Parameter order has to follow the InstructionViewModel constructor. Here the logging use case
   * comes last, unlike in the ask-seller-name and check-email factories, so reordering one side
   * without the other breaks construction.
   */
  public static InstructionViewModel newInstance(boolean isVerificationMode, String seller,
      FindTicketRouter router, AssembleInstructionUseCase assembleInstructionUseCase,
      InitFindTicketSessionUseCase initFindTicketSessionUseCase,
      CopyToClipboardUseCase copyToClipboardUseCase,
      FindTicketStatisticsTracker findTicketStatisticsTracker,
      AddLoggingEventUseCase addLoggingEventUseCase) {
    return new InstructionViewModel(isVerificationMode, seller, router, assembleInstructionUseCase, initFindTicketSessionUseCase, copyToClipboardUseCase, findTicketStatisticsTracker, addLoggingEventUseCase);
  }
}
