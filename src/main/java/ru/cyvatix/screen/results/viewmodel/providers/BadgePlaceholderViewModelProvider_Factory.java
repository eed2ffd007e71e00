/*
 * get() and newInstance return a new BadgePlaceholderViewModelProvider on every call, and create()
 * returns a new factory. No dependency is resolved because the class takes no constructor
 * arguments.
 */
package ru.cyvatix.screen.results.viewmodel.providers;

import dagger.internal.Factory;

public final class BadgePlaceholderViewModelProvider_Factory implements Factory<BadgePlaceholderViewModelProvider> {
  public BadgePlaceholderViewModelProvider_Factory() {
  }

  @Override
  public BadgePlaceholderViewModelProvider get() {
    return newInstance();
  }

  public static BadgePlaceholderViewModelProvider_Factory create() {
    return new BadgePlaceholderViewModelProvider_Factory();
  }

  public static BadgePlaceholderViewModelProvider newInstance() {
    return new BadgePlaceholderViewModelProvider();
  }
}
