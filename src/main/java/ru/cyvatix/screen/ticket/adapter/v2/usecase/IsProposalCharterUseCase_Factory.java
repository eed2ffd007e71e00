/*
 * Supplies IsProposalCharterUseCase, built with no constructor arguments, through Dagger's Factory
 * interface.
 */
package ru.cyvatix.screen.ticket.adapter.v2.usecase;

import dagger.internal.Factory;

public final class IsProposalCharterUseCase_Factory implements Factory<IsProposalCharterUseCase> {
  @Override
  public IsProposalCharterUseCase get() {
    return newInstance();
  }

  /**
   * Returns the single holder instance; sharing it works because the factory has no fields.
   */
  public static IsProposalCharterUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsProposalCharterUseCase newInstance() {
    return new IsProposalCharterUseCase();
  }

  public static final class InstanceHolder {
    public static final IsProposalCharterUseCase_Factory INSTANCE = new IsProposalCharterUseCase_Factory();
  }
}
