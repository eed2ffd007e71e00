/*
 * A call to get() makes a new CalbelorDatabase each time. Having one shared database depends on
 * the component wrapping this factory in a caching provider for its singleton scope.
 */
package com.calbelor.core.db.di;

import android.app.Application;
import com.calbelor.core.db.CalbelorDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks CoreDatabaseModule.provideDatabase for a CalbelorDatabase, reading its inputs from their providers on each get().
 */
public final class CoreDatabaseModule_ProvideDatabaseFactory implements Factory<CalbelorDatabase> {
  private final CoreDatabaseModule module;
  private final Provider<Application> applicationProvider;

  public CoreDatabaseModule_ProvideDatabaseFactory(CoreDatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CalbelorDatabase get() {
    return provideDatabase(module, applicationProvider.get());
  }

  public static CoreDatabaseModule_ProvideDatabaseFactory create(CoreDatabaseModule module, Provider<Application> applicationProvider) {
    return new CoreDatabaseModule_ProvideDatabaseFactory(module, applicationProvider);
  }

  public static CalbelorDatabase provideDatabase(CoreDatabaseModule instance, Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module method returned null, so
    // a null never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(application));
  }
}
