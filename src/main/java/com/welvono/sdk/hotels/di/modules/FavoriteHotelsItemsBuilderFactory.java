/*
 * Produces a FavoriteHotelsItemsBuilder from an Android Context rather than from a Retrofit
 * instance. get resolves the Context provider on each call and passes it to the static provide
 * method, which returns the module's builder after a non-null check.
 */
package com.welvono.sdk.hotels.di.modules;

import android.content.Context;

import com.welvono.sdk.hotels.ui.builders.FavoriteHotelsItemsBuilder;

import javax.inject.Provider;

/**
 * Supplies FavoriteHotelsItemsBuilder by delegating to HotelsModule.INSTANCE.provideFavoriteHotelsItemsBuilder.
 */
public final class FavoriteHotelsItemsBuilderFactory implements dagger.internal.Factory<FavoriteHotelsItemsBuilder> {
  private final Provider<Context> contextProvider;

  public FavoriteHotelsItemsBuilderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteHotelsItemsBuilder get() {
    return provideFavoriteHotelsItemsBuilder(contextProvider.get());
  }

  public static FavoriteHotelsItemsBuilderFactory create(Provider<Context> contextProvider) {
    return new FavoriteHotelsItemsBuilderFactory(contextProvider);
  }

  public static FavoriteHotelsItemsBuilder provideFavoriteHotelsItemsBuilder(Context context) {
    // Throws NullPointerException if the module hands back null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideFavoriteHotelsItemsBuilder(context));
  }
}
