/*
 * Builds the database-layer graph from a CoreDatabaseModule and a CoreDatabaseDependencies object.
 * The dependencies supply Application, AccountApi, ProfilePreferences, RxSchedulers and
 * SearchRepository through adapter providers. The module's factories turn these into a memoized
 * CalbelorDatabase and two memoized storages that share it. The Factory creates a fresh
 * CoreDatabaseModule on each create call, and initialize wires every provider once from the
 * private constructor. The storages are built lazily on first request and are reused for the life
 * of the component.
 */
package com.calbelor.core.db.di;

import android.app.Application;

import com.calbelor.api.AccountApi;
import com.calbelor.core.db.CalbelorDatabase;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoreDatabaseComponent implements CoreDatabaseComponent {
  public Provider<Application> applicationProvider;

  public Provider<AccountApi> accountApiProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  /**
   * No accessor exposes this provider; the database reaches callers only through the two storages.
   */
  public Provider<CalbelorDatabase> provideDatabaseProvider;

  public Provider<FavoritesStorage> provideFavoritesStorageProvider;

  public Provider<DestinationHistoryStorage> provideDestinationHistoryStorageProvider;

  /**
   * The module arrives as a parameter, but only the nested Factory calls this constructor, and it
   * always passes a new CoreDatabaseModule.
   */
  private DaggerCoreDatabaseComponent(CoreDatabaseModule coreDatabaseModuleParam,
      CoreDatabaseDependencies coreDatabaseDependenciesParam) {

    initialize(coreDatabaseModuleParam, coreDatabaseDependenciesParam);

  }

  public static CoreDatabaseComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final CoreDatabaseModule coreDatabaseModuleParam,
      final CoreDatabaseDependencies coreDatabaseDependenciesParam) {
    // Each provider is assigned before any factory that captures it is created; the database
    // factory needs applicationProvider, so that field must be set before the next statement.
    this.accountApiProvider = new com_calbelor_core_db_di_CoreDatabaseDependencies_accountApi(coreDatabaseDependenciesParam);
    this.applicationProvider = new com_calbelor_core_db_di_CoreDatabaseDependencies_application(coreDatabaseDependenciesParam);
    // Memoized so both storages share one CalbelorDatabase per component instance, instead of
    // opening one each.
    this.provideDatabaseProvider = DoubleCheck.provider(CoreDatabaseModule_ProvideDatabaseFactory.create(coreDatabaseModuleParam, applicationProvider));
    this.profilePreferencesProvider = new com_calbelor_core_db_di_CoreDatabaseDependencies_profilePreferences(coreDatabaseDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_core_db_di_CoreDatabaseDependencies_rxSchedulers(coreDatabaseDependenciesParam);
    this.searchRepositoryProvider = new com_calbelor_core_db_di_CoreDatabaseDependencies_searchRepository(coreDatabaseDependenciesParam);
    // Memoized, so favoritesStorage() returns one instance per component; this is the only
    // consumer of the account, preferences and search-repository providers.
    this.provideFavoritesStorageProvider = DoubleCheck.provider(CoreDatabaseModule_ProvideFavoritesStorageFactory.create(coreDatabaseModuleParam, accountApiProvider, provideDatabaseProvider, profilePreferencesProvider, rxSchedulersProvider, searchRepositoryProvider));
    // The destination history storage needs only the shared database and the schedulers.
    this.provideDestinationHistoryStorageProvider = DoubleCheck.provider(CoreDatabaseModule_ProvideDestinationHistoryStorageFactory.create(coreDatabaseModuleParam, provideDatabaseProvider, rxSchedulersProvider));
  }

  @Override
  public FavoritesStorage favoritesStorage() {
    // Built on the first call, then the same instance for the life of this component.
    return provideFavoritesStorageProvider.get();
  }

  @Override
  public DestinationHistoryStorage destinationHistoryStorage() {
    return provideDestinationHistoryStorageProvider.get();
  }

  public static final class Factory implements CoreDatabaseComponent.Factory {
    private Factory() {}

    @Override
    public CoreDatabaseComponent create(CoreDatabaseDependencies coreDatabaseDependencies) {
      Preconditions.checkNotNull(coreDatabaseDependencies);
      // A new module per create call means two components made from the same dependencies hold
      // separate memoized database providers.
      return new DaggerCoreDatabaseComponent(new CoreDatabaseModule(), coreDatabaseDependencies);
    }
  }

  /**
   * The Application adapter is read only by the database factory.
   */
  public static class com_calbelor_core_db_di_CoreDatabaseDependencies_application implements Provider<Application> {
    public final CoreDatabaseDependencies coreDatabaseDependencies;

    public com_calbelor_core_db_di_CoreDatabaseDependencies_application(CoreDatabaseDependencies coreDatabaseDependencies) {this.coreDatabaseDependencies = coreDatabaseDependencies;}

    @Override
    public Application get() {
      // A null Application from the dependencies throws NullPointerException here, when the
      // database provider first asks for it.
      return Preconditions.checkNotNullFromComponent(coreDatabaseDependencies.application());
    }
  }

  public static class com_calbelor_core_db_di_CoreDatabaseDependencies_accountApi implements Provider<AccountApi> {
    public final CoreDatabaseDependencies coreDatabaseDependencies;

    public com_calbelor_core_db_di_CoreDatabaseDependencies_accountApi(CoreDatabaseDependencies coreDatabaseDependencies) {this.coreDatabaseDependencies = coreDatabaseDependencies;}

    @Override
    public AccountApi get() {
      return Preconditions.checkNotNullFromComponent(coreDatabaseDependencies.accountApi());
    }
  }

  public static class com_calbelor_core_db_di_CoreDatabaseDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final CoreDatabaseDependencies coreDatabaseDependencies;

    public com_calbelor_core_db_di_CoreDatabaseDependencies_profilePreferences(CoreDatabaseDependencies coreDatabaseDependencies) {this.coreDatabaseDependencies = coreDatabaseDependencies;}

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNullFromComponent(coreDatabaseDependencies.profilePreferences());
    }
  }

  public static class com_calbelor_core_db_di_CoreDatabaseDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final CoreDatabaseDependencies coreDatabaseDependencies;

    public com_calbelor_core_db_di_CoreDatabaseDependencies_rxSchedulers(CoreDatabaseDependencies coreDatabaseDependencies) {this.coreDatabaseDependencies = coreDatabaseDependencies;}

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(coreDatabaseDependencies.rxSchedulers());
    }
  }

  /**
   * The SearchRepository adapter feeds only the favorites storage factory.
   */
  public static class com_calbelor_core_db_di_CoreDatabaseDependencies_searchRepository implements Provider<SearchRepository> {
    public final CoreDatabaseDependencies coreDatabaseDependencies;

    public com_calbelor_core_db_di_CoreDatabaseDependencies_searchRepository(CoreDatabaseDependencies coreDatabaseDependencies) {this.coreDatabaseDependencies = coreDatabaseDependencies;}

    @Override
    public SearchRepository get() {
      // Fetched again on each get; since the favorites storage is memoized, it is normally read
      // once per component.
      return Preconditions.checkNotNullFromComponent(coreDatabaseDependencies.searchRepository());
    }
  }
}
