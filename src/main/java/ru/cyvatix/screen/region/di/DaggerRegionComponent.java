/*
 * Wires the region screen's object graph from an outside RegionDependencies object. Factory.create
 * rejects a null RegionDependencies, then initialize builds a chain of providers. The region
 * repository feeds the region use cases, and small adapter classes pull outside services from
 * RegionDependencies. Together they feed the RegionViewModel provider. getViewModelFactory exposes
 * that provider through a ViewModelFactory keyed by RegionViewModel.class, and only the repository
 * provider is wrapped in DoubleCheck to share one instance.
 */
package ru.cyvatix.screen.region.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cyvatix.common.di.android.viewmodel.ViewModelFactory;
import cyvatix.common.locale.LocaleRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.cyvatix.db.PersistentCacheInvalidator;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.region.data.repository.RegionRepositoryImpl_Factory;
import ru.cyvatix.screen.region.domain.repository.RegionRepository;
import ru.cyvatix.screen.region.domain.usecase.GetAvailableRegionsUseCase;
import ru.cyvatix.screen.region.domain.usecase.GetAvailableRegionsUseCase_Factory;
import ru.cyvatix.screen.region.domain.usecase.GetCurrentRegionUseCase;
import ru.cyvatix.screen.region.domain.usecase.GetCurrentRegionUseCase_Factory;
import ru.cyvatix.screen.region.domain.usecase.IsValidRegionUseCase_Factory;
import ru.cyvatix.screen.region.domain.usecase.RestartSearchByRegionChangeUseCase;
import ru.cyvatix.screen.region.domain.usecase.RestartSearchByRegionChangeUseCase_Factory;
import ru.cyvatix.screen.region.domain.usecase.SearchAvailableRegionsUseCase;
import ru.cyvatix.screen.region.domain.usecase.SearchAvailableRegionsUseCase_Factory;
import ru.cyvatix.screen.region.domain.usecase.SendRegionChangeEventUseCase;
import ru.cyvatix.screen.region.domain.usecase.SendRegionChangeEventUseCase_Factory;
import ru.cyvatix.screen.region.domain.usecase.UpdateRegionUseCase;
import ru.cyvatix.screen.region.domain.usecase.UpdateRegionUseCase_Factory;
import ru.cyvatix.screen.region.ui.RegionRouter;
import ru.cyvatix.screen.region.ui.RegionViewModel;
import ru.cyvatix.screen.region.ui.RegionViewModel_Factory;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.statistics.AsAppStatistics;

public final class DaggerRegionComponent implements RegionComponent {

  /**
   * Wrapped in DoubleCheck, so the first get creates the repository and every later get returns
   * that same object; the available-regions and current-region use cases therefore share one
   * repository.
   */
  public Provider<RegionRepository> bindRegionRepositoryProvider;

  public Provider<SearchAvailableRegionsUseCase> searchAvailableRegionsUseCaseProvider;

  public Provider<GetAvailableRegionsUseCase> getAvailableRegionsUseCaseProvider;

  public Provider<GetCurrentRegionUseCase> getCurrentRegionUseCaseProvider;

  public Provider<LocaleRepository> localeRepositoryProvider;

  public Provider<ProfileRepository> profileRepositoryProvider;

  public Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider;

  public Provider<ProfileStorage> profileStorageProvider;

  public Provider<UpdateRegionUseCase> updateRegionUseCaseProvider;

  public Provider<AsAppStatistics> asAppStatisticsProvider;

  public Provider<SendRegionChangeEventUseCase> sendRegionChangeEventUseCaseProvider;

  public Provider<SearchDashboard> searchDashboardProvider;

  public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public Provider<RestartSearchByRegionChangeUseCase> restartSearchByRegionChangeUseCaseProvider;

  public Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public Provider<RegionRouter> regionRouterProvider;

  public Provider<RegionViewModel> regionViewModelProvider;

  /**
   * Private, so the only way in is Factory.create, which null-checks the dependencies first.
   */
  private DaggerRegionComponent(RegionDependencies regionDependenciesParam) {
    initialize(regionDependenciesParam);
  }

  public static RegionComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The suppression covers the raw Provider casts here and in mapOfClassOfAndProviderOfViewModel.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final RegionDependencies regionDependenciesParam) {
    // The raw cast lets the provider of the implementation be stored as a provider of the
    // RegionRepository interface.
    this.bindRegionRepositoryProvider =
        DoubleCheck.provider((Provider) RegionRepositoryImpl_Factory.create());
    // This one provider is reused by the search use case below and handed straight to the view
    // model too.
    this.getAvailableRegionsUseCaseProvider = GetAvailableRegionsUseCase_Factory.create(IsValidRegionUseCase_Factory.create(), bindRegionRepositoryProvider);
    this.searchAvailableRegionsUseCaseProvider =
        SearchAvailableRegionsUseCase_Factory.create(getAvailableRegionsUseCaseProvider);
    this.getCurrentRegionUseCaseProvider = GetCurrentRegionUseCase_Factory.create(bindRegionRepositoryProvider);
    // Each adapter only stores regionDependencies; nothing is fetched from it here, so a service
    // that returns null fails only when a consumer calls get.
    this.localeRepositoryProvider = new ru_cyvatix_screen_region_di_RegionDependencies_localeRepository(regionDependenciesParam);
    this.profileRepositoryProvider = new ru_cyvatix_screen_region_di_RegionDependencies_profileRepository(regionDependenciesParam);
    this.persistentCacheInvalidatorProvider = new ru_cyvatix_screen_region_di_RegionDependencies_persistentCacheInvalidator(regionDependenciesParam);
    this.profileStorageProvider = new ru_cyvatix_screen_region_di_RegionDependencies_profileStorage(regionDependenciesParam);
    // The update use case needs four outside services, all taken from RegionDependencies through
    // the adapters above.
    this.updateRegionUseCaseProvider = UpdateRegionUseCase_Factory.create(localeRepositoryProvider, profileRepositoryProvider, persistentCacheInvalidatorProvider, profileStorageProvider);
    this.asAppStatisticsProvider = new ru_cyvatix_screen_region_di_RegionDependencies_asAppStatistics(regionDependenciesParam);
    this.sendRegionChangeEventUseCaseProvider = SendRegionChangeEventUseCase_Factory.create(asAppStatisticsProvider);
    this.searchDashboardProvider = new ru_cyvatix_screen_region_di_RegionDependencies_searchDashboard(regionDependenciesParam);
    this.searchParamsRepositoryProvider = new ru_cyvatix_screen_region_di_RegionDependencies_searchParamsRepository(regionDependenciesParam);
    this.restartSearchByRegionChangeUseCaseProvider = RestartSearchByRegionChangeUseCase_Factory.create(searchDashboardProvider, searchParamsRepositoryProvider);
    this.hotelsSearchInteractorProvider = new ru_cyvatix_screen_region_di_RegionDependencies_hotelsSearchInteractor(regionDependenciesParam);
    this.regionRouterProvider = new ru_cyvatix_screen_region_di_RegionDependencies_regionRouter(regionDependenciesParam);
    // Takes nine providers; no RegionViewModel is built until something calls get on this
    // provider, which happens through the ViewModelFactory.
    this.regionViewModelProvider = RegionViewModel_Factory.create(getAvailableRegionsUseCaseProvider, searchAvailableRegionsUseCaseProvider, getCurrentRegionUseCaseProvider, updateRegionUseCaseProvider, sendRegionChangeEventUseCaseProvider, restartSearchByRegionChangeUseCaseProvider, searchDashboardProvider, hotelsSearchInteractorProvider, regionRouterProvider);
  }

  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    // Builds a new ViewModelFactory on every call; all of them share the providers set up in
    // initialize.
    return viewModelFactory();
  }

  /**
   * Holds exactly one entry. The raw cast widens Provider<RegionViewModel> to Provider<ViewModel>
   * so it fits the map's value type, and singletonMap gives an immutable map.
   */
  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RegionViewModel.class, (Provider) regionViewModelProvider);
  }

  public final ViewModelFactory viewModelFactory() {
    // The factory is built from the one-entry map, so RegionViewModel is the only class it has a
    // provider for.
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Obtained through the static factory() method; its private constructor keeps other code from
   * creating it directly.
   */
  public static final class Factory implements RegionComponent.Factory {
    private Factory() {
    }

    @Override
    public RegionComponent create(RegionDependencies regionDependencies) {
      // Throws NullPointerException on a null argument before any provider is wired, so initialize
      // never sees null.
      Preconditions.checkNotNull(regionDependencies);
      return new DaggerRegionComponent(regionDependencies);
    }
  }

  /**
   * Adapts RegionDependencies.localeRepository to a Provider, calling it anew on each get.
   * checkNotNullFromComponent throws NullPointerException if the result is null, so a null never
   * reaches the update use case.
   */
  public static class ru_cyvatix_screen_region_di_RegionDependencies_localeRepository implements Provider<LocaleRepository> {
    public final RegionDependencies regionDependencies;

    public ru_cyvatix_screen_region_di_RegionDependencies_localeRepository(RegionDependencies regionDependencies) {
      this.regionDependencies = regionDependencies;
    }

    @Override
    public LocaleRepository get() {
      return Preconditions.checkNotNullFromComponent(regionDependencies.localeRepository());
    }
  }

  /**
   * Same adapter pattern for profileRepository; a null result throws on get instead of reaching
   * the update use case.
   */
  public static class ru_cyvatix_screen_region_di_RegionDependencies_profileRepository implements Provider<ProfileRepository> {
    public final RegionDependencies regionDependencies;

    public ru_cyvatix_screen_region_di_RegionDependencies_profileRepository(RegionDependencies regionDependencies) {
      this.regionDependencies = regionDependencies;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNullFromComponent(regionDependencies.profileRepository());
    }
  }

  /**
   * Same adapter pattern for persistentCacheInvalidator, consumed only by the update use case.
   */
  public static class ru_cyvatix_screen_region_di_RegionDependencies_persistentCacheInvalidator implements Provider<PersistentCacheInvalidator> {
    public final RegionDependencies regionDependencies;

    public ru_cyvatix_screen_region_di_RegionDependencies_persistentCacheInvalidator(RegionDependencies regionDependencies) {
      this.regionDependencies = regionDependencies;
    }

    @Override
    public PersistentCacheInvalidator get() {
      return Preconditions.checkNotNullFromComponent(regionDependencies.persistentCacheInvalidator());
    }
  }

  /**
   * Same adapter pattern for profileStorage, the fourth input of the update use case.
   */
  public static class ru_cyvatix_screen_region_di_RegionDependencies_profileStorage implements Provider<ProfileStorage> {
    public final RegionDependencies regionDependencies;

    public ru_cyvatix_screen_region_di_RegionDependencies_profileStorage(RegionDependencies regionDependencies) {
      this.regionDependencies = regionDependencies;
    }

    @Override
    public ProfileStorage get() {
      return Preconditions.checkNotNullFromComponent(regionDependencies.profileStorage());
    }
  }

  /**
   * Same adapter pattern for asAppStatistics, which feeds the region-change event use case.
   */
  public static class ru_cyvatix_screen_region_di_RegionDependencies_asAppStatistics implements Provider<AsAppStatistics> {
    public final RegionDependencies regionDependencies;

    public ru_cyvatix_screen_region_di_RegionDependencies_asAppStatistics(RegionDependencies regionDependencies) {
      this.regionDependencies = regionDependencies;
    }

    @Override
    public AsAppStatistics get() {
      return Preconditions.checkNotNullFromComponent(regionDependencies.asAppStatistics());
    }
  }

  /**
   * Same adapter pattern for searchDashboard; its provider is shared by the restart use case and
   * the view model.
   */
  public static class ru_cyvatix_screen_region_di_RegionDependencies_searchDashboard implements Provider<SearchDashboard> {
    public final RegionDependencies regionDependencies;

    public ru_cyvatix_screen_region_di_RegionDependencies_searchDashboard(RegionDependencies regionDependencies) {
      this.regionDependencies = regionDependencies;
    }

    @Override
    public SearchDashboard get() {
      return Preconditions.checkNotNullFromComponent(regionDependencies.searchDashboard());
    }
  }

  /**
   * Same adapter pattern for searchParamsRepository, consumed by the restart use case.
   */
  public static class ru_cyvatix_screen_region_di_RegionDependencies_searchParamsRepository implements Provider<SearchParamsRepository> {
    public final RegionDependencies regionDependencies;

    public ru_cyvatix_screen_region_di_RegionDependencies_searchParamsRepository(RegionDependencies regionDependencies) {
      this.regionDependencies = regionDependencies;
    }

    @Override
    public SearchParamsRepository get() {
      return Preconditions.checkNotNullFromComponent(regionDependencies.searchParamsRepository());
    }
  }

  /**
   * Same adapter pattern for hotelsSearchInteractor, which goes straight to the view model without
   * a use case in between.
   */
  public static class ru_cyvatix_screen_region_di_RegionDependencies_hotelsSearchInteractor implements Provider<HotelsSearchInteractor> {
    public final RegionDependencies regionDependencies;

    public ru_cyvatix_screen_region_di_RegionDependencies_hotelsSearchInteractor(RegionDependencies regionDependencies) {
      this.regionDependencies = regionDependencies;
    }

    @Override
    public HotelsSearchInteractor get() {
      return Preconditions.checkNotNullFromComponent(regionDependencies.hotelsSearchInteractor());
    }
  }

  /**
   * Same adapter pattern for regionRouter, the last of the nine providers passed to the view
   * model.
   */
  public static class ru_cyvatix_screen_region_di_RegionDependencies_regionRouter implements Provider<RegionRouter> {
    public final RegionDependencies regionDependencies;

    public ru_cyvatix_screen_region_di_RegionDependencies_regionRouter(RegionDependencies regionDependencies) {
      this.regionDependencies = regionDependencies;
    }

    @Override
    public RegionRouter get() {
      return Preconditions.checkNotNullFromComponent(regionDependencies.regionRouter());
    }
  }
}
