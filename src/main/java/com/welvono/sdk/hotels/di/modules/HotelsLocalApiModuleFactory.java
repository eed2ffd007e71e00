package com.welvono.sdk.hotels.di.modules;

import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi;

/**
 * Provides the hotels graph's in-memory search state from HotelsModule.provideStorage(); the
 * component wraps it in DoubleCheck, so the graph holds one instance.
 */
public final class HotelsLocalApiModuleFactory implements dagger.internal.Factory<HotelsLocalApi> {
  private static final HotelsLocalApiModuleFactory INSTANCE = new HotelsLocalApiModuleFactory();

  @Override
  public HotelsLocalApi get() {
    return provideStorage();
  }

  public static HotelsLocalApiModuleFactory create() {
    return INSTANCE;
  }

  public static HotelsLocalApi provideStorage() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideStorage());
  }
}
