/*
 * Builds ProfilePreferencesImpl for the dependency graph from Application and BuildInfo providers.
 * Each get() makes a new instance, and nothing is cached here.
 */
package com.calbelor.core.profile.preferences;

import android.app.Application;

import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProfilePreferencesImpl_Factory implements Factory<ProfilePreferencesImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  public ProfilePreferencesImpl_Factory(Provider<Application> applicationProvider,
      Provider<BuildInfo> buildInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public ProfilePreferencesImpl get() {
    // Both providers are read at the time of the call.
    return newInstance(applicationProvider.get(), buildInfoProvider.get());
  }

  public static ProfilePreferencesImpl_Factory create(Provider<Application> applicationProvider,
      Provider<BuildInfo> buildInfoProvider) {
    return new ProfilePreferencesImpl_Factory(applicationProvider, buildInfoProvider);
  }

  /**
   * Uses the secondary constructor, so each instance opens the preferences file named after the
   * package.
   */
  public static ProfilePreferencesImpl newInstance(Application application, BuildInfo buildInfo) {
    return new ProfilePreferencesImpl(application, buildInfo);
  }
}
