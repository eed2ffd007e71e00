/*
 * Builds RateUsConditionsTrackerImpl objects for Dagger: get() takes a RateUsPreferences from the
 * held provider on every call and hands it to newInstance, which calls the constructor. Nothing is
 * cached here, so each get() returns a new tracker.
 */
package com.calbelor.core.rateus.tracker;

import com.calbelor.core.rateus.preferences.RateUsPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateUsConditionsTrackerImpl_Factory implements Factory<RateUsConditionsTrackerImpl> {
    /**
     * Read once per get(), so whether trackers share one preferences object depends on how this
     * provider is scoped.
     */
    public final Provider<RateUsPreferences> rateUsPreferencesProvider;

    public RateUsConditionsTrackerImpl_Factory(Provider<RateUsPreferences> provider) {
        this.rateUsPreferencesProvider = provider;
    }

    @Override
    public RateUsConditionsTrackerImpl get() {
        return newInstance(this.rateUsPreferencesProvider.get());
    }

    public static RateUsConditionsTrackerImpl_Factory create(Provider<RateUsPreferences> provider) {
        return new RateUsConditionsTrackerImpl_Factory(provider);
    }

    public static RateUsConditionsTrackerImpl newInstance(RateUsPreferences rateUsPreferences) {
        return new RateUsConditionsTrackerImpl(rateUsPreferences);
    }
}
