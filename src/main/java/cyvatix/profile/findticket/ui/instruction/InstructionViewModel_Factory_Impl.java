/*
 * Exposes InstructionViewModel_Factory through the InstructionViewModel.Factory interface. The
 * verification flag and seller are forwarded from create to the delegate's get in the same order.
 */
package cyvatix.profile.findticket.ui.instruction;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InstructionViewModel_Factory_Impl implements InstructionViewModel.Factory {
  public final InstructionViewModel_Factory delegateFactory;

  public InstructionViewModel_Factory_Impl(InstructionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InstructionViewModel create(boolean isVerificationMode, String seller) {
    return delegateFactory.get(isVerificationMode, seller);
  }

  /**
   * Returns a Provider fixed to the one adapter instance built here.
   */
  public static Provider<InstructionViewModel.Factory> create(
      InstructionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InstructionViewModel_Factory_Impl(delegateFactory));
  }
}
