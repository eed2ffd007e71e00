/*
 * Supplies a rate-us conditions tracker from an external dependencies object. initialize adapts
 * its Application, builds a cached RateUsPreferencesImpl from it, and builds a cached
 * RateUsConditionsTrackerImpl from that preferences provider. rateUsConditionsTracker() exposes
 * the tracker through its interface, one instance per component. Components come only from
 * factory().create, which rejects a null dependencies object.
 */
package com.calbelor.core.rateus.di;

import android.app.Application;

import com.calbelor.core.rateus.preferences.RateUsPreferencesImpl;
import com.calbelor.core.rateus.preferences.RateUsPreferencesImpl_Factory;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.core.rateus.tracker.RateUsConditionsTrackerImpl;
import com.calbelor.core.rateus.tracker.RateUsConditionsTrackerImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCoreRateUsComponent implements CoreRateUsComponent {
  public Provider<Application> applicationProvider;

  public Provider<RateUsPreferencesImpl> rateUsPreferencesImplProvider;

  public Provider<RateUsConditionsTrackerImpl> rateUsConditionsTrackerImplProvider;

  private DaggerCoreRateUsComponent(CoreRateUsDependencies coreRateUsDepsParam) {
    initialize(coreRateUsDepsParam);
  }

  public static CoreRateUsComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final CoreRateUsDependencies coreRateUsDepsParam) {
    this.applicationProvider = new com_calbelor_core_rateus_di_CoreRateUsDependencies_application(coreRateUsDepsParam);

    // DoubleCheck keeps one preferences instance per component, created on first get.
    this.rateUsPreferencesImplProvider = DoubleCheck.provider(RateUsPreferencesImpl_Factory.create(applicationProvider));

    // Must follow the preferences assignment, whose current value is captured here. The raw
    // Provider cast passes the implementation-typed provider without a generic type check, which
    // is why the class suppresses rawtypes and unchecked warnings.
    this.rateUsConditionsTrackerImplProvider = DoubleCheck.provider(RateUsConditionsTrackerImpl_Factory.create((Provider) rateUsPreferencesImplProvider));
  }

  @Override
  public RateUsConditionsTracker rateUsConditionsTracker() {
    // The first call builds the tracker and, through its factory input, the preferences provider
    // it was wired with; later calls return the cached tracker.
    return rateUsConditionsTrackerImplProvider.get();
  }

  public static final class Factory implements CoreRateUsComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreRateUsComponent create(CoreRateUsDependencies coreRateUsDepsParam) {
      // Throws NullPointerException on a null dependencies object before any wiring happens.
      Preconditions.checkNotNull(coreRateUsDepsParam);
      return new DaggerCoreRateUsComponent(coreRateUsDepsParam);
    }
  }

  public static class com_calbelor_core_rateus_di_CoreRateUsDependencies_application implements Provider<Application> {
    public final CoreRateUsDependencies coreRateUsDependencies;

    public com_calbelor_core_rateus_di_CoreRateUsDependencies_application(CoreRateUsDependencies coreRateUsDependencies) {
      this.coreRateUsDependencies = coreRateUsDependencies;
    }

    @Override
    public Application get() {
      // Calls application() lazily on each get and throws NullPointerException if it returns null.
      return Preconditions.checkNotNullFromComponent(coreRateUsDependencies.application());
    }
  }
}
