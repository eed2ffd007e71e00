/*
 * Dagger component for the root search form feature that takes all its inputs from one
 * RootSearchFormFeatureDependencies object. The nested Factory is the only way in: it rejects null
 * dependencies and calls the private constructor, which runs initialize. initialize wraps each
 * needed dependency accessor in a small Provider adapter and feeds those adapters into a memoized
 * presenter provider. presenter() then hands out that single presenter, while buildInfo() reads
 * straight from the dependencies on every call.
 */
package com.calbelor.ui.screen.searchform.root;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceTracker;

import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRootSearchFormFeatureComponent implements RootSearchFormFeatureComponent {
  /**
   * Kept so buildInfo() can reach the dependencies after construction; the adapters hold their own
   * reference to the same object.
   */
  public final RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies;

  public Provider<AppRouter> appRouterProvider;

  public Provider<PerformanceTracker> performanceTrackerProvider;

  public Provider<SearchPreferences> searchPreferencesProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<RootSearchFormPresenter> rootSearchFormPresenterProvider;

  private DaggerRootSearchFormFeatureComponent(
      RootSearchFormFeatureDependencies rootSearchFormFeatureDependenciesParam) {
    this.rootSearchFormFeatureDependencies = rootSearchFormFeatureDependenciesParam;
    // The provider fields stay null until this runs, so nothing may call presenter() before the
    // constructor returns.
    initialize(rootSearchFormFeatureDependenciesParam);
  }

  public static RootSearchFormFeatureComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final RootSearchFormFeatureDependencies rootSearchFormFeatureDependenciesParam) {
    // The four adapters must be assigned before the presenter line, because create() captures
    // these field values as they are at that moment and would keep nulls if the order were
    // swapped.
    this.appRouterProvider = new com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_appRouter(rootSearchFormFeatureDependenciesParam);
    this.performanceTrackerProvider = new com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_performanceTracker(rootSearchFormFeatureDependenciesParam);
    this.searchPreferencesProvider = new com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_searchPreferences(rootSearchFormFeatureDependenciesParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_searchRepository(rootSearchFormFeatureDependenciesParam);
    // DoubleCheck makes the presenter lazy and memoized, so the first presenter() call builds it
    // and every later call on the same component returns that same instance.
    this.rootSearchFormPresenterProvider = DoubleCheck.provider(RootSearchFormPresenter_Factory.create(appRouterProvider, performanceTrackerProvider, searchPreferencesProvider, searchRepositoryProvider));
  }

  @Override
  public BuildInfo buildInfo() {
    // Not memoized: each call asks the dependencies again and throws NullPointerException if they
    // return null.
    return Preconditions.checkNotNullFromComponent(rootSearchFormFeatureDependencies.buildInfo());
  }

  @Override
  public RootSearchFormPresenter presenter() {
    return rootSearchFormPresenterProvider.get();
  }

  /**
   * Private constructor, so instances come only from factory().
   */
  public static final class Factory implements RootSearchFormFeatureComponent.Factory {
    private Factory() {
    }

    @Override
    public RootSearchFormFeatureComponent create(
        RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies) {
      // Fails fast on null, so the component never holds null dependencies that the adapters would
      // later dereference.
      Preconditions.checkNotNull(rootSearchFormFeatureDependencies);
      return new DaggerRootSearchFormFeatureComponent(rootSearchFormFeatureDependencies);
    }
  }

  /**
   * The four adapters all work the same way: on every get() they call the matching accessor on the
   * dependencies and throw NullPointerException if it returns null, with no caching of their own.
   */
  public static class com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_appRouter(RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies) {
      this.rootSearchFormFeatureDependencies = rootSearchFormFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(rootSearchFormFeatureDependencies.appRouter());
    }
  }

  public static class com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_performanceTracker implements Provider<PerformanceTracker> {
    public final RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_performanceTracker(
        RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies) {
      this.rootSearchFormFeatureDependencies = rootSearchFormFeatureDependencies;
    }

    @Override
    public PerformanceTracker get() {
      return Preconditions.checkNotNullFromComponent(rootSearchFormFeatureDependencies.performanceTracker());
    }
  }

  public static class com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_searchPreferences implements Provider<SearchPreferences> {
    public final RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_searchPreferences(
        RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies) {
      this.rootSearchFormFeatureDependencies = rootSearchFormFeatureDependencies;
    }

    @Override
    public SearchPreferences get() {
      return Preconditions.checkNotNullFromComponent(rootSearchFormFeatureDependencies.searchPreferences());
    }
  }

  public static class com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_searchRepository implements Provider<SearchRepository> {
    public final RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_searchRepository(
        RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies) {
      this.rootSearchFormFeatureDependencies = rootSearchFormFeatureDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(rootSearchFormFeatureDependencies.searchRepository());
    }
  }
}
