/*
 * Dagger factory for LocalDateRepository, which has no dependencies, so get, create and
 * newInstance simply construct new objects.
 */
package ru.cyvatix.repositories.date;

import dagger.internal.Factory;

public final class LocalDateRepository_Factory implements Factory<LocalDateRepository> {

  @Override
  public LocalDateRepository get() {
    return newInstance();
  }

  public static LocalDateRepository_Factory create() {
    return new LocalDateRepository_Factory();
  }

  public static LocalDateRepository newInstance() {
    return new LocalDateRepository();
  }
}
