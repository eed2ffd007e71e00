/*
 * Assembles the app-info screen's presenter from a FragmentModule and an AppComponent, which the
 * nested Builder collects and checks first. Each getProvidePresenter call builds a new
 * AppInfoRouter and AppInfoInteractor and passes them, with build info from the AppComponent, into
 * a new AppInfoPresenter, and nothing is kept between calls.
 */
package cyvatix.profile.old.screen.appinfo;

import android.app.Application;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.utils.AppBuildInfo;

@SuppressWarnings("ALL")
public final class DaggerAppInfoComponent implements AppInfoComponent {
  /**
   * Every value read from this component goes through checkNotNullFromComponent, so a null return
   * fails with NullPointerException at the read.
   */
  public final AppComponent appComponent;

  public final FragmentModule fragmentModule;

  private DaggerAppInfoComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static AppInfoComponent.Builder builder() {
    return new Builder();
  }

  public final AppInfoRouter appInfoRouter() {
    // The activity provider comes from the fragment module and the router from the AppComponent.
    return new AppInfoRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  public final AppInfoInteractor appInfoInteractor() {
    return new AppInfoInteractor(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  @Override
  public AppInfoPresenter getProvidePresenter() {
    return new AppInfoPresenter(appInfoRouter(), appInfoInteractor(), Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
  }

  public static final class Builder implements AppInfoComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public AppInfoComponent build() {
      // Setters may run in any order, but both must have run. A missing input raises
      // IllegalStateException naming its class, while a null passed to a setter already failed
      // there with NullPointerException.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerAppInfoComponent(fragmentModule, appComponent);
    }
  }
}
