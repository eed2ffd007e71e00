/*
 * Dagger factory exposing CoreModule's version string; because it is stateless, all create() calls
 * share one instance.
 */
package com.welvono.sdk.internal.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SDK's version name (CoreModule.getVersion).
 */
public final class CoreStringFactory implements Factory<String> {
  @Override
  public String get() {
    return provideCoreString();
  }

  public static CoreStringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideCoreString() {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.getVersion());
  }

  /**
   * The holder class is initialised on the first create(), so the shared instance is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final CoreStringFactory INSTANCE = new CoreStringFactory();
  }
}
