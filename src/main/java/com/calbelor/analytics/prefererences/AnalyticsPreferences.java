/*
 * Binds each persisted analytics fact to a typed value over one key-value store. The Application
 * constructor opens a private SharedPreferences file, wraps it in a PreferenceDelegate and hands
 * it to the KeyValueDelegate constructor. That constructor creates every value on that same
 * delegate. Other code can use the KeyValueDelegate constructor to back the same keys with a
 * different store.
 */
package com.calbelor.analytics.prefererences;

import android.app.Application;
import android.content.Context;

import com.calbelor.analytics.prefererences.values.AppTypeValue;
import com.calbelor.analytics.prefererences.values.LocalDateTimeValue;
import com.calbelor.analytics.prefererences.values.LongValue;

import io.pritavia.typedvalue.KeyValueDelegate;
import io.pritavia.typedvalue.common.BoolValue;
import io.pritavia.typedvalue.common.StringValue;
import io.pritavia.typedvalue.delegate.PreferenceDelegate;

/**
 * Analytics facts kept across launches: first launch and first session, the current session start,
 * whether the install was reported, the app build and type, and the A/B group of the last search.
 * Written in Java so that callers may read each value both as a property and through its getter.
 */
public class AnalyticsPreferences {

    /**
     * Values already stored stay under this file name, so renaming it leaves them behind. For
     * example, first_launch would then read as its default, true, again.
     */
    private static final String PREFERENCES_NAME = "calbelor_analytics_preferences";

    private final BoolValue firstLaunch;
    private final LocalDateTimeValue firstSessionDate;
    private final LongValue sessionStartMillis;
    private final BoolValue installTracked;
    private final StringValue appBuildType;
    private final AppTypeValue appType;
    private final BoolValue locationRequested;
    private final StringValue abGroup;
    private final StringValue abName;

    public AnalyticsPreferences(Application application) {
        this(new PreferenceDelegate(application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)));
    }

    public AnalyticsPreferences(KeyValueDelegate delegate) {
        // The keys are the stored names and the third arguments are their defaults. first_launch
        // starts true, install_tracked and location_requested start false, the three strings start
        // empty, and session_start_millis starts at 0.
        firstLaunch = new BoolValue(delegate, "first_launch", true);
        // Unlike the other values, this one has no default argument, so callers must handle a null
        // date.
        firstSessionDate = new LocalDateTimeValue(delegate, "first_session_date");
        sessionStartMillis = new LongValue(delegate, "session_start_millis", 0L);
        installTracked = new BoolValue(delegate, "install_tracked", false);
        appBuildType = new StringValue(delegate, "app_build_type", "");
        appType = new AppTypeValue(delegate, "app_type");
        locationRequested = new BoolValue(delegate, "location_requested", false);
        abGroup = new StringValue(delegate, "ab_group", "");
        abName = new StringValue(delegate, "ab_name", "");
    }

    public BoolValue getFirstLaunch() {
        return firstLaunch;
    }

    public LocalDateTimeValue getFirstSessionDate() {
        return firstSessionDate;
    }

    public LongValue getSessionStartMillis() {
        return sessionStartMillis;
    }

    public BoolValue getInstallTracked() {
        return installTracked;
    }

    public StringValue getAppBuildType() {
        return appBuildType;
    }

    public AppTypeValue getAppType() {
        return appType;
    }

    public BoolValue getLocationRequested() {
        return locationRequested;
    }

    public StringValue getAbGroup() {
        return abGroup;
    }

    public StringValue getAbName() {
        return abName;
    }
}
