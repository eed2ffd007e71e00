/*
 * Builds the filters feature's object graph from a CoreFiltersDependencies instance and exposes
 * one FiltersRepository from it. Callers get a component through factory().create(deps), whose
 * constructor runs initialize to wire the providers: nine adapters that forward to methods on the
 * dependencies object, and two cached providers for FiltersPreferencesImpl and
 * FiltersRepositoryImpl. The adapters call the dependencies object only inside their get(), not
 * while being wired. Because the repository provider caches, every filtersRepository() call on one
 * component returns the same FiltersRepositoryImpl, while each separately created component holds
 * its own.
 */
package com.calbelor.core.filters.di;

import android.app.Application;

import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.impl.FiltersPreferencesImpl;
import com.calbelor.core.filters.impl.FiltersPreferencesImpl_Factory;
import com.calbelor.core.filters.impl.FiltersRepositoryImpl;
import com.calbelor.core.filters.impl.FiltersRepositoryImpl_Factory;
import com.calbelor.core.filters.usecase.CheckShouldDowngradeHotelsUseCase_Factory;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements CoreFiltersComponent with one Provider field per binding; the fields stay null until
 * initialize runs from the private constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCoreFiltersComponent implements CoreFiltersComponent {
  public Provider<DeveloperPreferences> developerPreferencesProvider;

  public Provider<FavoritesRepository> favoritesRepositoryProvider;

  public Provider<Application> applicationProvider;

  // Cached provider, so FiltersPreferencesImpl is created at most once per component and that one
  // object is shared with the repository wiring.
  public Provider<FiltersPreferencesImpl> filtersPreferencesImplProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  // This field and flagrRemoteConfigRepositoryProvider both supply HlRemoteConfigRepository but
  // forward to different dependency methods. The repository factory tells them apart only by
  // argument position, so swapping them in the create call would still compile but would swap
  // their roles.
  public Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  public Provider<HlRemoteConfigRepository> flagrRemoteConfigRepositoryProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  // Backs filtersRepository() and holds this component's single FiltersRepositoryImpl once it is
  // first requested.
  public Provider<FiltersRepositoryImpl> filtersRepositoryImplProvider;

  // Private, so instances come only from Factory.create, which has already rejected a null deps.
  private DaggerCoreFiltersComponent(CoreFiltersDependencies coreFiltersDependencies) {
    initialize(coreFiltersDependencies);
  }

  // Returns a new stateless Factory on each call; the component itself is built by that factory's
  // create method.
  public static CoreFiltersComponent.Factory factory() {
    return new Factory();
  }

  // Order matters: each provider must be assigned before a later line passes it to a factory, or
  // that factory would capture null. So applicationProvider comes before the
  // FiltersPreferencesImpl wiring, and the repository wiring comes last because it consumes nine
  // of these fields plus a use-case factory. Calling this again replaces the cached providers and
  // drops any instance they already built.
  public final void initialize(final CoreFiltersDependencies coreFiltersDependencies) {
    this.developerPreferencesProvider = new com_calbelor_core_filters_di_CoreFiltersDependencies_developerPreferences(coreFiltersDependencies);
    this.favoritesRepositoryProvider = new com_calbelor_core_filters_di_CoreFiltersDependencies_favoritesRepository(coreFiltersDependencies);
    this.applicationProvider = new com_calbelor_core_filters_di_CoreFiltersDependencies_application(coreFiltersDependencies);
    // DoubleCheck wraps the factory so that the first get() creates the instance and caches it,
    // and every later get() returns that same object.
    this.filtersPreferencesImplProvider = DoubleCheck.provider(FiltersPreferencesImpl_Factory.create(applicationProvider));
    this.profilePreferencesProvider = new com_calbelor_core_filters_di_CoreFiltersDependencies_profilePreferences(coreFiltersDependencies);
    this.remoteConfigRepositoryProvider = new com_calbelor_core_filters_di_CoreFiltersDependencies_remoteConfigRepository(coreFiltersDependencies);
    this.flagrRemoteConfigRepositoryProvider = new com_calbelor_core_filters_di_CoreFiltersDependencies_flagrRemoteConfigRepository(coreFiltersDependencies);
    this.rxSchedulersProvider = new com_calbelor_core_filters_di_CoreFiltersDependencies_rxSchedulers(coreFiltersDependencies);
    this.searchRepositoryProvider = new com_calbelor_core_filters_di_CoreFiltersDependencies_searchRepository(coreFiltersDependencies);
    this.featureFlagsRepositoryProvider = new com_calbelor_core_filters_di_CoreFiltersDependencies_featureFlagsRepository(coreFiltersDependencies);
    // Arguments are positional and must follow the parameter order of
    // FiltersRepositoryImpl_Factory.create; the use-case factory passed last is the shared
    // instance from its holder class.
    this.filtersRepositoryImplProvider = DoubleCheck.provider(FiltersRepositoryImpl_Factory.create(developerPreferencesProvider, favoritesRepositoryProvider, (Provider) filtersPreferencesImplProvider, profilePreferencesProvider, remoteConfigRepositoryProvider, flagrRemoteConfigRepositoryProvider, rxSchedulersProvider, searchRepositoryProvider, featureFlagsRepositoryProvider, CheckShouldDowngradeHotelsUseCase_Factory.create()));
  }

  // The first call builds the repository through the cached provider; later calls on this
  // component return that same instance, typed as the FiltersRepository interface.
  @Override
  public FiltersRepository filtersRepository() {
    return filtersRepositoryImplProvider.get();
  }

  // Its private constructor leaves factory() as the only way to obtain one.
  public static final class Factory implements CoreFiltersComponent.Factory {
    private Factory() {}

    @Override
    public CoreFiltersComponent create(CoreFiltersDependencies deps) {
      // Throws NullPointerException on a null deps, so the adapter classes below can dereference
      // coreFiltersDependencies without a check of their own.
      Preconditions.checkNotNull(deps);
      return new DaggerCoreFiltersComponent(deps);
    }
  }

  // Adapts the developerPreferences() dependency method to a Provider without caching, so each
  // get() calls the method again; every adapter class below follows the same shape.
  public static class com_calbelor_core_filters_di_CoreFiltersDependencies_developerPreferences implements Provider<DeveloperPreferences> {
    public final CoreFiltersDependencies coreFiltersDependencies;

    public com_calbelor_core_filters_di_CoreFiltersDependencies_developerPreferences(CoreFiltersDependencies coreFiltersDependencies) {
      this.coreFiltersDependencies = coreFiltersDependencies;
    }

    @Override
    public DeveloperPreferences get() {
      // checkNotNullFromComponent throws if the dependency method returns null, so a missing
      // binding fails here when it is resolved, not later inside a consumer.
      return Preconditions.checkNotNullFromComponent(coreFiltersDependencies.developerPreferences());
    }
  }

  public static class com_calbelor_core_filters_di_CoreFiltersDependencies_favoritesRepository implements Provider<FavoritesRepository> {
    public final CoreFiltersDependencies coreFiltersDependencies;

    public com_calbelor_core_filters_di_CoreFiltersDependencies_favoritesRepository(CoreFiltersDependencies coreFiltersDependencies) {
      this.coreFiltersDependencies = coreFiltersDependencies;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNullFromComponent(coreFiltersDependencies.favoritesRepository());
    }
  }

  // Supplies the Application from which FiltersPreferencesImpl is built; in this component it is
  // read only through that cached provider.
  public static class com_calbelor_core_filters_di_CoreFiltersDependencies_application implements Provider<Application> {
    public final CoreFiltersDependencies coreFiltersDependencies;

    public com_calbelor_core_filters_di_CoreFiltersDependencies_application(CoreFiltersDependencies coreFiltersDependencies) {
      this.coreFiltersDependencies = coreFiltersDependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(coreFiltersDependencies.application());
    }
  }

  public static class com_calbelor_core_filters_di_CoreFiltersDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final CoreFiltersDependencies coreFiltersDependencies;

    public com_calbelor_core_filters_di_CoreFiltersDependencies_profilePreferences(CoreFiltersDependencies coreFiltersDependencies) {
      this.coreFiltersDependencies = coreFiltersDependencies;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNullFromComponent(coreFiltersDependencies.profilePreferences());
    }
  }

  public static class com_calbelor_core_filters_di_CoreFiltersDependencies_remoteConfigRepository implements Provider<HlRemoteConfigRepository> {
    public final CoreFiltersDependencies coreFiltersDependencies;

    public com_calbelor_core_filters_di_CoreFiltersDependencies_remoteConfigRepository(CoreFiltersDependencies coreFiltersDependencies) {
      this.coreFiltersDependencies = coreFiltersDependencies;
    }

    @Override
    public HlRemoteConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(coreFiltersDependencies.remoteConfigRepository());
    }
  }

  // Forwards to flagrRemoteConfigRepository(), a different dependency method from the one behind
  // remoteConfigRepository even though both return the same type.
  public static class com_calbelor_core_filters_di_CoreFiltersDependencies_flagrRemoteConfigRepository implements Provider<HlRemoteConfigRepository> {
    public final CoreFiltersDependencies coreFiltersDependencies;

    public com_calbelor_core_filters_di_CoreFiltersDependencies_flagrRemoteConfigRepository(CoreFiltersDependencies coreFiltersDependencies) {
      this.coreFiltersDependencies = coreFiltersDependencies;
    }

    @Override
    public HlRemoteConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(coreFiltersDependencies.flagrRemoteConfigRepository());
    }
  }

  public static class com_calbelor_core_filters_di_CoreFiltersDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final CoreFiltersDependencies coreFiltersDependencies;

    public com_calbelor_core_filters_di_CoreFiltersDependencies_rxSchedulers(CoreFiltersDependencies coreFiltersDependencies) {
      this.coreFiltersDependencies = coreFiltersDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(coreFiltersDependencies.rxSchedulers());
    }
  }

  public static class com_calbelor_core_filters_di_CoreFiltersDependencies_searchRepository implements Provider<SearchRepository> {
    public final CoreFiltersDependencies coreFiltersDependencies;

    public com_calbelor_core_filters_di_CoreFiltersDependencies_searchRepository(CoreFiltersDependencies coreFiltersDependencies) {
      this.coreFiltersDependencies = coreFiltersDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(coreFiltersDependencies.searchRepository());
    }
  }

  public static class com_calbelor_core_filters_di_CoreFiltersDependencies_featureFlagsRepository implements Provider<FeatureFlagsRepository> {
    public final CoreFiltersDependencies coreFiltersDependencies;

    public com_calbelor_core_filters_di_CoreFiltersDependencies_featureFlagsRepository(CoreFiltersDependencies coreFiltersDependencies) {
      this.coreFiltersDependencies = coreFiltersDependencies;
    }

    @Override
    public FeatureFlagsRepository get() {
      return Preconditions.checkNotNullFromComponent(coreFiltersDependencies.featureFlagsRepository());
    }
  }
}
