/*
 * Assembles the SDK object graph from an optional CalbelorSdkModule and a required
 * CalbelorSdkDependencies, and exposes a currency repository, search preferences and a search
 * repository. Builder collects both inputs, and build() fills in a default module before the
 * private constructor runs initialize(). initialize() wraps each dependency accessor in a Provider
 * adapter and chains the module factories. The API feeds the currency repository, application and
 * strings feed preferences, and API, schedulers, currency repository and build info feed the
 * search engine. Preferences and engine then feed the search repository. Every module-made object
 * is cached by DoubleCheck, so the search engine receives the same currency repository that
 * currencyRepository() returns.
 */
package com.calbelor.sdk.di;

import android.app.Application;

import com.calbelor.api.CalbelorApi;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.engine.SearchEngine;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCalbelorSdkComponent implements CalbelorSdkComponent {
  public Provider<CalbelorApi> calbelorApiProvider;

  // Cached per component; it is shared between currencyRepository() and the search engine factory.
  public Provider<CurrencyRepository> provideCurrencyRepositoryProvider;

  public Provider<Application> applicationProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SearchPreferences> provideSearchPreferencesProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<BuildInfo> buildInfoProvider;

  // No interface method returns the engine; the search repository factory receives this cached
  // provider, so the engine is built when that repository is first built.
  public Provider<SearchEngine> provideSearchEngineProvider;

  public Provider<SearchRepository> provideSearchRepositoryProvider;

  // The module argument is never null here, because build() substitutes a default before calling
  // this constructor.
  private DaggerCalbelorSdkComponent(CalbelorSdkModule calbelorSdkModuleParam,
      CalbelorSdkDependencies calbelorSdkDependenciesParam) {
    initialize(calbelorSdkModuleParam, calbelorSdkDependenciesParam);
  }

  public static CalbelorSdkComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final CalbelorSdkModule calbelorSdkModuleParam,
      final CalbelorSdkDependencies calbelorSdkDependenciesParam) {
    this.calbelorApiProvider = new com_calbelor_sdk_di_CalbelorSdkDependencies_calbelorApi(calbelorSdkDependenciesParam);
    // The same module instance goes to all four module factories, so any state it holds is shared
    // across the graph.
    this.provideCurrencyRepositoryProvider = DoubleCheck.provider(CalbelorSdkModule_ProvideCurrencyRepositoryFactory.create(calbelorSdkModuleParam, calbelorApiProvider));
    this.applicationProvider = new com_calbelor_sdk_di_CalbelorSdkDependencies_application(calbelorSdkDependenciesParam);
    this.stringProvider = new com_calbelor_sdk_di_CalbelorSdkDependencies_stringProvider(calbelorSdkDependenciesParam);
    // Preferences need only the application and the strings, so they can be built without touching
    // the API or the schedulers.
    this.provideSearchPreferencesProvider = DoubleCheck.provider(CalbelorSdkModule_ProvideSearchPreferencesFactory.create(calbelorSdkModuleParam, applicationProvider, stringProvider));
    this.rxSchedulersProvider = new com_calbelor_sdk_di_CalbelorSdkDependencies_rxSchedulers(calbelorSdkDependenciesParam);
    this.buildInfoProvider = new com_calbelor_sdk_di_CalbelorSdkDependencies_buildInfo(calbelorSdkDependenciesParam);
    // Must follow the assignments of calbelorApiProvider, rxSchedulersProvider,
    // provideCurrencyRepositoryProvider and buildInfoProvider; moving it earlier would pass null
    // providers to the factory.
    this.provideSearchEngineProvider = DoubleCheck.provider(CalbelorSdkModule_ProvideSearchEngineFactory.create(calbelorSdkModuleParam, calbelorApiProvider, rxSchedulersProvider, provideCurrencyRepositoryProvider, buildInfoProvider));
    // Assigned last because it needs both the preferences and the engine providers to exist
    // already.
    this.provideSearchRepositoryProvider = DoubleCheck.provider(CalbelorSdkModule_ProvideSearchRepositoryFactory.create(calbelorSdkModuleParam, provideSearchPreferencesProvider, provideSearchEngineProvider));
  }

  @Override
  public CurrencyRepository currencyRepository() {
    // The first call builds the repository and calls calbelorApi() once through the adapter; later
    // calls return the cached instance.
    return provideCurrencyRepositoryProvider.get();
  }

  @Override
  public SearchRepository searchRepository() {
    // The first call builds the whole chain of preferences, engine and currency repository, unless
    // some of these were already cached by earlier calls.
    return provideSearchRepositoryProvider.get();
  }

  @Override
  public SearchPreferences searchPreferences() {
    // Returns the same instance the search repository was built with, because both reach it
    // through the same cached provider.
    return provideSearchPreferencesProvider.get();
  }

  public static final class Builder implements CalbelorSdkComponent.Builder {
    /**
     * Stays null until a setter runs; the setters reject null, so a supplied module cannot be
     * cleared back to the default.
     */
    public CalbelorSdkModule calbelorSdkModule;

    public CalbelorSdkDependencies calbelorSdkDependencies;

    private Builder() {
    }

    @Override
    public Builder calbelorSdkModule(CalbelorSdkModule module) {
      this.calbelorSdkModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder calbelorSdkDependencies(CalbelorSdkDependencies dependencies) {
      this.calbelorSdkDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public CalbelorSdkComponent build() {
      // Dependencies are mandatory: build() throws IllegalStateException naming
      // CalbelorSdkDependencies if the setter was never called.
      Preconditions.checkBuilderRequirement(calbelorSdkDependencies, CalbelorSdkDependencies.class);
      // The module is optional, and a fresh CalbelorSdkModule is created with its no-arg
      // constructor when none was supplied. This mutates the builder, so a second build() reuses
      // that same module instance.
      if (calbelorSdkModule == null) {
        this.calbelorSdkModule = new CalbelorSdkModule();
      }
      // Each build() creates a new component with its own caches, even from the same builder. The
      // module and dependencies objects are shared between such components.
      return new DaggerCalbelorSdkComponent(calbelorSdkModule, calbelorSdkDependencies);
    }
  }

  // Adapts CalbelorSdkDependencies.calbelorApi() to a Provider; each get() calls through again,
  // and a null result throws in checkNotNullFromComponent.
  public static class com_calbelor_sdk_di_CalbelorSdkDependencies_calbelorApi implements Provider<CalbelorApi> {
    public final CalbelorSdkDependencies calbelorSdkDependencies;

    public com_calbelor_sdk_di_CalbelorSdkDependencies_calbelorApi(CalbelorSdkDependencies calbelorSdkDependencies) {
      this.calbelorSdkDependencies = calbelorSdkDependencies;
    }

    @Override
    public CalbelorApi get() {
      CalbelorApi provided = calbelorSdkDependencies.calbelorApi();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  // Same pass-through pattern as the API adapter, for application(). It is read when the
  // preferences are first built.
  public static class com_calbelor_sdk_di_CalbelorSdkDependencies_application implements Provider<Application> {
    public final CalbelorSdkDependencies calbelorSdkDependencies;

    public com_calbelor_sdk_di_CalbelorSdkDependencies_application(CalbelorSdkDependencies calbelorSdkDependencies) {
      this.calbelorSdkDependencies = calbelorSdkDependencies;
    }

    @Override
    public Application get() {
      Application provided = calbelorSdkDependencies.application();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  public static class com_calbelor_sdk_di_CalbelorSdkDependencies_stringProvider implements Provider<StringProvider> {
    public final CalbelorSdkDependencies calbelorSdkDependencies;

    public com_calbelor_sdk_di_CalbelorSdkDependencies_stringProvider(CalbelorSdkDependencies calbelorSdkDependencies) {
      this.calbelorSdkDependencies = calbelorSdkDependencies;
    }

    @Override
    public StringProvider get() {
      StringProvider provided = calbelorSdkDependencies.stringProvider();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  // Same pass-through pattern for rxSchedulers(); the value is consumed only by the search engine
  // factory.
  public static class com_calbelor_sdk_di_CalbelorSdkDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final CalbelorSdkDependencies calbelorSdkDependencies;

    public com_calbelor_sdk_di_CalbelorSdkDependencies_rxSchedulers(CalbelorSdkDependencies calbelorSdkDependencies) {
      this.calbelorSdkDependencies = calbelorSdkDependencies;
    }

    @Override
    public RxSchedulers get() {
      RxSchedulers provided = calbelorSdkDependencies.rxSchedulers();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  // Same pass-through pattern for buildInfo(). Since the engine is cached, this is normally read
  // once per component.
  public static class com_calbelor_sdk_di_CalbelorSdkDependencies_buildInfo implements Provider<BuildInfo> {
    public final CalbelorSdkDependencies calbelorSdkDependencies;

    public com_calbelor_sdk_di_CalbelorSdkDependencies_buildInfo(CalbelorSdkDependencies calbelorSdkDependencies) {
      this.calbelorSdkDependencies = calbelorSdkDependencies;
    }

    @Override
    public BuildInfo get() {
      BuildInfo provided = calbelorSdkDependencies.buildInfo();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }
}
