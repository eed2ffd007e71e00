/*
 * Assembles the profile home screen's presenter and its collaborators from three inputs. An
 * AppComponent supplies shared app-wide objects, a ViewModule supplies the main activity provider,
 * and a ProfileModule supplies the profile screen. Callers must go through builder(), set all
 * three inputs and call build(); the component then creates every interactor, router and
 * repository directly inside small factory methods. None of those methods caches its result, so
 * each call to getProfileMainViewPresenter builds a fresh object graph, while objects taken from
 * AppComponent are whatever that component returns.
 */
package cyvatix.profile.old.dependency;

import cyvatix.profile.old.interactor.ProfileHomeScreenInteractor;
import cyvatix.profile.old.presenter.ProfileHomeScreenPresenter;
import cyvatix.profile.old.router.ProfileHomeScreenRouter;
import cyvatix.profile.old.router.ProfileRouter;
import cyvatix.profile.old.screen.faq.FaqInteractor;
import cyvatix.profile.old.screen.faq.FaqRouter;
import cyvatix.profile.old.support.ProfileSupportContactsInteractor;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.faq.FaqRepository;
import ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor;
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor;
import ru.cyvatix.utils.AppBuildInfo;

public final class DaggerProfileHomeScreenComponent implements ProfileHomeScreenComponent {
  public final AppComponent appComponent;

  public final ProfileModule profileModule;

  public final ViewModule viewModule;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that none
   * of the three inputs is missing.
   */
  private DaggerProfileHomeScreenComponent(ViewModule viewModuleParam,
      ProfileModule profileModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
    this.profileModule = profileModuleParam;
  }

  public static ProfileHomeScreenComponent.Builder builder() {
    return new DaggerProfileHomeScreenComponent.Builder();
  }

  public final ProfileHomeScreenInteractor profileHomeScreenInteractor() {
    // Every value taken from AppComponent is wrapped in checkNotNullFromComponent, which throws
    // NullPointerException if that component returns null instead of letting the null reach the
    // constructor.
    return new ProfileHomeScreenInteractor(Preconditions.checkNotNullFromComponent(appComponent.documentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.profileStorage()), Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()), Preconditions.checkNotNullFromComponent(appComponent.commonDocumentsInteractor()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  public final ProfileHomeScreenRouter profileHomeScreenRouter() {
    // The main activity provider is requested from viewModule separately for this router, for
    // profileRouter and for faqRouter, so the three routers receive what three separate module
    // calls return.
    return new ProfileHomeScreenRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()), Preconditions.checkNotNullFromComponent(appComponent.authRouter()));
  }

  public final ProfileRouter profileRouter() {
    return new ProfileRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()), Preconditions.checkNotNullFromComponent(appComponent.authRouter()), Preconditions.checkNotNullFromComponent(appComponent.emailComposer()));
  }

  public final DocumentsStatisticsInteractor documentsStatisticsInteractor() {
    return new DocumentsStatisticsInteractor(Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()));
  }

  public final SupportContactsInteractor supportContactsInteractor() {
    return new SupportContactsInteractor(Preconditions.checkNotNullFromComponent(appComponent.getSupportRepository()), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()));
  }

  public final ProfileSupportContactsInteractor profileSupportContactsInteractor() {
    // Builds its own SupportContactsInteractor through supportContactsInteractor() instead of
    // reusing one, so each profile support interactor gets a private instance.
    return new ProfileSupportContactsInteractor(supportContactsInteractor(), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
  }

  public final FaqRouter faqRouter() {
    return new FaqRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()), Preconditions.checkNotNullFromComponent(appComponent.emailComposer()));
  }

  public final FaqRepository faqRepository() {
    return new FaqRepository(Preconditions.checkNotNullFromComponent(appComponent.cyvatixDbManager()), Preconditions.checkNotNullFromComponent(appComponent.mobileInfoService()));
  }

  public final FaqInteractor faqInteractor() {
    // Follows the same pattern as the support interactor: faqRepository() is called here, so each
    // FAQ interactor owns a new repository.
    return new FaqInteractor(faqRepository(), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), Preconditions.checkNotNullFromComponent(appComponent.userIdentificationPrefs()));
  }

  @Override
  public ProfileHomeScreenPresenter getProfileMainViewPresenter() {
    // Each call builds a new presenter and, through the helper methods, new interactors and
    // routers. The argument order must match the presenter constructor, with the profile screen
    // taken from profileModule.
    return new ProfileHomeScreenPresenter(profileHomeScreenInteractor(), profileHomeScreenRouter(), Preconditions.checkNotNullFromComponent(appComponent.loginInteractor()), profileRouter(), documentsStatisticsInteractor(), Preconditions.checkNotNullFromComponent(appComponent.loginStatsInteractor()), profileSupportContactsInteractor(), faqRouter(), Preconditions.checkNotNullFromComponent(appComponent.performanceTracker()), ProfileModule_ProvideProfileScreenFactory.provideProfileScreen(profileModule), faqInteractor());
  }

  @Override
  public AppBuildInfo getBuildInfo() {
    return Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo());
  }

  /**
   * Collects the three required inputs. The interface methods and the set methods store into the
   * same fields, so either style can be used and the last value set wins.
   */
  public static final class Builder implements ProfileHomeScreenComponent.Builder {
    public AppComponent appComponent;

    public ProfileModule profileModule;

    public ViewModule viewModule;

    private Builder() {
    }

    @Override
    public ProfileHomeScreenComponent.Builder appComponent(AppComponent component) {
      setAppComponent(component);
      return this;
    }

    @Override
    public ProfileHomeScreenComponent.Builder profileModule(ProfileModule module) {
      setProfileModule(module);
      return this;
    }

    @Override
    public ProfileHomeScreenComponent.Builder viewModule(ViewModule module) {
      setViewModule(module);
      return this;
    }

    public DaggerProfileHomeScreenComponent.Builder setAppComponent(AppComponent appComponent) {
      // Rejects null at once, so a null dependency fails where it is set rather than later inside
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerProfileHomeScreenComponent.Builder setViewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public DaggerProfileHomeScreenComponent.Builder setProfileModule(
        ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Override
    public ProfileHomeScreenComponent build() {
      // Each check throws IllegalStateException naming the type if its setter was never called, so
      // forgetting any of the three inputs fails here instead of on the first presenter request.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      Preconditions.checkBuilderRequirement(profileModule, ProfileModule.class);
      return new DaggerProfileHomeScreenComponent(viewModule, profileModule, appComponent);
    }
  }
}
