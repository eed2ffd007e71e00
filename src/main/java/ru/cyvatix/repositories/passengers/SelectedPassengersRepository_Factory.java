/*
 * Dagger factory for SelectedPassengersRepository, which takes no dependencies: create returns one
 * shared factory, and every get builds a new repository through newInstance.
 */
package ru.cyvatix.repositories.passengers;

import dagger.internal.Factory;

public final class SelectedPassengersRepository_Factory implements Factory<SelectedPassengersRepository> {
  @Override
  public SelectedPassengersRepository get() {
    return newInstance();
  }

  public static SelectedPassengersRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedPassengersRepository newInstance() {
    return new SelectedPassengersRepository();
  }

  /**
   * The holder idiom: INSTANCE is created when the holder class is first used, on the first create
   * call.
   */
  public static final class InstanceHolder {
    public static final SelectedPassengersRepository_Factory INSTANCE = new SelectedPassengersRepository_Factory();
  }
}
