/*
 * Builds the location object graph from an external dependencies object. initialize wraps the
 * dependency accessors for Application, MrButler, RxSchedulers, BuildInfo and CalbelorApi in
 * adapter providers. It feeds them into cached providers for the location provider, the
 * last-known-location provider and the nearest-locations provider. The three accessor methods
 * unwrap those cached providers, so one component hands out a single instance of each. Instances
 * come only from factory().create, which rejects a null dependencies object and supplies a new
 * CoreLocationModule.
 */
package com.calbelor.core.location.di;

import android.app.Application;

import com.calbelor.api.CalbelorApi;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.location.LastKnownLocationProvider_Factory;
import com.calbelor.core.location.NearestLocationsProvider;
import com.calbelor.core.location.NearestLocationsProvider_Factory;
import com.ixdelia.core.location.LocationProvider;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCoreLocationComponent implements CoreLocationComponent {
  // The provider fields are null until initialize runs from the constructor; nothing in this class
  // reassigns them afterwards.
  public Provider<Application> applicationProvider;

  public Provider<LocationProvider> provideLocationProvider;

  public Provider<MrButler> mrButlerProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<LastKnownLocationProvider> lastKnownLocationProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<CalbelorApi> calbelorApiProvider;

  public Provider<NearestLocationsProvider> nearestLocationsProvider;

  // Private so that construction goes through Factory.create, which null-checks the dependencies
  // first.
  private DaggerCoreLocationComponent(CoreLocationModule coreLocationModuleParam,
      CoreLocationDependencies coreLocationDepsParam) {
    initialize(coreLocationModuleParam, coreLocationDepsParam);
  }

  // Each call returns a new stateless Factory; every component it creates keeps its own cached
  // instances, unshared with other components.
  public static CoreLocationComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final CoreLocationModule coreLocationModuleParam,
      final CoreLocationDependencies coreLocationDepsParam) {
    // The adapter only stores the dependencies object; application() is called lazily on each get,
    // not here.
    this.applicationProvider = new com_calbelor_core_location_di_CoreLocationDependencies_application(coreLocationDepsParam);

    // DoubleCheck makes the module-built LocationProvider a per-component singleton, created on
    // the first get and returned again afterwards, with locking for concurrent first calls.
    this.provideLocationProvider = DoubleCheck.provider(CoreLocationModule_ProvideLocationProviderFactory.create(coreLocationModuleParam, applicationProvider));

    this.mrButlerProvider = new com_calbelor_core_location_di_CoreLocationDependencies_mrButler(coreLocationDepsParam);

    this.rxSchedulersProvider = new com_calbelor_core_location_di_CoreLocationDependencies_rxSchedulers(coreLocationDepsParam);

    // Assignment order matters: the factory captures the provider field values read at this
    // moment, so provideLocationProvider, mrButlerProvider and rxSchedulersProvider must already
    // be set, or null would be passed in.
    this.lastKnownLocationProvider = DoubleCheck.provider(LastKnownLocationProvider_Factory.create(provideLocationProvider, mrButlerProvider, rxSchedulersProvider));

    this.buildInfoProvider = new com_calbelor_core_location_di_CoreLocationDependencies_buildInfo(coreLocationDepsParam);

    this.calbelorApiProvider = new com_calbelor_core_location_di_CoreLocationDependencies_calbelorApi(coreLocationDepsParam);

    // Shares the cached lastKnownLocationProvider, so this provider and
    // lastKnownLocationProvider() callers use the same instance; rxSchedulersProvider is shared
    // but uncached, so it asks the dependencies object on every get.
    this.nearestLocationsProvider = DoubleCheck.provider(NearestLocationsProvider_Factory.create(buildInfoProvider, calbelorApiProvider, lastKnownLocationProvider, rxSchedulersProvider));
  }

  @Override
  public LocationProvider locationProvider() {
    // The first call triggers construction through the module; later calls return the cached
    // object.
    return provideLocationProvider.get();
  }

  @Override
  public LastKnownLocationProvider lastKnownLocationProvider() {
    return lastKnownLocationProvider.get();
  }

  @Override
  public NearestLocationsProvider nearestLocationsProvider() {
    return nearestLocationsProvider.get();
  }

  public static final class Factory implements CoreLocationComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreLocationComponent create(CoreLocationDependencies coreLocationDepsParam) {
      // Throws NullPointerException on a null dependencies object, so the failure happens at
      // creation instead of on a later get.
      Preconditions.checkNotNull(coreLocationDepsParam);
      // The module is created here, not passed in, so callers of this factory cannot substitute
      // their own.
      return new DaggerCoreLocationComponent(new CoreLocationModule(), coreLocationDepsParam);
    }
  }

  // Turns one dependency method into a Provider; checkNotNullFromComponent throws
  // NullPointerException if application() returns null. The four adapters below follow the same
  // pattern for mrButler(), rxSchedulers(), buildInfo() and calbelorApi().
  public static class com_calbelor_core_location_di_CoreLocationDependencies_application implements Provider<Application> {
    public final CoreLocationDependencies coreLocationDependencies;

    public com_calbelor_core_location_di_CoreLocationDependencies_application(CoreLocationDependencies coreLocationDependencies) {
      this.coreLocationDependencies = coreLocationDependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(coreLocationDependencies.application());
    }
  }

  public static class com_calbelor_core_location_di_CoreLocationDependencies_mrButler implements Provider<MrButler> {
    public final CoreLocationDependencies coreLocationDependencies;

    public com_calbelor_core_location_di_CoreLocationDependencies_mrButler(CoreLocationDependencies coreLocationDependencies) {
      this.coreLocationDependencies = coreLocationDependencies;
    }

    @Override
    public MrButler get() {
      return Preconditions.checkNotNullFromComponent(coreLocationDependencies.mrButler());
    }
  }

  public static class com_calbelor_core_location_di_CoreLocationDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final CoreLocationDependencies coreLocationDependencies;

    public com_calbelor_core_location_di_CoreLocationDependencies_rxSchedulers(CoreLocationDependencies coreLocationDependencies) {
      this.coreLocationDependencies = coreLocationDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(coreLocationDependencies.rxSchedulers());
    }
  }

  public static class com_calbelor_core_location_di_CoreLocationDependencies_buildInfo implements Provider<BuildInfo> {
    public final CoreLocationDependencies coreLocationDependencies;

    public com_calbelor_core_location_di_CoreLocationDependencies_buildInfo(CoreLocationDependencies coreLocationDependencies) {
      this.coreLocationDependencies = coreLocationDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNullFromComponent(coreLocationDependencies.buildInfo());
    }
  }

  public static class com_calbelor_core_location_di_CoreLocationDependencies_calbelorApi implements Provider<CalbelorApi> {
    public final CoreLocationDependencies coreLocationDependencies;

    public com_calbelor_core_location_di_CoreLocationDependencies_calbelorApi(CoreLocationDependencies coreLocationDependencies) {
      this.coreLocationDependencies = coreLocationDependencies;
    }

    @Override
    public CalbelorApi get() {
      return Preconditions.checkNotNullFromComponent(coreLocationDependencies.calbelorApi());
    }
  }
}
