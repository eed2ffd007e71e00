/*
 * Dagger factory that builds a DocumentsRepository over a CyvatixDbManager. The provider is stored
 * unresolved, and every get() asks it for a manager and passes that to newInstance(). Whether
 * repositories share one manager therefore depends on how that provider is scoped, not on this
 * factory.
 */
package ru.cyvatix.repositories.documents;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.db.CyvatixDbManager;

public final class DocumentsRepository_Factory implements Factory<DocumentsRepository> {
  public final Provider<CyvatixDbManager> cyvatixDbManagerProvider;

  public DocumentsRepository_Factory(Provider<CyvatixDbManager> cyvatixDbManagerProvider) {
    this.cyvatixDbManagerProvider = cyvatixDbManagerProvider;
  }

  @Override
  public DocumentsRepository get() {
    return newInstance(cyvatixDbManagerProvider.get());
  }

  public static DocumentsRepository_Factory create(
      Provider<CyvatixDbManager> cyvatixDbManagerProvider) {
    return new DocumentsRepository_Factory(cyvatixDbManagerProvider);
  }

  public static DocumentsRepository newInstance(CyvatixDbManager cyvatixDbManager) {
    return new DocumentsRepository(cyvatixDbManager);
  }
}
