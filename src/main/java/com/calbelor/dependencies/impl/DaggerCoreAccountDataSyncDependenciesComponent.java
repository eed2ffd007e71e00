/*
 * Supplies the account data sync module with network APIs, favorites storage, profile preferences
 * and schedulers by forwarding each accessor to one of four upstream API objects. Only the Factory
 * creates instances, and it checks each argument for null first. Accessors do not cache: each call
 * asks the upstream object again and throws a NullPointerException if that object returns null.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.api.AccountApi;
import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.core.db.api.CoreDatabaseApi;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerCoreAccountDataSyncDependenciesComponent implements CoreAccountDataSyncDependenciesComponent {
  public final NetworkApi networkApi;

  public final CoreDatabaseApi coreDatabaseApi;

  public final CoreProfileApi coreProfileApi;

  public final CoreUtilsApi coreUtilsApi;

  private DaggerCoreAccountDataSyncDependenciesComponent(CoreDatabaseApi coreDatabaseApiParam,
      CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam,
      NetworkApi networkApiParam) {
    this.networkApi = networkApiParam;
    this.coreDatabaseApi = coreDatabaseApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreUtilsApi = coreUtilsApiParam;

  }

  public static CoreAccountDataSyncDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AccountApi accountApi() {
    // networkApi backs two accessors, accountApi and calbelorApi, while each of the other three
    // upstream objects backs one.
    return Preconditions.checkNotNullFromComponent(networkApi.accountApi());
  }

  @Override
  public FavoritesStorage favoritesStorage() {
    return Preconditions.checkNotNullFromComponent(coreDatabaseApi.favoritesStorage());
  }

  @Override
  public CalbelorApi calbelorApi() {
    return Preconditions.checkNotNullFromComponent(networkApi.calbelorApi());
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  /**
   * Holds no state, so a single instance may create many components.
   */
  public static final class Factory implements CoreAccountDataSyncDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public CoreAccountDataSyncDependenciesComponent create(CoreDatabaseApi coreDatabaseApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, NetworkApi networkApi) {
      // The null checks run in argument order, so when several arguments are null the first one in
      // this order is reported; for example, coreDatabaseApi is reported before networkApi.
      Preconditions.checkNotNull(coreDatabaseApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(networkApi);
      return new DaggerCoreAccountDataSyncDependenciesComponent(coreDatabaseApi, coreProfileApi, coreUtilsApi, networkApi);
    }
  }
}
