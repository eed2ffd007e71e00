/*
 * Assembles the developer-settings objects from a CoreDeveloperDependencies and a
 * DeveloperFeatureAvailability, both set on the Builder and checked by build(). The constructor
 * stores the availability object as given, then wires a provider chain: an adapter pulls the
 * Application from the dependencies on request and feeds it to the DeveloperPreferencesImpl
 * factory. The preferences provider is wrapped in DoubleCheck, so each component instance creates
 * one preferences object on first request and returns it from every later developerPreferences()
 * call.
 */
package com.calbelor.core.developer.di;

import android.app.Application;

import com.calbelor.core.developer.feature.DeveloperFeatureAvailability;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.developer.preferences.DeveloperPreferencesImpl;
import com.calbelor.core.developer.preferences.DeveloperPreferencesImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoreDeveloperComponent implements CoreDeveloperComponent {
  /**
   * Adapter that calls application() on the dependencies at each get(), not once at construction.
   */
  public Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped, so at most one DeveloperPreferencesImpl exists per component instance,
   * created lazily on the first get().
   */
  public Provider<DeveloperPreferencesImpl> developerPreferencesImplProvider;

  public final DeveloperFeatureAvailability bindDeveloperFeatureAvailability;

  private DaggerCoreDeveloperComponent(
      CoreDeveloperDependencies coreDeveloperDependenciesParam,
      DeveloperFeatureAvailability bindDeveloperFeatureAvailabilityParam) {
    // Kept as the exact instance passed to the builder; developerFeatureAvailability() returns it
    // without going through any provider.
    this.bindDeveloperFeatureAvailability = bindDeveloperFeatureAvailabilityParam;
    initialize(coreDeveloperDependenciesParam, bindDeveloperFeatureAvailabilityParam);
  }

  public static CoreDeveloperComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(
      final CoreDeveloperDependencies coreDeveloperDependenciesParam,
      final DeveloperFeatureAvailability bindDeveloperFeatureAvailabilityParam) {
    this.applicationProvider =
        new com_calbelor_core_developer_di_CoreDeveloperDependencies_application(
            coreDeveloperDependenciesParam);
    // Must follow the applicationProvider assignment, because the factory captures that provider
    // reference; swapping the two would hand it null.
    this.developerPreferencesImplProvider =
        DoubleCheck.provider(
            DeveloperPreferencesImpl_Factory.create(applicationProvider));
  }

  @Override
  public DeveloperPreferences developerPreferences() {
    return developerPreferencesImplProvider.get();
  }

  @Override
  public DeveloperFeatureAvailability developerFeatureAvailability() {
    return bindDeveloperFeatureAvailability;
  }

  public static final class Builder implements CoreDeveloperComponent.Builder {
    public CoreDeveloperDependencies coreDeveloperDependencies;
    public DeveloperFeatureAvailability bindDeveloperFeatureAvailability;

    private Builder() {}

    @Override
    public CoreDeveloperComponent build() {
      // checkBuilderRequirement throws IllegalStateException if the matching setter was never
      // called; the availability is checked before the dependencies.
      Preconditions.checkBuilderRequirement(bindDeveloperFeatureAvailability,
          DeveloperFeatureAvailability.class);
      Preconditions.checkBuilderRequirement(coreDeveloperDependencies,
          CoreDeveloperDependencies.class);
      return new DaggerCoreDeveloperComponent(coreDeveloperDependencies,
          bindDeveloperFeatureAvailability);
    }

    @Override
    public Builder coreDeveloperDependencies(CoreDeveloperDependencies coreDeveloperDependencies) {
      // A null argument fails here with NullPointerException, so build() only reports a setter
      // that was never called.
      this.coreDeveloperDependencies = Preconditions.checkNotNull(coreDeveloperDependencies);
      return this;
    }

    @Override
    public Builder bindDeveloperFeatureAvailability(DeveloperFeatureAvailability availability) {
      this.bindDeveloperFeatureAvailability = Preconditions.checkNotNull(availability);
      return this;
    }
  }

  public static class com_calbelor_core_developer_di_CoreDeveloperDependencies_application
      implements Provider<Application> {
    public final CoreDeveloperDependencies coreDeveloperDependencies;

    public com_calbelor_core_developer_di_CoreDeveloperDependencies_application(
        CoreDeveloperDependencies coreDeveloperDependencies) {
      this.coreDeveloperDependencies = coreDeveloperDependencies;
    }

    @Override
    public Application get() {
      // A null application() result becomes a NullPointerException here, when the preferences are
      // first created, not when the component is built.
      return Preconditions.checkNotNullFromComponent(
          coreDeveloperDependencies.application());
    }
  }
}
