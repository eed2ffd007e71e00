/*
 * Provides the favorites module with local favorites storage, a favorites synchronizer, schedulers
 * and a search repository, each fetched from a different upstream API object. Instances are made
 * only through Factory.create, which rejects null arguments. Every accessor forwards to its
 * upstream object on each call and turns a null upstream result into a NullPointerException.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi;
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.db.api.CoreDatabaseApi;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerCoreFavoritesDependenciesComponent implements CoreFavoritesDependenciesComponent {
  public final CoreAccountDataSyncApi coreAccountDataSyncApi;

  public final CoreDatabaseApi coreDatabaseApi;

  public final CalbelorSdkApi calbelorSdkApi;

  public final CoreUtilsApi coreUtilsApi;

  /**
   * Assignment order here has no effect, since each field is set exactly once from its matching
   * parameter and is final afterward.
   */
  private DaggerCoreFavoritesDependenciesComponent(
      CoreAccountDataSyncApi coreAccountDataSyncApiParam, CoreDatabaseApi coreDatabaseApiParam,
      CoreUtilsApi coreUtilsApiParam, CalbelorSdkApi calbelorSdkApiParam) {
    this.coreDatabaseApi = coreDatabaseApiParam;
    this.coreAccountDataSyncApi = coreAccountDataSyncApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;

  }

  public static CoreFavoritesDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public FavoritesStorage favoritesStorage() {
    return Preconditions.checkNotNullFromComponent(coreDatabaseApi.favoritesStorage());
  }

  @Override
  public FavoritesSynchronizer favoritesSynchronizer() {
    // The synchronizer comes from the account data sync API, so that API object must already exist
    // before create can accept it.
    return Preconditions.checkNotNullFromComponent(coreAccountDataSyncApi.favoritesSynchronizer());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  public static final class Factory implements CoreFavoritesDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public CoreFavoritesDependenciesComponent create(
        CoreAccountDataSyncApi coreAccountDataSyncApi, CoreDatabaseApi coreDatabaseApi,
        CoreUtilsApi coreUtilsApi, CalbelorSdkApi calbelorSdkApi) {
      // All four arguments are checked before the component is constructed, so a failed create
      // leaves no partly built component behind.
      Preconditions.checkNotNull(coreAccountDataSyncApi);
      Preconditions.checkNotNull(coreDatabaseApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerCoreFavoritesDependenciesComponent(coreAccountDataSyncApi, coreDatabaseApi, coreUtilsApi, calbelorSdkApi);
    }
  }
}
