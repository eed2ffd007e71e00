/*
 * Builds the information screen's presenter from three inputs that the nested Builder collects: an
 * AppComponent, a ViewModule and a ProfileModule. Each getPresenter call creates a new
 * InformationRouter from the ViewModule's activity provider, the ProfileModule's profile screen,
 * and the AppComponent's build info, app router and license URL provider. That router goes, with
 * the device data provider, into a new InformationPresenter. No instance is kept, so two calls
 * yield two independent presenters.
 */
package cyvatix.profile.old.screen.information;

import cyvatix.common.navigation.AppRouter;
import cyvatix.profile.old.dependency.ProfileModule;
import cyvatix.profile.old.dependency.ProfileModule_ProvideProfileScreenFactory;
import cyvatix.profile.old.router.ProfileScreenRouter;

import dagger.internal.Preconditions;

import ru.cyvatix.api.LicenseUrlProvider;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

@SuppressWarnings("ALL")
public final class DaggerInformationComponent implements InformationComponent {
  public final AppComponent appComponent;

  public final ViewModule viewModule;

  public final ProfileModule profileModule;

  private DaggerInformationComponent(ViewModule viewModuleParam, ProfileModule profileModuleParam,
      AppComponent appComponentParam) {
    this.viewModule = viewModuleParam;
    this.appComponent = appComponentParam;
    this.profileModule = profileModuleParam;
  }

  public static InformationComponent.Builder builder() {
    return new Builder();
  }

  public final InformationRouter informationRouter() {
    // Arguments follow the InformationRouter constructor's order. Each AppComponent value is
    // null-checked as it is read, so a null fails here before the router exists.
    return new InformationRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()), ProfileModule_ProvideProfileScreenFactory.provideProfileScreen(profileModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()), Preconditions.checkNotNullFromComponent(appComponent.licenseUrlProvider()));
  }

  @Override
  public InformationPresenter getPresenter() {
    // The router is built first, then the device data provider is read and checked.
    return new InformationPresenter(informationRouter(), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()));
  }

  public static final class Builder implements InformationComponent.Builder {
    public AppComponent appComponent;

    public ViewModule viewModule;

    public ProfileModule profileModule;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder viewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    @Override
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Override
    public InformationComponent build() {
      // All three inputs are required. Setters can be called in any order, but build throws
      // IllegalStateException if one was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      Preconditions.checkBuilderRequirement(profileModule, ProfileModule.class);
      return new DaggerInformationComponent(viewModule, profileModule, appComponent);
    }
  }
}
