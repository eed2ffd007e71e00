/*
 * Implements GatesDependenciesComponent by forwarding. Factory.create null-checks four module APIs
 * and stores them. Each provision method asks the matching API for its object on every call and
 * throws if that API returns null. Nothing is cached, so repeated calls return whatever the API
 * returns at that moment.
 */
package com.calbelor.ui.screen.search.gates;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.developer.CoreDeveloperApi;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Preconditions;

/**
 * Component that re-exposes what GatesDependencies needs from the module APIs it is created with; it
 * holds only those references.
 */
public final class DaggerGatesDependenciesComponent implements GatesDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CoreDeveloperApi coreDeveloperApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * Private, so the component can only be built through Factory.create, after its null checks.
   */
  private DaggerGatesDependenciesComponent(ApplicationApi applicationApiParam, CoreUtilsApi coreUtilsApiParam, CoreDeveloperApi coreDeveloperApiParam, CalbelorSdkApi calbelorSdkApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreDeveloperApi = coreDeveloperApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  /**
   * Returns a new stateless Factory on each call.
   */
  public static GatesDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public DeveloperPreferences developerPreferences() {
    // checkNotNullFromComponent turns a null from the API into an exception at this call, rather
    // than later where the object is used.
    return Preconditions.checkNotNullFromComponent(coreDeveloperApi.developerPreferences());
  }

  @Override
  public DeviceInfo deviceInfo() {
    // CoreUtilsApi backs three of the five provision methods: device info, schedulers and strings.
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.deviceInfo());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  public static final class Factory implements GatesDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public GatesDependenciesComponent create(ApplicationApi applicationApi, CoreUtilsApi coreUtilsApi, CoreDeveloperApi coreDeveloperApi, CalbelorSdkApi calbelorSdkApi) {
      // Each API is checked before the component is built, so a null argument fails at create and
      // not at the first provision call.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreDeveloperApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerGatesDependenciesComponent(applicationApi, coreUtilsApi, coreDeveloperApi, calbelorSdkApi);
    }
  }
}
