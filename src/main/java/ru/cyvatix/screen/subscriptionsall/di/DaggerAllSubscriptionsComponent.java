/*
 * Assembles the dependencies for the all-subscriptions screen from an app-level component and a
 * fragment module. The nested Builder must receive both before build() succeeds; it then passes
 * them to the private constructor, which keeps them for later lookups. Each call to
 * getAllSubscriptionsPresenter creates a new presenter wired with a new router, so nothing is
 * cached between calls. The interactor, performance tracker, string provider and both routers come
 * from appComponent, and the main activity provider comes from fragmentModule.
 */
package ru.cyvatix.screen.subscriptionsall.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceTracker;
import cyvatix.profile.auth.api.AuthRouter;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsInteractor;
import ru.cyvatix.screen.subscriptionsall.view.AllSubscriptionsPresenter;
import ru.cyvatix.screen.subscriptionsall.view.AllSubscriptionsRouter;

public final class DaggerAllSubscriptionsComponent implements AllSubscriptionsComponent {
  public final FragmentModule fragmentModule;
  public final AppComponent appComponent;
  private DaggerAllSubscriptionsComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }
  public static AllSubscriptionsComponent.Builder builder() {
    return new Builder() ;
  }
  /**
   * Implements the component's builder interface and also exposes setter-style methods; both paths
   * store the same two fields.
   */
  public static final class Builder implements AllSubscriptionsComponent.Builder {
    public AppComponent appComponent;
    public FragmentModule fragmentModule;
    private Builder() {
    }
    @Override
    public AllSubscriptionsComponent.Builder appComponent(AppComponent appComponent) {
      // Delegates to the setter so that a null argument fails here, at the call site, rather than
      // later in build().
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public AllSubscriptionsComponent.Builder fragmentModule(FragmentModule fragmentModule) {
      this.setFragmentModule(fragmentModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setFragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Returns an instance of {@link AllSubscriptionsComponent} built from the parameters previously set.
     *
     * @exception IllegalStateException if {@link AppComponent} or {@link FragmentModule} has not been set
     */

    @Override
    public AllSubscriptionsComponent build() {
      // appComponent is checked first, so if neither value was set the failure names AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      // Arguments are passed in the private constructor's order, fragment module first, not the
      // order the fields are declared.
      return new DaggerAllSubscriptionsComponent(fragmentModule, appComponent);
    }
  }

  @Override
  public AllSubscriptionsPresenter getAllSubscriptionsPresenter() {
    // Each value from appComponent goes through checkNotNullFromComponent, so a null from the
    // parent component throws instead of reaching the presenter.
    return new AllSubscriptionsPresenter(Preconditions.checkNotNullFromComponent(appComponent.getAllSubscriptionsInteractor()), Preconditions.checkNotNullFromComponent(appComponent.performanceTracker()), allSubscriptionsRouter(), Preconditions.checkNotNullFromComponent(appComponent.stringProvider()));
  }

  /**
   * Builds a fresh router on every call, with the main activity provider taken from fragmentModule
   * and the app and auth routers taken from appComponent.
   */
  public final AllSubscriptionsRouter allSubscriptionsRouter() {
    return new AllSubscriptionsRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()), Preconditions.checkNotNullFromComponent(appComponent.authRouter()));
  }
}
