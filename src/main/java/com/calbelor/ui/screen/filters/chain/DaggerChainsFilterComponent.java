/*
 * Builds the object graph for the chains filter screen from a parent FiltersComponent.
 * Factory.create rejects a null parent, and the constructor runs initialize once. Six adapters
 * expose the parent's filters, search repository, shared FiltersInteractor, strings, schedulers
 * and router. The interactor factory takes the first four, and the presenter factory takes that
 * interactor plus schedulers and router. Unlike the room amenities component, only the presenter
 * is wrapped in DoubleCheck. Because presenter() is cached, calling it triggers at most one
 * interactor build per component.
 */
package com.calbelor.ui.screen.filters.chain;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChainsFilterComponent implements ChainsFilterComponent {
  public Provider<Filters> filtersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Provider of the parent's FiltersInteractor. It is not chainsFilterInteractorProvider, which
   * builds the chains-specific interactor and consumes this one.
   */
  public Provider<FiltersInteractor> interactorProvider;

  public Provider<StringProvider> stringProvider;

  /**
   * Not wrapped in DoubleCheck, so each direct get() constructs a new ChainsFilterInteractor with
   * freshly resolved dependencies.
   */
  public Provider<ChainsFilterInteractor> chainsFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<FiltersRouter> routerProvider;

  /**
   * Caching provider: the first get() builds the presenter, and every later get() returns the same
   * instance.
   */
  public Provider<ChainsFilterPresenter> chainsFilterPresenterProvider;

  /**
   * Private, so construction goes through Factory.create after its null check on the parent.
   */
  private DaggerChainsFilterComponent(FiltersComponent filtersComponentParam) {

    initialize(filtersComponentParam);
  }

  public static ChainsFilterComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final FiltersComponent filtersComponentParam) {
    // Adapters must be assigned before the factories that take them, because create stores the
    // provider references current at that moment. If a factory line ran first, it would capture
    // null and fail on its first get().
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
    this.interactorProvider = new com_calbelor_ui_screen_filters_FiltersComponent_interactor(filtersComponentParam);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponentParam);
    // Left unscoped, so this factory runs again on every get(). Its only consumer here is the
    // presenter factory, which the cached presenter provider calls once.
    this.chainsFilterInteractorProvider = ChainsFilterInteractor_Factory.create(filtersProvider, searchRepositoryProvider, interactorProvider, stringProvider);
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
    this.routerProvider = new com_calbelor_ui_screen_filters_FiltersComponent_router(filtersComponentParam);
    // The presenter factory expects Provider<ChainsFilterContract.Interactor>. Generic invariance
    // rejects Provider<ChainsFilterInteractor>, so it is passed raw under the unchecked
    // suppression. This is sound only while the concrete interactor implements the contract.
    this.chainsFilterPresenterProvider = DoubleCheck.provider(ChainsFilterPresenter_Factory.create((Provider) chainsFilterInteractorProvider, rxSchedulersProvider, routerProvider));
  }

  @Override
  public ChainsFilterPresenter presenter() {
    // The first call builds the presenter, which in turn builds one chains interactor and reads
    // schedulers and router from the parent. Later calls return the cached presenter.
    return chainsFilterPresenterProvider.get();
  }

  public static final class Factory implements ChainsFilterComponent.Factory {
    private Factory() {}

    @Override
    public ChainsFilterComponent create(FiltersComponent filtersComponent) {
      // A null parent fails here with a NullPointerException instead of inside a later adapter
      // call.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerChainsFilterComponent(filtersComponent);
    }
  }

  /**
   * Adapter over one parent accessor. Each get() calls the parent again without caching, and a
   * null result fails with a NullPointerException from checkNotNullFromComponent. The adapters
   * below follow the same pattern.
   */
  public static class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_filters(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public Filters get() {
      Filters provided = filtersComponent.filters();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_searchRepository implements Provider<SearchRepository> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public SearchRepository get() {
      SearchRepository provided = filtersComponent.searchRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Reads the parent's shared FiltersInteractor on every get(). The chains interactor factory
   * takes this value as its third argument.
   */
  public static class com_calbelor_ui_screen_filters_FiltersComponent_interactor implements Provider<FiltersInteractor> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_interactor(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public FiltersInteractor get() {
      FiltersInteractor provided = filtersComponent.interactor();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_stringProvider implements Provider<StringProvider> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public StringProvider get() {
      StringProvider provided = filtersComponent.stringProvider();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers implements Provider<RxSchedulers> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public RxSchedulers get() {
      RxSchedulers provided = filtersComponent.rxSchedulers();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Reads the parent's router on every get(). Since only the cached presenter consumes it, the
   * lookup happens once per component.
   */
  public static class com_calbelor_ui_screen_filters_FiltersComponent_router implements Provider<FiltersRouter> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_router(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public FiltersRouter get() {
      FiltersRouter provided = filtersComponent.router();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }
}
