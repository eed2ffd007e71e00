/*
 * Supplies ExtractBaggageProposalsUseCase with no constructor arguments; CopyTicketUseCase_Factory
 * takes a Provider of it as its third dependency.
 */
package ru.cyvatix.screen.ticket.adapter.v2.usecase;

import dagger.internal.Factory;

public final class ExtractBaggageProposalsUseCase_Factory implements Factory<ExtractBaggageProposalsUseCase> {
  @Override
  public ExtractBaggageProposalsUseCase get() {
    return newInstance();
  }

  public static ExtractBaggageProposalsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExtractBaggageProposalsUseCase newInstance() {
    return new ExtractBaggageProposalsUseCase();
  }

  /**
   * The JVM creates INSTANCE once, when this holder is first initialized on the first create()
   * call.
   */
  public static final class InstanceHolder {
    public static final ExtractBaggageProposalsUseCase_Factory INSTANCE = new ExtractBaggageProposalsUseCase_Factory();
  }
}
