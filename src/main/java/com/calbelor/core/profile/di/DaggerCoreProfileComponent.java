/*
 * Supplies profile preferences from an external dependencies object. initialize wraps its
 * Application and BuildInfo accessors in adapter providers and feeds both to a cached provider of
 * ProfilePreferencesImpl. profilePreferences() returns that cached instance through the
 * ProfilePreferences interface, so every call on one component yields the same object. Components
 * come only from factory().create, which rejects a null dependencies object.
 */
package com.calbelor.core.profile.di;

import android.app.Application;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.profile.preferences.ProfilePreferencesImpl;
import com.calbelor.core.profile.preferences.ProfilePreferencesImpl_Factory;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCoreProfileComponent implements CoreProfileComponent {
  public Provider<Application> applicationProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<ProfilePreferencesImpl> profilePreferencesImplProvider;

  // Private so that instances come only through Factory.create and its null check.
  private DaggerCoreProfileComponent(CoreProfileDependencies coreProfileDepsParam) {
    initialize(coreProfileDepsParam);
  }

  public static CoreProfileComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final CoreProfileDependencies coreProfileDepsParam) {
    this.applicationProvider = new com_calbelor_core_profile_di_CoreProfileDependencies_application(coreProfileDepsParam);

    this.buildInfoProvider = new com_calbelor_core_profile_di_CoreProfileDependencies_buildInfo(coreProfileDepsParam);

    // Both adapters must be assigned before this line because the factory captures their current
    // values; DoubleCheck then builds the preferences on the first get and reuses that instance.
    this.profilePreferencesImplProvider = DoubleCheck.provider(ProfilePreferencesImpl_Factory.create(applicationProvider, buildInfoProvider));
  }

  @Override
  public ProfilePreferences profilePreferences() {
    // Returns the implementation through its interface type; the first call builds it.
    return profilePreferencesImplProvider.get();
  }

  public static final class Factory implements CoreProfileComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreProfileComponent create(CoreProfileDependencies coreProfileDepsParam) {
      // Throws NullPointerException here, rather than when a dependency is first requested.
      Preconditions.checkNotNull(coreProfileDepsParam);
      return new DaggerCoreProfileComponent(coreProfileDepsParam);
    }
  }

  // Calls application() lazily on each get and throws NullPointerException if it returns null.
  public static class com_calbelor_core_profile_di_CoreProfileDependencies_application implements Provider<Application> {
    public final CoreProfileDependencies coreProfileDependencies;

    public com_calbelor_core_profile_di_CoreProfileDependencies_application(CoreProfileDependencies coreProfileDependencies) {
      this.coreProfileDependencies = coreProfileDependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(coreProfileDependencies.application());
    }
  }

  // Same lazy pattern as the application adapter, for buildInfo().
  public static class com_calbelor_core_profile_di_CoreProfileDependencies_buildInfo implements Provider<BuildInfo> {
    public final CoreProfileDependencies coreProfileDependencies;

    public com_calbelor_core_profile_di_CoreProfileDependencies_buildInfo(CoreProfileDependencies coreProfileDependencies) {
      this.coreProfileDependencies = coreProfileDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNullFromComponent(coreProfileDependencies.buildInfo());
    }
  }
}
