/*
 * Dagger factory that turns an injected Context into ContextDependencies by delegating to
 * CoreModule on every get(), without caching.
 */
package com.welvono.sdk.internal.core.di;

import android.content.Context;

import com.welvono.sdk.internal.di.ContextDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ContextDependencies from the Context through provideContextDependencies. The component
 * shown never wires this factory.
 */
public final class ContextDependenciesFactory implements Factory<ContextDependencies> {
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * The provider is kept rather than the Context, so the Context is fetched anew on each get().
   */
  public ContextDependenciesFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextDependencies get() {
    return provideContextDependencies(contextProvider.get());
  }

  /**
   * Unlike the stateless factories, each call builds a new factory around the given provider.
   */
  public static ContextDependenciesFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ContextDependenciesFactory(contextProvider);
  }

  /**
   * A null module result throws a NullPointerException.
   */
  public static ContextDependencies provideContextDependencies(Context context) {
    return Preconditions.checkNotNullFromProvides(
        CoreModule.INSTANCE.provideContextDependencies(context));
  }
}
