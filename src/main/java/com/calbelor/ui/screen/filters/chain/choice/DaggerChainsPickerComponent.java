/*
 * Wires together the object graph for the chain picker screen from a ChainsPickerDependencies
 * object and a fresh FiltersComponent.FiltersModule. Factory.create rejects a null dependencies
 * object, then builds the component, whose constructor stores both inputs and calls initialize to
 * set up the provider fields. presenter() assembles a new ChainsPickerPresenter and
 * ChainsFilterInteractor on every call. Only FiltersInteractor is memoized through DoubleCheck, so
 * all interactors built by one component share that instance. Dependency values are read from
 * ChainsPickerDependencies at the moment they are needed, not captured once.
 */
package com.calbelor.ui.screen.filters.chain.choice;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideFiltersFactory;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideSortFactory;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.calbelor.ui.screen.filters.FiltersInteractor_Factory;
import com.calbelor.ui.screen.filters.chain.ChainsFilterInteractor;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChainsPickerComponent implements ChainsPickerComponent {
    /**
     * Kept after construction because filters() calls the module directly on each request, outside
     * the provider chain.
     */
    public final FiltersComponent.FiltersModule filtersModule;

    /**
     * Kept because presenter(), filters() and chainsFilterInteractor() read searchRepository,
     * stringProvider, rxSchedulers and filtersRepository straight from it instead of through a
     * provider field.
     */
    public final ChainsPickerDependencies chainsPickerDependencies;

    public Provider<Filters> provideFiltersProvider;

    public Provider<FiltersRepository> filtersRepositoryProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    public Provider<Sort> provideSortProvider;

    public Provider<StringProvider> stringProvider;

    public Provider<BuildInfo> buildInfoProvider;

    public Provider<DeviceInfo> deviceInfoProvider;

    public Provider<FiltersInteractor> filtersInteractorProvider;

    private DaggerChainsPickerComponent(
        FiltersComponent.FiltersModule filtersModuleParam,
        ChainsPickerDependencies chainsPickerDependenciesParam) {
      this.filtersModule = filtersModuleParam;
      this.chainsPickerDependencies = chainsPickerDependenciesParam;
      // initialize takes the parameters rather than the fields, so it gives the same result
      // whatever the field assignments above do.
      initialize(filtersModuleParam, chainsPickerDependenciesParam);

    }

    public static ChainsPickerComponent.Factory factory() {
      return new Factory();
    }

    public final Filters filters() {
      // Each call invokes provideFilters again with the current filtersRepository; a null
      // repository fails in checkNotNullFromComponent before the module is reached.
      return
          FiltersComponent_FiltersModule_ProvideFiltersFactory.provideFilters(filtersModule, Preconditions.checkNotNullFromComponent(chainsPickerDependencies.filtersRepository()));
    }

    public final ChainsFilterInteractor chainsFilterInteractor() {
      // A new interactor is built on every call. Its Filters comes from a separate module call
      // made here, while the shared FiltersInteractor received its Filters through
      // provideFiltersProvider.
      return new ChainsFilterInteractor(filters(), Preconditions.checkNotNullFromComponent(chainsPickerDependencies.searchRepository()), filtersInteractorProvider.get(), Preconditions.checkNotNullFromComponent(chainsPickerDependencies.stringProvider()));
    }

    public final void initialize(final FiltersComponent.FiltersModule filtersModuleParam,
        final ChainsPickerDependencies chainsPickerDependenciesParam) {
      // Order matters: every provider is assigned before it is handed to a factory below, and the
      // factories hold the reference they receive. Moving a line after its first use would pass
      // null into that factory.
      this.buildInfoProvider = new com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_buildInfo(chainsPickerDependenciesParam);
      this.deviceInfoProvider = new com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_deviceInfo(chainsPickerDependenciesParam);
      this.filtersRepositoryProvider = new com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_filtersRepository(chainsPickerDependenciesParam);
      this.provideFiltersProvider = FiltersComponent_FiltersModule_ProvideFiltersFactory.create(filtersModuleParam, filtersRepositoryProvider);
      this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_searchRepository(chainsPickerDependenciesParam);
      this.provideSortProvider = FiltersComponent_FiltersModule_ProvideSortFactory.create(filtersModuleParam, filtersRepositoryProvider);
      this.stringProvider = new com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_stringProvider(chainsPickerDependenciesParam);
      // DoubleCheck makes the first get() build FiltersInteractor and every later get() return
      // that same instance, using double-checked locking so concurrent callers also get one
      // object.
      this.filtersInteractorProvider = DoubleCheck.provider(FiltersInteractor_Factory.create(buildInfoProvider, deviceInfoProvider, provideFiltersProvider, filtersRepositoryProvider, searchRepositoryProvider, provideSortProvider, stringProvider));
    }

    @Override
    public ChainsPickerPresenter presenter() {
      // rxSchedulers has no provider field and is read from the dependencies here on each call.
      return new ChainsPickerPresenter(chainsFilterInteractor(), Preconditions.checkNotNullFromComponent(chainsPickerDependencies.rxSchedulers()));
    }

    public static final class Factory implements ChainsPickerComponent.Factory {
      private Factory() {
      }

      @Override
      public ChainsPickerComponent create(ChainsPickerDependencies chainsPickerDependencies) {
        // A null dependencies object throws NullPointerException here, before any component state
        // exists.
        Preconditions.checkNotNull(chainsPickerDependencies);
        // Each component gets its own FiltersModule, so no module state is shared between
        // components.
        return new DaggerChainsPickerComponent(new FiltersComponent.FiltersModule(), chainsPickerDependencies);
      }
    }

    /**
     * Adapts one dependency accessor to a Provider. get() calls the accessor every time without
     * caching, and throws NullPointerException if it returns null. The four classes below follow
     * the same pattern for their own accessor.
     */
    public static class com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_buildInfo implements Provider<BuildInfo> {
      public final ChainsPickerDependencies chainsPickerDependencies;

      public com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_buildInfo(ChainsPickerDependencies chainsPickerDependencies) {
        this.chainsPickerDependencies = chainsPickerDependencies;
      }

      @Override
      public BuildInfo get() {
        return Preconditions.checkNotNullFromComponent(chainsPickerDependencies.buildInfo());
      }
    }

    public static class com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_deviceInfo implements Provider<DeviceInfo> {
      public final ChainsPickerDependencies chainsPickerDependencies;

      public com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_deviceInfo(ChainsPickerDependencies chainsPickerDependencies) {
        this.chainsPickerDependencies = chainsPickerDependencies;
      }

      @Override
      public DeviceInfo get() {
        return Preconditions.checkNotNullFromComponent(chainsPickerDependencies.deviceInfo());
      }
    }

    public static class com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_filtersRepository implements Provider<FiltersRepository> {
      public final ChainsPickerDependencies chainsPickerDependencies;

      public com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_filtersRepository(ChainsPickerDependencies chainsPickerDependencies) {
        this.chainsPickerDependencies = chainsPickerDependencies;
      }

      @Override
      public FiltersRepository get() {
        return Preconditions.checkNotNullFromComponent(chainsPickerDependencies.filtersRepository());
      }
    }

    public static class com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_searchRepository implements Provider<SearchRepository> {
      public final ChainsPickerDependencies chainsPickerDependencies;

      public com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_searchRepository(ChainsPickerDependencies chainsPickerDependencies) {
        this.chainsPickerDependencies = chainsPickerDependencies;
      }

      @Override
      public SearchRepository get() {
        return Preconditions.checkNotNullFromComponent(chainsPickerDependencies.searchRepository());
      }
    }

    public static class com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_stringProvider implements Provider<StringProvider> {
      public final ChainsPickerDependencies chainsPickerDependencies;

      public com_calbelor_ui_screen_filters_chain_choice_ChainsPickerDependencies_stringProvider(ChainsPickerDependencies chainsPickerDependencies) {
        this.chainsPickerDependencies = chainsPickerDependencies;
      }

      @Override
      public StringProvider get() {
        return Preconditions.checkNotNullFromComponent(chainsPickerDependencies.stringProvider());
      }
    }
}
