/*
 * Hands out SubscriptionTasksRepository objects, which need no dependencies: create returns one
 * shared factory held in InstanceHolder, while get and newInstance build a new repository on every
 * call.
 */
package ru.cyvatix.repositories.subscriptions;

import dagger.internal.Factory;

public final class SubscriptionTasksRepository_Factory implements Factory<SubscriptionTasksRepository> {
  @Override
  public SubscriptionTasksRepository get() {
    return newInstance();
  }

  public static SubscriptionTasksRepository_Factory create() {
    // The holder class is initialized only on first access, so the shared factory is created
    // lazily and just once.
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionTasksRepository newInstance() {
    return new SubscriptionTasksRepository();
  }

  public static final class InstanceHolder {
    public static final SubscriptionTasksRepository_Factory INSTANCE = new SubscriptionTasksRepository_Factory();
  }
}
