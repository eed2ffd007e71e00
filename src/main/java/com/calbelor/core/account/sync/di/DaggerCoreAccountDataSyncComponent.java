/*
 * Builds the object graph for account-data sync from one CoreAccountDataSyncDependencies object.
 * Five adapter providers forward to that object's methods. Three memoized providers build
 * AccountDataSynchronizerImpl, FavoritesSynchronizerImpl and CalbelorAuthProcessor, and the
 * processor's factory takes the first two providers. Callers obtain a component through
 * factory().create(deps), which rejects null and runs initialize once from the private
 * constructor. Adapters call into the dependencies on every get, while the synchronizers and the
 * processor are built lazily on first request and then reused for the life of the component.
 */
package com.calbelor.core.account.sync.di;

import com.calbelor.api.AccountApi;
import com.calbelor.api.CalbelorApi;
import com.calbelor.core.account.sync.CalbelorAuthProcessor;
import com.calbelor.core.account.sync.CalbelorAuthProcessor_Factory;
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer;
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.account.sync.synchronizer.AccountDataSynchronizerImpl;
import com.calbelor.core.account.sync.synchronizer.AccountDataSynchronizerImpl_Factory;
import com.calbelor.core.account.sync.synchronizer.FavoritesSynchronizerImpl;
import com.calbelor.core.account.sync.synchronizer.FavoritesSynchronizerImpl_Factory;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoreAccountDataSyncComponent implements CoreAccountDataSyncComponent {
  /**
   * Memoized provider behind authProcessor(); the processor's factory is given the same memoized
   * synchronizer providers that the two accessors below read.
   */
  public Provider<CalbelorAuthProcessor> calbelorAuthProcessorProvider;

  public Provider<AccountDataSynchronizerImpl> accountDataSynchronizerImplProvider;

  public Provider<FavoritesSynchronizerImpl> favoritesSynchronizerImplProvider;

  /**
   * The adapter providers in this and the next fields cache nothing; each get call goes back to
   * the dependencies object.
   */
  public Provider<AccountApi> accountApiProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<FavoritesStorage> favoritesStorageProvider;

  public Provider<CalbelorApi> calbelorApiProvider;

  /**
   * Private, so the only way in is the nested Factory, which has already null-checked the
   * argument.
   */
  private DaggerCoreAccountDataSyncComponent(CoreAccountDataSyncDependencies coreAccountDataSyncDependenciesParam) {

    initialize(coreAccountDataSyncDependenciesParam);

  }

  public static CoreAccountDataSyncComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public final void initialize(final CoreAccountDataSyncDependencies coreAccountDataSyncDependenciesParam) {
    // The three adapters must be assigned before the AccountDataSynchronizerImpl factory is
    // created, because create captures the fields' current values; moving these lines later would
    // hand it null providers.
    this.accountApiProvider = new com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_accountApi(coreAccountDataSyncDependenciesParam);
    this.profilePreferencesProvider = new com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_profilePreferences(coreAccountDataSyncDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_rxSchedulers(coreAccountDataSyncDependenciesParam);
    this.accountDataSynchronizerImplProvider = DoubleCheck.provider(AccountDataSynchronizerImpl_Factory.create(accountApiProvider, profilePreferencesProvider, rxSchedulersProvider));
    // Favorites storage and the API adapter are needed only by the favorites synchronizer, so they
    // are set just before it.
    this.favoritesStorageProvider = new com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_favoritesStorage(coreAccountDataSyncDependenciesParam);
    this.calbelorApiProvider = new com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_calbelorApi(coreAccountDataSyncDependenciesParam);
    this.favoritesSynchronizerImplProvider = DoubleCheck.provider(FavoritesSynchronizerImpl_Factory.create(accountApiProvider, favoritesStorageProvider, calbelorApiProvider, profilePreferencesProvider, rxSchedulersProvider));
    // The raw (Provider) casts switch off generic checking for these two arguments, which is why
    // the method suppresses rawtypes and unchecked; the processor draws from the same memoized
    // synchronizer providers the accessors use.
    this.calbelorAuthProcessorProvider = DoubleCheck.provider(CalbelorAuthProcessor_Factory.create(accountApiProvider, (Provider) accountDataSynchronizerImplProvider, (Provider) favoritesSynchronizerImplProvider, profilePreferencesProvider, rxSchedulersProvider));
  }

  @Override
  public AuthProcessor authProcessor() {
    // The first call builds the processor; later calls on this component return that same
    // instance.
    return calbelorAuthProcessorProvider.get();
  }

  @Override
  public AccountDataSynchronizer accountDataSynchronizer() {
    // Served by the same memoized provider that was handed to the auth processor's factory, so
    // both see one instance per component.
    return accountDataSynchronizerImplProvider.get();
  }

  @Override
  public FavoritesSynchronizer favoritesSynchronizer() {
    return favoritesSynchronizerImplProvider.get();
  }

  /**
   * Only way to create the component; factory() returns a new one on each call, and every create
   * call builds a separate graph with its own memoized instances.
   */
  public static final class Factory implements CoreAccountDataSyncComponent.Factory {
    private Factory() {}

    @Override
    public CoreAccountDataSyncComponent create(CoreAccountDataSyncDependencies coreAccountDataSyncDependencies) {
      // A null dependencies object fails here with NullPointerException instead of later inside an
      // adapter's get.
      Preconditions.checkNotNull(coreAccountDataSyncDependencies);
      return new DaggerCoreAccountDataSyncComponent(coreAccountDataSyncDependencies);
    }
  }

  /**
   * One adapter per dependency method; because the method is called again on each get, any caching
   * of the returned object is up to the dependencies implementation.
   */
  public static class com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_accountApi implements Provider<AccountApi> {
    public final CoreAccountDataSyncDependencies coreAccountDataSyncDependencies;

    public com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_accountApi(CoreAccountDataSyncDependencies coreAccountDataSyncDependencies) {this.coreAccountDataSyncDependencies = coreAccountDataSyncDependencies;}

    @Override
    public AccountApi get() {
      // checkNotNullFromComponent throws NullPointerException if the dependency method returns
      // null, so a missing value surfaces at first use rather than being injected into a
      // synchronizer.
      return Preconditions.checkNotNullFromComponent(coreAccountDataSyncDependencies.accountApi());
    }
  }

  public static class com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final CoreAccountDataSyncDependencies coreAccountDataSyncDependencies;

    public com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_profilePreferences(CoreAccountDataSyncDependencies coreAccountDataSyncDependencies) {this.coreAccountDataSyncDependencies = coreAccountDataSyncDependencies;}

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNullFromComponent(coreAccountDataSyncDependencies.profilePreferences());
    }
  }

  public static class com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final CoreAccountDataSyncDependencies coreAccountDataSyncDependencies;

    public com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_rxSchedulers(CoreAccountDataSyncDependencies coreAccountDataSyncDependencies) {this.coreAccountDataSyncDependencies = coreAccountDataSyncDependencies;}

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(coreAccountDataSyncDependencies.rxSchedulers());
    }
  }

  public static class com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_favoritesStorage implements Provider<FavoritesStorage> {
    public final CoreAccountDataSyncDependencies coreAccountDataSyncDependencies;

    public com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_favoritesStorage(CoreAccountDataSyncDependencies coreAccountDataSyncDependencies) {this.coreAccountDataSyncDependencies = coreAccountDataSyncDependencies;}

    @Override
    public FavoritesStorage get() {
      return Preconditions.checkNotNullFromComponent(coreAccountDataSyncDependencies.favoritesStorage());
    }
  }

  /**
   * The CalbelorApi adapter feeds only the favorites synchronizer factory.
   */
  public static class com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_calbelorApi implements Provider<CalbelorApi> {
    public final CoreAccountDataSyncDependencies coreAccountDataSyncDependencies;

    public com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_calbelorApi(CoreAccountDataSyncDependencies coreAccountDataSyncDependencies) {this.coreAccountDataSyncDependencies = coreAccountDataSyncDependencies;}

    @Override
    public CalbelorApi get() {
      return Preconditions.checkNotNullFromComponent(coreAccountDataSyncDependencies.calbelorApi());
    }
  }
}
