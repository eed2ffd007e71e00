/*
 * Dagger factory for HotelsSearchInteractor, which needs no dependencies: create() returns one
 * shared factory from a nested holder, and each get() builds a new interactor through
 * newInstance().
 */
package ru.cyvatix.hotels;

import dagger.internal.Factory;

public final class HotelsSearchInteractor_Factory implements Factory<HotelsSearchInteractor> {
  @Override
  public HotelsSearchInteractor get() {
    return newInstance();
  }

  public static HotelsSearchInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelsSearchInteractor newInstance() {
    return new HotelsSearchInteractor();
  }

  public static final class InstanceHolder {
    public static final HotelsSearchInteractor_Factory INSTANCE = new HotelsSearchInteractor_Factory();
  }
}
