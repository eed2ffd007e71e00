/*
 * Supplies RecheckBaggageDetector instances, which need no dependencies. create always returns the
 * one shared factory from InstanceHolder, and each get builds a new detector through newInstance.
 */
package ru.cyvatix.screen.ticket.adapter.v1.layoverhints.detectors;

import dagger.internal.Factory;

public final class RecheckBaggageDetector_Factory implements Factory<RecheckBaggageDetector> {
  @Override
  public RecheckBaggageDetector get() {
    return newInstance();
  }

  public static RecheckBaggageDetector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecheckBaggageDetector newInstance() {
    return new RecheckBaggageDetector();
  }

  /**
   * The nested holder class is initialised on first access, so INSTANCE is created lazily and only
   * once by the JVM.
   */
  public static final class InstanceHolder {
    public static final RecheckBaggageDetector_Factory INSTANCE = new RecheckBaggageDetector_Factory();
  }
}
