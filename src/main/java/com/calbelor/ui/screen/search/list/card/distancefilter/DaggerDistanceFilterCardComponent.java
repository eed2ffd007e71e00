/*
 * Builds a DistanceFilterCardPresenter from a DistanceFilterCardDependencies object in two cached
 * steps. Factory.create rejects a null dependencies object and pairs it with a freshly constructed
 * DistanceFilterCardModule. initialize wraps six dependency accessors in forwarding providers,
 * passes the module and four of them to DistanceFilterCardModule_ProvideInteractorFactory, and
 * caches that with DoubleCheck. The cached interactor provider, the analytics provider and the
 * schedulers provider then feed DistanceFilterCardPresenter_Factory, which is also cached. One
 * component therefore holds at most one interactor and one presenter, both built lazily on the
 * first presenter() call.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter;

import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDistanceFilterCardComponent implements DistanceFilterCardComponent {
  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<DistanceFormatter> distanceFormatterProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<StringProvider> stringProvider;

  /**
   * Cached holder for the interactor; the presenter reads the interactor through this field, so it
   * receives the single stored instance.
   */
  public Provider<DistanceFilterCardContract.Interactor> provideInteractorProvider;

  public Provider<FiltersAnalyticsInteractor> filtersAnalyticsInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<DistanceFilterCardPresenter> distanceFilterCardPresenterProvider;

  /**
   * Private; it is reached only through Factory.create, which supplies a new module each time.
   */
  private DaggerDistanceFilterCardComponent(DistanceFilterCardModule distanceFilterCardModuleParam,
      DistanceFilterCardDependencies distanceFilterCardDependenciesParam) {

    initialize(distanceFilterCardModuleParam, distanceFilterCardDependenciesParam);
  }

  public static DistanceFilterCardComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters: the interactor factory captures the four providers assigned first, and the
   * interactor, analytics and scheduler providers must all exist before the presenter factory is
   * created. Moving the presenter line above the interactor line, for example, would pass a null
   * interactor provider and fail on the first presenter() call.
   */
  public final void initialize(final DistanceFilterCardModule distanceFilterCardModuleParam,
      final DistanceFilterCardDependencies distanceFilterCardDependenciesParam) {
    this.filtersRepositoryProvider = new com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_filtersRepository(distanceFilterCardDependenciesParam);
    this.distanceFormatterProvider = new com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_distanceFormatter(distanceFilterCardDependenciesParam);
    this.profilePreferencesProvider = new com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_profilePreferences(distanceFilterCardDependenciesParam);
    this.stringProvider = new com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_stringProvider(distanceFilterCardDependenciesParam);
    // filtersAnalyticsInteractor and rxSchedulers are not inputs to the interactor; they are
    // assigned after it because, in this class, only the presenter factory uses them.
    this.provideInteractorProvider = DoubleCheck.provider(DistanceFilterCardModule_ProvideInteractorFactory.create(distanceFilterCardModuleParam, filtersRepositoryProvider, distanceFormatterProvider, profilePreferencesProvider, stringProvider));
    this.filtersAnalyticsInteractorProvider = new com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_filtersAnalyticsInteractor(distanceFilterCardDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_rxSchedulers(distanceFilterCardDependenciesParam);
    // DoubleCheck here means the presenter, and with it the interactor request, is built once; a
    // second presenter() call returns the first presenter without touching the providers.
    this.distanceFilterCardPresenterProvider = DoubleCheck.provider(DistanceFilterCardPresenter_Factory.create(provideInteractorProvider, filtersAnalyticsInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public DistanceFilterCardPresenter presenter() {
    // The first call builds the interactor, then the presenter; later calls return the stored
    // presenter.
    return distanceFilterCardPresenterProvider.get();
  }

  public static final class Factory implements DistanceFilterCardComponent.Factory {
    private Factory() {
    }

    @Override
    public DistanceFilterCardComponent create(
        DistanceFilterCardDependencies distanceFilterCardDependencies) {
      Preconditions.checkNotNull(distanceFilterCardDependencies);
      // A new module is made for every component, so the caller cannot pass its own module, and
      // components built from the same dependencies do not share one.
      return new DaggerDistanceFilterCardComponent(new DistanceFilterCardModule(), distanceFilterCardDependencies);
    }
  }

  /**
   * Forwards to filtersRepository() on each get() without caching; the other five nested classes
   * below follow the same pattern for their own accessor.
   */
  public static class com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final DistanceFilterCardDependencies distanceFilterCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_filtersRepository(
        DistanceFilterCardDependencies distanceFilterCardDependencies) {
      this.distanceFilterCardDependencies = distanceFilterCardDependencies;
    }

    @Override
    public FiltersRepository get() {
      FiltersRepository provided = distanceFilterCardDependencies.filtersRepository();
      // A null from the dependencies object is turned into a NullPointerException at this point,
      // before it can reach the interactor factory.
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  public static class com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_distanceFormatter implements Provider<DistanceFormatter> {
    public final DistanceFilterCardDependencies distanceFilterCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_distanceFormatter(
        DistanceFilterCardDependencies distanceFilterCardDependencies) {
      this.distanceFilterCardDependencies = distanceFilterCardDependencies;
    }

    @Override
    public DistanceFormatter get() {
      DistanceFormatter provided = distanceFilterCardDependencies.distanceFormatter();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  public static class com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final DistanceFilterCardDependencies distanceFilterCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_profilePreferences(
        DistanceFilterCardDependencies distanceFilterCardDependencies) {
      this.distanceFilterCardDependencies = distanceFilterCardDependencies;
    }

    @Override
    public ProfilePreferences get() {
      ProfilePreferences provided = distanceFilterCardDependencies.profilePreferences();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  public static class com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_stringProvider implements Provider<StringProvider> {
    public final DistanceFilterCardDependencies distanceFilterCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_stringProvider(
        DistanceFilterCardDependencies distanceFilterCardDependencies) {
      this.distanceFilterCardDependencies = distanceFilterCardDependencies;
    }

    @Override
    public StringProvider get() {
      StringProvider provided = distanceFilterCardDependencies.stringProvider();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  /**
   * Fed straight into the presenter factory rather than the interactor factory, so within this
   * class it is read once, when the presenter is first built.
   */
  public static class com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_filtersAnalyticsInteractor implements Provider<FiltersAnalyticsInteractor> {
    public final DistanceFilterCardDependencies distanceFilterCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_filtersAnalyticsInteractor(
        DistanceFilterCardDependencies distanceFilterCardDependencies) {
      this.distanceFilterCardDependencies = distanceFilterCardDependencies;
    }

    @Override
    public FiltersAnalyticsInteractor get() {
      FiltersAnalyticsInteractor provided = distanceFilterCardDependencies.filtersAnalyticsInteractor();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  public static class com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final DistanceFilterCardDependencies distanceFilterCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancefilter_DistanceFilterCardDependencies_rxSchedulers(
        DistanceFilterCardDependencies distanceFilterCardDependencies) {
      this.distanceFilterCardDependencies = distanceFilterCardDependencies;
    }

    @Override
    public RxSchedulers get() {
      RxSchedulers provided = distanceFilterCardDependencies.rxSchedulers();
      // A null here stops presenter construction with a NullPointerException after the interactor
      // has already been built and cached, so a retry of presenter() reuses that interactor.
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }
}
