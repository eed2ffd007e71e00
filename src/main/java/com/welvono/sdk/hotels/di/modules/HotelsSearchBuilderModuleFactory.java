/*
 * Builds a SearchItemsBuilder from an Android Context for injection. get resolves the Context
 * provider on every call and routes it through the static provide method, so a direct call with an
 * existing Context follows the same module delegation and null check.
 */
package com.welvono.sdk.hotels.di.modules;

import android.content.Context;

import com.welvono.sdk.hotels.ui.builders.SearchItemsBuilder;

import javax.inject.Provider;

/**
 * Supplies SearchItemsBuilder by delegating to HotelsModule.INSTANCE.provideSearchItemsBuilder with a
 * Context.
 */
public final class HotelsSearchBuilderModuleFactory implements dagger.internal.Factory<SearchItemsBuilder> {
  private final Provider<Context> contextProvider;

  public HotelsSearchBuilderModuleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchItemsBuilder get() {
    return provideSearchItemsBuilder(contextProvider.get());
  }

  public static HotelsSearchBuilderModuleFactory create(Provider<Context> contextProvider) {
    return new HotelsSearchBuilderModuleFactory(contextProvider);
  }

  public static SearchItemsBuilder provideSearchItemsBuilder(Context context) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideSearchItemsBuilder(context));
  }
}
