/*
 * Supplies the locale as a MutableStateFlow of String by handing the Context from contextProvider
 * to CoreModule.provideLanguageFlow. The component memoizes it, so every consumer shares one flow
 * and sees a value written by any other.
 */
package com.welvono.sdk.internal.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LocaleFlowFactory implements Factory<MutableStateFlow<String>> {
  private final javax.inject.Provider<Context> contextProvider;

  public LocaleFlowFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MutableStateFlow<String> get() {
    return provideLocaleFlow(contextProvider.get());
  }

  public static LocaleFlowFactory create(javax.inject.Provider<Context> contextProvider) {
    return new LocaleFlowFactory(contextProvider);
  }

  /**
   * A null flow from the module throws NullPointerException.
   */
  public static MutableStateFlow<String> provideLocaleFlow(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideLanguageFlow(context));
  }
}
