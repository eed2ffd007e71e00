/*
 * Builds the object graph for the agencies picker screen with Dagger. The Factory pairs an
 * AgenciesPickerDependencies instance with a new FiltersComponent.FiltersModule, and the
 * constructor wires the providers in initialize. Small Provider adapters call a dependency method
 * on each get and reject null. presenter() assembles an AgenciesPickerPresenter from a fresh
 * AgenciesFilterInteractor plus the dependencies' RxSchedulers. The FiltersInteractor inside that
 * interactor comes from a DoubleCheck provider, so it is shared by every presenter one component
 * instance builds.
 */
package com.calbelor.ui.screen.filters.agencies.choice;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideFiltersFactory;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideSortFactory;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.calbelor.ui.screen.filters.FiltersInteractor_Factory;
import com.calbelor.ui.screen.filters.agencies.AgenciesFilterInteractor;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAgenciesPickerComponent implements AgenciesPickerComponent {
  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<StringProvider> stringProvider;

  /**
   * Each get runs the module's provideFilters with the repository from filtersRepositoryProvider.
   * Nothing is cached here, so FiltersInteractor receives whatever that call returns when the
   * interactor is first built.
   */
  public Provider<Filters> provideFiltersProvider;

  public Provider<Sort> provideSortProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so the first get builds the FiltersInteractor and later
   * calls on this component return that same instance.
   */
  public Provider<FiltersInteractor> filtersInteractorProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public final AgenciesPickerDependencies agenciesPickerDependencies;

  public final FiltersComponent.FiltersModule filtersModule;

  private DaggerAgenciesPickerComponent(
      FiltersComponent.FiltersModule filtersModuleParam, AgenciesPickerDependencies agenciesPickerDependenciesParam) {
    // Both values are kept in fields because filters() and presenter() read them directly on each
    // call, outside the provider graph that initialize builds.
    this.filtersModule = filtersModuleParam;
    this.agenciesPickerDependencies = agenciesPickerDependenciesParam;
    initialize(filtersModuleParam, agenciesPickerDependenciesParam);

  }

  public static AgenciesPickerComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Calls the module's provide method directly instead of going through provideFiltersProvider,
   * fetching the repository from the dependencies each time. A null repository throws
   * NullPointerException with the given message.
   */
  public final Filters filters() {
    return FiltersComponent_FiltersModule_ProvideFiltersFactory
        .provideFilters(filtersModule, Preconditions.checkNotNull(agenciesPickerDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new AgenciesFilterInteractor on every call; only the FiltersInteractor argument is
   * reused, since it comes from the DoubleCheck provider.
   */
  public final AgenciesFilterInteractor agenciesFilterInteractor() {
    return new AgenciesFilterInteractor(filters(), Preconditions.checkNotNull(agenciesPickerDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method"), filtersInteractorProvider.get(), Preconditions.checkNotNull(agenciesPickerDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order matters because each create call captures the provider objects held in the fields at
   * that moment. The repository adapter is assigned before the two module factories that take it,
   * and filtersInteractorProvider comes last because it takes seven earlier providers; moving it
   * up would hand it null providers.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final FiltersComponent.FiltersModule filtersModuleParam,
      final AgenciesPickerDependencies agenciesPickerDependenciesParam) {
    this.filtersRepositoryProvider = new com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_filtersRepository(agenciesPickerDependenciesParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_searchRepository(agenciesPickerDependenciesParam);
    this.stringProvider = new com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_stringProvider(agenciesPickerDependenciesParam);
    // Both module factories take the same repository adapter, so each Filters or Sort request asks
    // the dependencies for the repository again.
    this.provideFiltersProvider = FiltersComponent_FiltersModule_ProvideFiltersFactory.create(filtersModuleParam, filtersRepositoryProvider);
    this.provideSortProvider = FiltersComponent_FiltersModule_ProvideSortFactory.create(filtersModuleParam, filtersRepositoryProvider);
    this.buildInfoProvider = new com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_buildInfo(agenciesPickerDependenciesParam);
    this.deviceInfoProvider = new com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_deviceInfo(agenciesPickerDependenciesParam);
    this.filtersInteractorProvider = DoubleCheck.provider(FiltersInteractor_Factory.create(buildInfoProvider, deviceInfoProvider, provideFiltersProvider, filtersRepositoryProvider, searchRepositoryProvider, provideSortProvider, stringProvider));
  }

  @Override
  public AgenciesPickerPresenter presenter() {
    return (new AgenciesPickerPresenter(agenciesFilterInteractor(), Preconditions.checkNotNull(agenciesPickerDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method")));
  }

  public static final class Factory implements AgenciesPickerComponent.Factory {
    private Factory() {
    }

    @Override
    public AgenciesPickerComponent create(AgenciesPickerDependencies agenciesPickerDependenciesParam) {
      // Rejects a null dependencies object up front, so the failure happens here rather than on a
      // later get. Each component gets its own new FiltersModule instance.
      Preconditions.checkNotNull(agenciesPickerDependenciesParam);
      return new DaggerAgenciesPickerComponent(new FiltersComponent.FiltersModule(), agenciesPickerDependenciesParam);
    }
  }

  /**
   * Each get calls buildInfo() on the dependencies again and throws NullPointerException if it
   * returns null. The four adapters below follow the same pattern for their own methods.
   */
  public static class com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_buildInfo implements Provider<BuildInfo> {
    public final AgenciesPickerDependencies agenciesPickerDependencies;

    public com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_buildInfo(AgenciesPickerDependencies agenciesPickerDependencies) {
      this.agenciesPickerDependencies = agenciesPickerDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNull(agenciesPickerDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final AgenciesPickerDependencies agenciesPickerDependencies;

    public com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_deviceInfo(AgenciesPickerDependencies agenciesPickerDependencies) {
      this.agenciesPickerDependencies = agenciesPickerDependencies;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNull(agenciesPickerDependencies.deviceInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by provideFiltersProvider, provideSortProvider and FiltersInteractor_Factory in
   * initialize.
   */
  public static class com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final AgenciesPickerDependencies agenciesPickerDependencies;

    public com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_filtersRepository(AgenciesPickerDependencies agenciesPickerDependencies) {
      this.agenciesPickerDependencies = agenciesPickerDependencies;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNull(agenciesPickerDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_searchRepository implements Provider<SearchRepository> {
    public final AgenciesPickerDependencies agenciesPickerDependencies;

    public com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_searchRepository(AgenciesPickerDependencies agenciesPickerDependencies) {
      this.agenciesPickerDependencies = agenciesPickerDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(agenciesPickerDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_stringProvider implements Provider<StringProvider> {
    public final AgenciesPickerDependencies agenciesPickerDependencies;

    public com_calbelor_ui_screen_filters_agencies_choice_AgenciesPickerDependencies_stringProvider(AgenciesPickerDependencies agenciesPickerDependencies) {
      this.agenciesPickerDependencies = agenciesPickerDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNull(agenciesPickerDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
