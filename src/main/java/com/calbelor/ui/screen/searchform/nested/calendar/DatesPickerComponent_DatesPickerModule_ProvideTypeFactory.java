/*
 * Hands the DatesPickerType held by a DatesPickerModule to Dagger. get() goes through the static
 * provideType, which calls the module and passes the result through checkNotNullFromProvides. A
 * null type therefore fails there instead of reaching the presenter.
 */
package com.calbelor.ui.screen.searchform.nested.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks DatesPickerComponent.DatesPickerModule.provideType for a DatesPickerType.
 */
public final class DatesPickerComponent_DatesPickerModule_ProvideTypeFactory implements Factory<DatesPickerType> {
  private final DatesPickerComponent.DatesPickerModule module;

  public DatesPickerComponent_DatesPickerModule_ProvideTypeFactory(DatesPickerComponent.DatesPickerModule module) {
    this.module = module;
  }

  @Override
  public DatesPickerType get() {
    return provideType(module);
  }

  public static DatesPickerComponent_DatesPickerModule_ProvideTypeFactory create(DatesPickerComponent.DatesPickerModule module) {
    return new DatesPickerComponent_DatesPickerModule_ProvideTypeFactory(module);
  }

  public static DatesPickerType provideType(DatesPickerComponent.DatesPickerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideType());
  }
}
