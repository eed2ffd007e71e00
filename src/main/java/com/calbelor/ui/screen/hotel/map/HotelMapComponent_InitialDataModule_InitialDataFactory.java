/*
 * Supplies HotelMapComponent.InitialData from the module instance it was built with. Both get()
 * and the static initialData read the module's value.
 */
package com.calbelor.ui.screen.hotel.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelMapComponent_InitialDataModule_InitialDataFactory implements Factory<HotelMapComponent.InitialData> {
  private final HotelMapComponent.InitialDataModule module;

  public HotelMapComponent_InitialDataModule_InitialDataFactory(HotelMapComponent.InitialDataModule module) {
    this.module = module;
  }

  @Override
  public HotelMapComponent.InitialData get() {
    return initialData(module);
  }

  public static HotelMapComponent_InitialDataModule_InitialDataFactory create(HotelMapComponent.InitialDataModule module) {
    return new HotelMapComponent_InitialDataModule_InitialDataFactory(module);
  }

  public static HotelMapComponent.InitialData initialData(HotelMapComponent.InitialDataModule instance) {
    // Throws if the module's provider returns null.
    return Preconditions.checkNotNullFromProvides(instance.initialData());
  }
}
