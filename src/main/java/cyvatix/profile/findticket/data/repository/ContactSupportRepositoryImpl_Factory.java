/*
 * Assembles ContactSupportRepositoryImpl from five dependencies: the Android Application,
 * AppBuildInfo, a DeviceDataProvider, an EventTagFormatDataSource and a UseDeskService. Each
 * dependency is held as a provider and resolved only when get() runs, then all five values pass to
 * newInstance, which calls the constructor. create builds the factory from the five providers in
 * the same order as the constructor, and newInstance builds the repository directly from resolved
 * values.
 */
package cyvatix.profile.findticket.data.repository;

import android.app.Application;

import cyvatix.profile.findticket.data.datasource.EventTagFormatDataSource;
import cyvatix.profile.findticket.data.service.UseDeskService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

public final class ContactSupportRepositoryImpl_Factory
    implements Factory<ContactSupportRepositoryImpl> {
  /**
   * The five provider fields are fixed at construction and read only inside get(); they stay
   * public and final, so they can be read but never reassigned.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<EventTagFormatDataSource> tagFormatDataSourceProvider;

  public final Provider<UseDeskService> useDeskServiceProvider;

  public ContactSupportRepositoryImpl_Factory(Provider<Application> applicationProvider,
      Provider<AppBuildInfo> buildInfoProvider, Provider<DeviceDataProvider> deviceDataProvider,
      Provider<EventTagFormatDataSource> tagFormatDataSourceProvider,
      Provider<UseDeskService> useDeskServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.tagFormatDataSourceProvider = tagFormatDataSourceProvider;
    this.useDeskServiceProvider = useDeskServiceProvider;
  }

  @Override
  public ContactSupportRepositoryImpl get() {
    // The providers are resolved left to right, Application first and UseDesk service last, so a
    // provider that fails stops the call before any later provider is queried. All five are
    // fetched again on every call, and a new repository is constructed each time.
    return newInstance(applicationProvider.get(), buildInfoProvider.get(),
        deviceDataProvider.get(), tagFormatDataSourceProvider.get(), useDeskServiceProvider.get());
  }

  public static ContactSupportRepositoryImpl_Factory create(
      Provider<Application> applicationProvider, Provider<AppBuildInfo> buildInfoProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<EventTagFormatDataSource> tagFormatDataSourceProvider,
      Provider<UseDeskService> useDeskServiceProvider) {
    return new ContactSupportRepositoryImpl_Factory(applicationProvider, buildInfoProvider, deviceDataProvider, tagFormatDataSourceProvider, useDeskServiceProvider);
  }

  /**
   * The argument order here must match the constructor's parameter order, since values are
   * forwarded positionally.
   */
  public static ContactSupportRepositoryImpl newInstance(Application application,
      AppBuildInfo buildInfo, DeviceDataProvider deviceDataProvider,
      EventTagFormatDataSource tagFormatDataSource, UseDeskService useDeskService) {
    return new ContactSupportRepositoryImpl(application, buildInfo, deviceDataProvider, tagFormatDataSource, useDeskService);
  }
}
