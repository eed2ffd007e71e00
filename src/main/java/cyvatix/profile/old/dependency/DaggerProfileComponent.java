/*
 * Implements ProfileComponent for the old profile screen by building each ProfileHeaderPresenter
 * by hand. Its parts are an AppComponent and a ViewModule, supplied through the Builder. Each
 * presenter request creates a new presenter and a new ProfileRouter. The app-level dependencies
 * are fetched from AppComponent and null-checked as they are taken. The Builder refuses to build
 * unless both parts were given.
 */
package cyvatix.profile.old.dependency;

import cyvatix.profile.old.presenter.ProfileHeaderPresenter;
import cyvatix.profile.old.router.ProfileRouter;
import dagger.internal.Preconditions;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;

public final class DaggerProfileComponent implements ProfileComponent {
  private final AppComponent appComponent;

  private final ViewModule viewModule;

  private DaggerProfileComponent(ViewModule viewModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static ProfileComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each presenter gets its own router. The router's activity provider comes from the
   * ViewModule passed at build time.
   */
  private ProfileRouter profileRouter() {
    return new ProfileRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()), Preconditions.checkNotNullFromComponent(appComponent.authRouter()), Preconditions.checkNotNullFromComponent(appComponent.emailComposer()));
  }

  @Override
  public ProfileHeaderPresenter getProfileHeaderPresenter() {
    // Every AppComponent getter is null-checked as it is read, so a missing binding fails here
    // with an exception rather than later inside the presenter.
    return new ProfileHeaderPresenter(Preconditions.checkNotNullFromComponent(appComponent.profileStorage()), Preconditions.checkNotNullFromComponent(appComponent.loginStatsInteractor()), Preconditions.checkNotNullFromComponent(appComponent.loginInteractor()), Preconditions.checkNotNullFromComponent(appComponent.profileInteractor()), profileRouter(), Preconditions.checkNotNullFromComponent(appComponent.socialNetworksLocator()));
  }

  private static final class Builder implements ProfileComponent.Builder {
    private AppComponent appComponent;

    private ViewModule viewModule;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once, so a missing part is reported at the call that passed it.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder viewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    @Override
    public ProfileComponent build() {
      // Both setters must have been called first; otherwise build throws, naming the missing type.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      return new DaggerProfileComponent(viewModule, appComponent);
    }
  }
}
