/*
 * Builds the distance target card presenter by wiring providers together. The factory pairs a
 * dependencies object with a new module, and the constructor runs initialize once to connect
 * adapters that read each external service from that object. The interactor comes from the
 * module's factory, which is fed the search, filters, profile, string and distance-formatter
 * providers. The presenter takes that interactor plus the Rx schedulers. Both are wrapped in
 * DoubleCheck, so each component builds them once, lazily, on the first presenter() call, and no
 * dependency method is called before then.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDistanceTargetCardComponent implements DistanceTargetCardComponent {
  /**
   * Memoized by DoubleCheck, so the first get() builds the interactor and every later get() on
   * this component returns that same instance.
   */
  public Provider<DistanceTargetCardContract.Interactor> provideInteractorProvider;

  /**
   * Not cached itself: each get() asks the dependencies object for the schedulers again.
   */
  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<DistanceFormatter> distanceFormatterProvider;

  /**
   * Source for presenter(); memoized, so there is one presenter per component no matter how often
   * it is requested.
   */
  public Provider<DistanceTargetCardPresenter> distanceTargetCardPresenterProvider;

  private DaggerDistanceTargetCardComponent(DistanceTargetCardModule distanceTargetCardModuleParam,
      DistanceTargetCardDependencies distanceTargetCardDependenciesParam) {

    // Every field is assigned here before the constructor returns, so presenter() never sees an
    // unset provider.
    initialize(distanceTargetCardModuleParam, distanceTargetCardDependenciesParam);
  }

  public static DistanceTargetCardComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public DistanceTargetCardPresenter presenter() {
    // The first call builds the interactor, then the presenter, reading the six dependency methods
    // at that moment; later calls return the cached presenter. A null returned by any dependency
    // method surfaces here as a NullPointerException.
    return distanceTargetCardPresenterProvider.get();
  }

  /**
   * Only wires providers and calls no dependency method, so services behind the dependencies
   * object need not be ready until presenter() runs.
   */
  public final void initialize(final DistanceTargetCardModule distanceTargetCardModuleParam,
      final DistanceTargetCardDependencies distanceTargetCardDependenciesParam) {

    this.searchRepositoryProvider =
        new com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_searchRepository(distanceTargetCardDependenciesParam);
    this.filtersRepositoryProvider =
        new com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_filtersRepository(distanceTargetCardDependenciesParam);
    this.profilePreferencesProvider =
        new com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_profilePreferences(distanceTargetCardDependenciesParam);
    this.stringProvider = new com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_stringProvider(distanceTargetCardDependenciesParam);
    this.distanceFormatterProvider =
        new com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_distanceFormatter(distanceTargetCardDependenciesParam);
    // Must come after the five adapters above are assigned, because create captures the field
    // values as they are now; moving it earlier would pass nulls into the interactor factory.
    this.provideInteractorProvider =
        DoubleCheck.provider(
            DistanceTargetCardModule_ProvideInteractorFactory.create(
                distanceTargetCardModuleParam,
                searchRepositoryProvider,
                filtersRepositoryProvider,
                profilePreferencesProvider,
                stringProvider,
                distanceFormatterProvider));
    // Assigned before the presenter provider below, which captures this field's current value just
    // like the interactor provider does.
    this.rxSchedulersProvider = new com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_rxSchedulers(distanceTargetCardDependenciesParam);
    this.distanceTargetCardPresenterProvider =
        DoubleCheck.provider(
            DistanceTargetCardPresenter_Factory.create(
                provideInteractorProvider, rxSchedulersProvider));
  }

  /**
   * The only way to obtain a component, since the component's constructor is private.
   */
  public static final class Factory implements DistanceTargetCardComponent.Factory {
    private Factory() {}

    @Override
    public DistanceTargetCardComponent create(
        DistanceTargetCardDependencies distanceTargetCardDependenciesParam) {
      // Rejects a null dependencies object at creation time instead of failing later, when the
      // first adapter is read.
      Preconditions.checkNotNull(distanceTargetCardDependenciesParam);
      // Each component receives its own new module instance.
      return new DaggerDistanceTargetCardComponent(
          new DistanceTargetCardModule(), distanceTargetCardDependenciesParam);
    }
  }

  /**
   * Adapter that exposes the dependencies object's distanceFormatter() method as a Provider; the
   * five adapters below follow the same pattern, each for its own method.
   */
  public static class com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_distanceFormatter implements Provider<DistanceFormatter> {
    public final DistanceTargetCardDependencies distanceTargetCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_distanceFormatter(DistanceTargetCardDependencies distanceTargetCardDependencies) {
      this.distanceTargetCardDependencies = distanceTargetCardDependencies;
    }

    @Override
    public DistanceFormatter get() {
      // Calls the dependency method on every get() without caching, and throws
      // NullPointerException if that method returns null.
      return Preconditions.checkNotNullFromComponent(
          distanceTargetCardDependencies.distanceFormatter());
    }
  }

  public static class com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final DistanceTargetCardDependencies distanceTargetCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_filtersRepository(DistanceTargetCardDependencies distanceTargetCardDependencies) {
      this.distanceTargetCardDependencies = distanceTargetCardDependencies;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNullFromComponent(
          distanceTargetCardDependencies.filtersRepository());
    }
  }

  public static class com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final DistanceTargetCardDependencies distanceTargetCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_profilePreferences(DistanceTargetCardDependencies distanceTargetCardDependencies) {
      this.distanceTargetCardDependencies = distanceTargetCardDependencies;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNullFromComponent(
          distanceTargetCardDependencies.profilePreferences());
    }
  }

  public static class com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final DistanceTargetCardDependencies distanceTargetCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_rxSchedulers(DistanceTargetCardDependencies distanceTargetCardDependencies) {
      this.distanceTargetCardDependencies = distanceTargetCardDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(
          distanceTargetCardDependencies.rxSchedulers());
    }
  }

  public static class com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_searchRepository implements Provider<SearchRepository> {
    public final DistanceTargetCardDependencies distanceTargetCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_searchRepository(DistanceTargetCardDependencies distanceTargetCardDependencies) {
      this.distanceTargetCardDependencies = distanceTargetCardDependencies;
    }

    @Override
    public SearchRepository get() {
      // Read only when the interactor is first built, not when the component is created.
      return Preconditions.checkNotNullFromComponent(
          distanceTargetCardDependencies.searchRepository());
    }
  }

  public static class com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_stringProvider implements Provider<StringProvider> {
    public final DistanceTargetCardDependencies distanceTargetCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_stringProvider(DistanceTargetCardDependencies distanceTargetCardDependencies) {
      this.distanceTargetCardDependencies = distanceTargetCardDependencies;
    }

    @Override
    public StringProvider get() {
      // Like the other adapters, this passes through whatever instance the dependencies object
      // returns and adds only the null check.
      return Preconditions.checkNotNullFromComponent(
          distanceTargetCardDependencies.stringProvider());
    }
  }
}
