/*
 * Turns a database provider and a schedulers provider into DestinationHistoryStorage objects
 * through CoreDatabaseModule. create only stores the providers. Each get() reads both again and
 * calls the module, so there is no caching here; sharing one storage depends on the component's
 * scope.
 */
package com.calbelor.core.db.di;

import com.calbelor.core.db.CalbelorDatabase;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks CoreDatabaseModule.provideDestinationHistoryStorage for a DestinationHistoryStorage, reading its inputs from their providers on each get().
 */
public final class CoreDatabaseModule_ProvideDestinationHistoryStorageFactory implements Factory<DestinationHistoryStorage> {
  private final CoreDatabaseModule module;
  private final Provider<CalbelorDatabase> databaseProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public CoreDatabaseModule_ProvideDestinationHistoryStorageFactory(CoreDatabaseModule module, Provider<CalbelorDatabase> databaseProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DestinationHistoryStorage get() {
    // The database is read before the schedulers. With a caching database provider, every storage
    // built here shares one database object and its change relay.
    return provideDestinationHistoryStorage(module, databaseProvider.get(), rxSchedulersProvider.get());
  }

  public static CoreDatabaseModule_ProvideDestinationHistoryStorageFactory create(CoreDatabaseModule module, Provider<CalbelorDatabase> databaseProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new CoreDatabaseModule_ProvideDestinationHistoryStorageFactory(module, databaseProvider, rxSchedulersProvider);
  }

  public static DestinationHistoryStorage provideDestinationHistoryStorage(CoreDatabaseModule instance, CalbelorDatabase database, RxSchedulers rxSchedulers) {
    // Throws NullPointerException if the module returned null, so the graph never holds a null
    // storage.
    return Preconditions.checkNotNullFromProvides(instance.provideDestinationHistoryStorage(database, rxSchedulers));
  }
}
