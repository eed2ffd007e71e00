/*
 * Supplies DeveloperScreenNavigatorImpl instances with no providers, since its constructor takes
 * nothing; each get() or newInstance call returns a fresh instance rather than a shared one.
 */
package com.calbelor.navigator;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DeveloperScreenNavigatorImpl on every get(); it needs nothing.
 */
public final class DeveloperScreenNavigatorImpl_Factory implements Factory<DeveloperScreenNavigatorImpl> {

  public DeveloperScreenNavigatorImpl_Factory() {
  }

  @Override
  public DeveloperScreenNavigatorImpl get() {
    return newInstance();
  }

  public static DeveloperScreenNavigatorImpl_Factory create() {
    return new DeveloperScreenNavigatorImpl_Factory();
  }

  public static DeveloperScreenNavigatorImpl newInstance() {
    return new DeveloperScreenNavigatorImpl();
  }
}
