package com.welvono.sdk.internal.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.v_2;

/**
 * Supplies the locale value stream from the Context. It is called on every get(), so a single
 * shared stream exists only when the caller wraps this factory in a scoped provider.
 */
public final class LocaleFlowFactory implements Factory<v_2<String>> {
  private final u3.a_2<Context> contextProvider;

  public LocaleFlowFactory(u3.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public v_2<String> get() {
    return provideLocaleFlow(contextProvider.get());
  }

  public static LocaleFlowFactory create(u3.a_2<Context> contextProvider) {
    return new LocaleFlowFactory(contextProvider);
  }

  /**
   * A null stream from the module fails here.
   */
  public static v_2<String> provideLocaleFlow(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideLanguageFlow(context));
  }
}
