/*
 * Factory.create null-checks the dependencies and pairs them with a new module. The constructor
 * stores both, and initialize builds the providers. Each API method then asks the module for a
 * fresh object, or the memoised provider for the foreground state. Values from the dependencies
 * and the module are null-checked, so a null fails at the call that needs it.
 */
package com.calbelor.utils.di;

import android.app.Application;
import android.content.res.Resources;

import com.calbelor.utils.AppForegroundStateProvider;
import com.calbelor.utils.AppForegroundStateProvider_Factory;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.resources.ValueProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the shared hotels utils. The module's bindings are unscoped and built on
 * every call; the foreground state provider is kept once, since it registers lifecycle callbacks
 * on the application and counts the started activities from then on.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCoreUtilsComponent implements CoreUtilsComponent {
  public final CoreUtilsModule coreUtilsModule;

  public final CoreUtilsDependencies coreUtilsDependencies;

  public Provider<Application> applicationProvider;

  public Provider<AppForegroundStateProvider> appForegroundStateProvider;

  private DaggerCoreUtilsComponent(CoreUtilsModule coreUtilsModuleParam,
      CoreUtilsDependencies coreUtilsDepsParam) {
    this.coreUtilsModule = coreUtilsModuleParam;
    this.coreUtilsDependencies = coreUtilsDepsParam;
    // The providers are built once here. The dependency interface is queried only when a
    // provider's get or an API method runs, not during construction.
    initialize(coreUtilsModuleParam, coreUtilsDepsParam);
  }

  public static CoreUtilsComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final CoreUtilsModule coreUtilsModuleParam,
      final CoreUtilsDependencies coreUtilsDepsParam) {
    // Each get re-reads and null-checks application() on the dependencies.
    this.applicationProvider = new com_calbelor_utils_di_CoreUtilsDependencies_application(coreUtilsDepsParam);
    // DoubleCheck builds the provider on the first appForegroundStateProvider() call and returns
    // that object afterwards. Activity starts before that first call are therefore not counted.
    this.appForegroundStateProvider = DoubleCheck.provider(AppForegroundStateProvider_Factory.create(applicationProvider));
  }

  private Resources resources() {
    // Resources are read anew on each call to stringProvider, colorProvider and valueProvider, and
    // passed to the module.
    return Preconditions.checkNotNullFromComponent(coreUtilsDependencies.resources());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromProvides(coreUtilsModule.provideRxSchedulers());
  }

  @Override
  public DeviceInfo deviceInfo() {
    // deviceInfo gets a new DeviceInfo on every call, built from the application read through the
    // provider.
    return Preconditions.checkNotNullFromProvides(coreUtilsModule.provideDeviceInfo(applicationProvider.get()));
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromProvides(coreUtilsModule.provideStringProvider(resources()));
  }

  @Override
  public ColorProvider colorProvider() {
    return Preconditions.checkNotNullFromProvides(coreUtilsModule.provideColorProvider(resources()));
  }

  @Override
  public ValueProvider valueProvider() {
    return Preconditions.checkNotNullFromProvides(coreUtilsModule.provideValueProvider(resources()));
  }

  @Override
  public AppForegroundStateProvider appForegroundStateProvider() {
    return appForegroundStateProvider.get();
  }

  public static final class Factory implements CoreUtilsComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreUtilsComponent create(CoreUtilsDependencies coreUtilsDepsParam) {
      // A null dependencies object fails here, at creation, instead of at the first provider call.
      Preconditions.checkNotNull(coreUtilsDepsParam);
      return new DaggerCoreUtilsComponent(new CoreUtilsModule(), coreUtilsDepsParam);
    }
  }

  public static class com_calbelor_utils_di_CoreUtilsDependencies_application implements Provider<Application> {
    public final CoreUtilsDependencies coreUtilsDependencies;

    public com_calbelor_utils_di_CoreUtilsDependencies_application(CoreUtilsDependencies coreUtilsDependencies) {
      this.coreUtilsDependencies = coreUtilsDependencies;
    }

    @Override
    public Application get() {
      // A null application from the host throws here, the first time a provider needs it.
      return Preconditions.checkNotNullFromComponent(coreUtilsDependencies.application());
    }
  }
}
