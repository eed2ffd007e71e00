/*
 * Turns a BaseAnalyticsModule and two providers into an AbTestLocalConfig source. The constructor
 * and create only store them, so nothing is resolved until get(). Each get() resolves the
 * Application first and the BuildInfo second, then passes both to the static
 * provideAbTestLocalConfig, which calls the module. No config is kept here, so every get() reaches
 * the module again.
 */
package com.calbelor.analytics.di;

import android.app.Application;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.abtests.AbTestLocalConfig;

/**
 * Dagger factory that asks BaseAnalyticsModule.provideAbTestLocalConfig for a AbTestLocalConfig, reading its inputs from their providers on each get().
 */
public final class BaseAnalyticsModule_ProvideAbTestLocalConfigFactory implements Factory<AbTestLocalConfig> {
  private final BaseAnalyticsModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<BuildInfo> buildInfoProvider;

  public BaseAnalyticsModule_ProvideAbTestLocalConfigFactory(BaseAnalyticsModule module, Provider<Application> applicationProvider, Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public AbTestLocalConfig get() {
    return provideAbTestLocalConfig(module, applicationProvider.get(), buildInfoProvider.get());
  }

  public static BaseAnalyticsModule_ProvideAbTestLocalConfigFactory create(BaseAnalyticsModule module, Provider<Application> applicationProvider, Provider<BuildInfo> buildInfoProvider) {
    return new BaseAnalyticsModule_ProvideAbTestLocalConfigFactory(module, applicationProvider, buildInfoProvider);
  }

  public static AbTestLocalConfig provideAbTestLocalConfig(BaseAnalyticsModule instance, Application application, BuildInfo buildInfo) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // caller of this factory never receives a null config.
    return Preconditions.checkNotNullFromProvides(instance.provideAbTestLocalConfig(application, buildInfo));
  }
}
