/*
 * Builds the flag settings screen's ViewModel factory from a FlagrSettingsDependencies object. The
 * constructor runs initialize once, wiring a chain of Providers: storage feeds the flags
 * repository, the repository feeds four use cases, the app router feeds a screen router, and all
 * five feed FlagrSettingsViewModel. getViewModelFactory exposes that last provider through a
 * one-entry map keyed by FlagrSettingsViewModel.class. The two dependency adapters ask
 * FlagrSettingsDependencies for storage and router only when their get() runs, not when the
 * component is created.
 */
package cyvatix.common.flagr.settings.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cyvatix.common.di.android.viewmodel.ViewModelFactory;
import cyvatix.common.flagr.domain.storage.FlagrStorage;
import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl;
import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl_Factory;
import cyvatix.common.flagr.settings.domain.usecase.ClearFlags;
import cyvatix.common.flagr.settings.domain.usecase.ClearFlags_Factory;
import cyvatix.common.flagr.settings.domain.usecase.GetSortedFlagrFlags;
import cyvatix.common.flagr.settings.domain.usecase.GetSortedFlagrFlags_Factory;
import cyvatix.common.flagr.settings.domain.usecase.RemoveFlag;
import cyvatix.common.flagr.settings.domain.usecase.RemoveFlag_Factory;
import cyvatix.common.flagr.settings.domain.usecase.UpdateFlag;
import cyvatix.common.flagr.settings.domain.usecase.UpdateFlag_Factory;
import cyvatix.common.flagr.settings.presentation.flags.FlagrSettingsRouter;
import cyvatix.common.flagr.settings.presentation.flags.FlagrSettingsRouter_Factory;
import cyvatix.common.flagr.settings.presentation.flags.FlagrSettingsViewModel;
import cyvatix.common.flagr.settings.presentation.flags.FlagrSettingsViewModel_Factory;
import cyvatix.common.navigation.AppRouter;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerFlagrSettingsComponent implements FlagrSettingsComponent {
  public Provider<FlagrStorage> flagrStorageProvider;

  /**
   * One provider handed to all four use-case factories, so they share the same way of obtaining
   * the repository.
   */
  public Provider<FlagsRepositoryImpl> flagsRepositoryImplProvider;

  public Provider<GetSortedFlagrFlags> getSortedFlagrFlagsProvider;

  public Provider<UpdateFlag> updateFlagProvider;

  public Provider<RemoveFlag> removeFlagProvider;

  public Provider<ClearFlags> clearFlagsProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<FlagrSettingsRouter> flagrSettingsRouterProvider;

  /**
   * Top of the graph and the only provider reachable from outside this class, through the
   * view-model map.
   */
  public Provider<FlagrSettingsViewModel> flagrSettingsViewModelProvider;

  private DaggerFlagrSettingsComponent(FlagrSettingsDependencies flagrSettingsDependenciesParam) {
    initialize(flagrSettingsDependenciesParam);
  }

  public static FlagrSettingsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Returns an immutable map with exactly one entry; the raw Provider cast is needed because
   * Provider<FlagrSettingsViewModel> is not a subtype of Provider<ViewModel> under Java generics.
   */
  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(FlagrSettingsViewModel.class, (Provider) flagrSettingsViewModelProvider);
  }

  /**
   * Creates a new ViewModelFactory on every call, but each one wraps the same
   * flagrSettingsViewModelProvider.
   */
  public final ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Assignment order matters: each factory captures the provider fields already set, so moving a
   * line above the one that sets its input would capture null. For example,
   * getSortedFlagrFlagsProvider must follow flagsRepositoryImplProvider, and the view-model
   * provider must come last because it takes five earlier providers.
   */
  public final void initialize(final FlagrSettingsDependencies flagrSettingsDependenciesParam) {
    // Adapter that forwards to flagrSettingsDependenciesParam.flagrStorage() each time get() is
    // called, rather than reading storage now.
    this.flagrStorageProvider = new cyvatix_common_flagr_settings_di_FlagrSettingsDependencies_flagrStorage(flagrSettingsDependenciesParam);
    this.flagsRepositoryImplProvider = FlagsRepositoryImpl_Factory.create(flagrStorageProvider);
    this.getSortedFlagrFlagsProvider = GetSortedFlagrFlags_Factory.create(flagsRepositoryImplProvider);
    this.updateFlagProvider = UpdateFlag_Factory.create(flagsRepositoryImplProvider);
    this.removeFlagProvider = RemoveFlag_Factory.create(flagsRepositoryImplProvider);
    this.clearFlagsProvider = ClearFlags_Factory.create(flagsRepositoryImplProvider);
    this.appRouterProvider = new cyvatix_common_flagr_settings_di_FlagrSettingsDependencies_appRouter(flagrSettingsDependenciesParam);
    this.flagrSettingsRouterProvider = FlagrSettingsRouter_Factory.create(appRouterProvider);
    this.flagrSettingsViewModelProvider = FlagrSettingsViewModel_Factory.create(getSortedFlagrFlagsProvider, updateFlagProvider, removeFlagProvider, clearFlagsProvider, flagrSettingsRouterProvider);
  }

  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    return viewModelFactory();
  }

  public static final class Factory implements FlagrSettingsComponent.Factory {
    private Factory() {}

    @Override
    public FlagrSettingsComponent create(FlagrSettingsDependencies flagrSettingsDependenciesParam) {
      // A null dependencies object fails here with a NullPointerException instead of later inside
      // a provider's get().
      Preconditions.checkNotNull(flagrSettingsDependenciesParam);
      return new DaggerFlagrSettingsComponent(flagrSettingsDependenciesParam);
    }
  }

  /**
   * Bridges the dependencies interface to the Provider type the router factory expects; get()
   * re-queries appRouter() on every call.
   */
  public static class cyvatix_common_flagr_settings_di_FlagrSettingsDependencies_appRouter implements Provider<AppRouter> {
    public final FlagrSettingsDependencies flagrSettingsDependencies;

    public cyvatix_common_flagr_settings_di_FlagrSettingsDependencies_appRouter(FlagrSettingsDependencies flagrSettingsDependencies) {
      this.flagrSettingsDependencies = flagrSettingsDependencies;
    }

    @Override
    public AppRouter get() {
      // A null AppRouter from the dependencies becomes a NullPointerException at this point rather
      // than being handed to the router.
      return Preconditions.checkNotNullFromComponent(flagrSettingsDependencies.appRouter());
    }
  }

  /**
   * Same adapter shape for storage; null from flagrStorage() surfaces as a NullPointerException at
   * get() time, not when the component is created.
   */
  public static class cyvatix_common_flagr_settings_di_FlagrSettingsDependencies_flagrStorage implements Provider<FlagrStorage> {
    public final FlagrSettingsDependencies flagrSettingsDependencies;

    public cyvatix_common_flagr_settings_di_FlagrSettingsDependencies_flagrStorage(FlagrSettingsDependencies flagrSettingsDependencies) {
      this.flagrSettingsDependencies = flagrSettingsDependencies;
    }

    @Override
    public FlagrStorage get() {
      return Preconditions.checkNotNullFromComponent(flagrSettingsDependencies.flagrStorage());
    }
  }
}
