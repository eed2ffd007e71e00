/*
 * Builds the search form feature's object graph from one SearchFormFeatureDependencies instance
 * and exposes the form presenter plus guests, destination and dates picker sub-components. The
 * static Factory is the only way to create a component: its create method checks the dependencies,
 * and the private constructor runs initialize. initialize wraps each needed dependency accessor in
 * a small Provider adapter and combines them into memoized providers for the data interactor,
 * router and presenter. Within one component instance, the form presenter and every picker
 * presenter receive the same interactor and router objects. The dates picker needs a module
 * supplied through its builder before build() is called.
 */
package com.calbelor.ui.screen.searchform.nested;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerComponent;
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerComponent_DatesPickerModule_ProvideTypeFactory;
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerPresenter;
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerComponent;
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerPresenter;
import com.calbelor.ui.screen.searchform.nested.guests.GuestsPickerComponent;
import com.calbelor.ui.screen.searchform.nested.guests.GuestsPickerPresenter;
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor;
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor_Factory;
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance obtained through factory().create(dependencies) holds its own memoized interactor,
 * router and presenter, so two components never share them.
 */
public final class DaggerSearchFormFeatureComponent implements SearchFormFeatureComponent {
    /**
     * The provider fields are assigned once, in initialize, and are null until the constructor
     * returns; the inner picker classes read searchFormDataInteractorProvider and
     * searchFormRouterProvider from here.
     */
    public Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider;
    public Provider<AppRouter> appRouterProvider;
    public Provider<BuildInfo> buildInfoProvider;
    public Provider<DestinationHistoryStorage> destinationHistoryStorageProvider;
    public Provider<SearchFormFeatureExternalNavigator> externalNavigatorProvider;
    public Provider<SearchParams> initialSearchParamsProvider;
    public Provider<LastKnownLocationProvider> lastKnownLocationProvider;
    public Provider<MrButler> mrButlerProvider;
    public Provider<ProfilePreferences> profilePrefrencesProvider;
    /**
     * Wrapped by DoubleCheck, so every get() on one component returns the same interactor instance
     * to the form presenter and to each picker.
     */
    public Provider<SearchFormDataInteractor> searchFormDataInteractorProvider;
    /**
     * Supplies this component itself, so SearchFormRouter can be handed the component that created
     * it.
     */
    public Provider<SearchFormFeatureComponent> searchFormFeatureComponentProvider;
    public Provider<SearchFormPresenter> searchFormPresenterProvider;
    public Provider<SearchFormRouter> searchFormRouterProvider;
    public Provider<SearchPreferences> searchPreferencesProvider;
    public Provider<SearchRepository> searchRepositoryProvider;
    public Provider<StringProvider> stringProvider;
    /**
     * Kept alongside the providers because the picker implementations call its accessors directly;
     * calbelorApi(), nearestLocationsProvider(), rxSchedulers() and appAnalytics() have no
     * provider field at all and are reached only through this reference.
     */
    public final SearchFormFeatureDependencies searchFormFeatureDependencies;

    /**
     * The field is set before initialize runs; initialize reads only its parameter, so this order
     * matters only to the picker classes that read the field later.
     */
    private DaggerSearchFormFeatureComponent(SearchFormFeatureDependencies dependencies) {
        this.searchFormFeatureDependencies = dependencies;
        this.initialize(dependencies);
    }

    /**
     * Each call returns a new, stateless Factory; components are created only through its create
     * method.
     */
    public static SearchFormFeatureComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Order matters: each memoizing factory receives provider fields that must already be
     * assigned, so the interactor provider comes before the router and presenter, and the router
     * before the presenter; moving one of those lines up would hand a null provider to the
     * factory.
     */
    public final void initialize(SearchFormFeatureDependencies dependencies) {
        this.buildInfoProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_buildInfo(dependencies);
        this.initialSearchParamsProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_initialSearchParams(dependencies);
        this.searchPreferencesProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_searchPreferences(dependencies);
        this.profilePrefrencesProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_profilePrefrences(dependencies);
        // DoubleCheck builds the interactor at most once per component, lazily on the first get(),
        // from the initial params, search preferences and profile preferences providers.
        this.searchFormDataInteractorProvider = DoubleCheck.provider(SearchFormDataInteractor_Factory.create(this.initialSearchParamsProvider, this.searchPreferencesProvider, this.profilePrefrencesProvider));
        this.destinationHistoryStorageProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_destinationHistoryStorage(dependencies);
        this.lastKnownLocationProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_lastKnownLocationProvider(dependencies);
        this.mrButlerProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_mrButler(dependencies);
        // The component is still being constructed when it is wrapped, but the router is built
        // only on its first get(), which in this class happens only after construction has
        // finished.
        this.searchFormFeatureComponentProvider = InstanceFactory.create(this);
        this.appRouterProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_appRouter(dependencies);
        this.stringProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_stringProvider(dependencies);
        this.externalNavigatorProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_externalNavigator(dependencies);
        // Memoized like the interactor; the router receives the component, app router, strings,
        // external navigator and the same interactor provider the pickers use.
        this.searchFormRouterProvider = DoubleCheck.provider(SearchFormRouter_Factory.create(this.searchFormFeatureComponentProvider, this.appRouterProvider, this.stringProvider, this.externalNavigatorProvider, this.searchFormDataInteractorProvider));
        this.searchRepositoryProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_searchRepository(dependencies);
        this.appAnalyticsInteractorProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_appAnalyticsInteractor(dependencies);
        // The presenter factory takes ten providers; memoizing it means repeated presenter() calls
        // return a single presenter per component, sharing its router and interactor with the
        // pickers.
        this.searchFormPresenterProvider = DoubleCheck.provider(SearchFormPresenter_Factory.create(this.buildInfoProvider, this.searchFormDataInteractorProvider, this.destinationHistoryStorageProvider, this.lastKnownLocationProvider, this.mrButlerProvider, this.profilePrefrencesProvider, this.searchFormRouterProvider, this.searchPreferencesProvider, this.searchRepositoryProvider, this.appAnalyticsInteractorProvider));
    }

    /**
     * The first call builds the presenter and its memoized dependencies; later calls return the
     * cached instance.
     */
    public SearchFormPresenter presenter() {
        return this.searchFormPresenterProvider.get();
    }

    /**
     * Each call returns a new sub-component with no fields of its own; it reaches the parent's
     * shared providers through the enclosing instance.
     */
    public GuestsPickerComponent guestsPickerComponent() {
        return new GuestsPickerComponentImpl();
    }

    /**
     * Like the guests picker, a new field-less sub-component per call, tied to this parent
     * instance.
     */
    public DestinationPickerComponent destinationPickerComponent() {
        return new DestinationPickerComponentImpl();
    }

    /**
     * A new builder per call; the caller must set a DatesPickerModule through typeModule before
     * build(), or build() throws.
     */
    public DatesPickerComponent.Builder datesPickerComponentBuilder() {
        return new DatesPickerComponentBuilder();
    }

    /**
     * Adapts the searchPreferences() accessor to a Provider: each get() calls the accessor again
     * without caching and throws NullPointerException if it returns null. The adapter classes
     * below follow the same pattern for their own accessor; this one feeds both the interactor and
     * the presenter factories.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_searchPreferences implements Provider<SearchPreferences> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_searchPreferences(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        public SearchPreferences get() {
            SearchPreferences preferences = this.searchFormFeatureDependencies.searchPreferences();
            Preconditions.checkNotNullFromComponent(preferences);
            return preferences;
        }
    }

    /**
     * Same pattern for searchRepository(); only the form presenter's factory receives this
     * adapter.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_searchRepository implements Provider<SearchRepository> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_searchRepository(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        public SearchRepository get() {
            SearchRepository repository = this.searchFormFeatureDependencies.searchRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Same pattern for externalNavigator(); only the router factory receives it.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_externalNavigator implements Provider<SearchFormFeatureExternalNavigator> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_externalNavigator(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        public SearchFormFeatureExternalNavigator get() {
            SearchFormFeatureExternalNavigator navigator = this.searchFormFeatureDependencies.externalNavigator();
            Preconditions.checkNotNullFromComponent(navigator);
            return navigator;
        }
    }

    /**
     * Same pattern for appAnalyticsInteractor(); the presenter factory uses this adapter, while
     * the destination picker calls the same accessor directly.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_appAnalyticsInteractor implements Provider<AppAnalyticsInteractor> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_appAnalyticsInteractor(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        public AppAnalyticsInteractor get() {
            AppAnalyticsInteractor interactor = this.searchFormFeatureDependencies.appAnalyticsInteractor();
            Preconditions.checkNotNullFromComponent(interactor);
            return interactor;
        }
    }

    /**
     * Same pattern for stringProvider(); the router factory uses it, and the destination picker
     * calls the accessor directly.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_stringProvider implements Provider<StringProvider> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_stringProvider(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        public StringProvider get() {
            StringProvider provider = this.searchFormFeatureDependencies.stringProvider();
            Preconditions.checkNotNullFromComponent(provider);
            return provider;
        }
    }

    /**
     * Same pattern for mrButler(); only the form presenter's factory receives it.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_mrButler implements Provider<MrButler> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_mrButler(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        public MrButler get() {
            MrButler butler = this.searchFormFeatureDependencies.mrButler();
            Preconditions.checkNotNullFromComponent(butler);
            return butler;
        }
    }

    /**
     * Same pattern for profilePrefrences(); both the interactor and the presenter factories
     * receive this adapter.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_profilePrefrences implements Provider<ProfilePreferences> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_profilePrefrences(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        public ProfilePreferences get() {
            ProfilePreferences preferences = this.searchFormFeatureDependencies.profilePrefrences();
            Preconditions.checkNotNullFromComponent(preferences);
            return preferences;
        }
    }

    /**
     * Same pattern for appRouter(); only the router factory receives it.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_appRouter implements Provider<AppRouter> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_appRouter(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        public AppRouter get() {
            AppRouter router = this.searchFormFeatureDependencies.appRouter();
            Preconditions.checkNotNullFromComponent(router);
            return router;
        }
    }

    /**
     * Same pattern for destinationHistoryStorage(); the presenter factory uses it, and the
     * destination picker calls the accessor directly.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_destinationHistoryStorage implements Provider<DestinationHistoryStorage> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_destinationHistoryStorage(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        public DestinationHistoryStorage get() {
            DestinationHistoryStorage storage = this.searchFormFeatureDependencies.destinationHistoryStorage();
            Preconditions.checkNotNullFromComponent(storage);
            return storage;
        }
    }

    /**
     * Same pattern for lastKnownLocationProvider(); only the form presenter's factory receives it.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_lastKnownLocationProvider implements Provider<LastKnownLocationProvider> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_lastKnownLocationProvider(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        public LastKnownLocationProvider get() {
            LastKnownLocationProvider provider = this.searchFormFeatureDependencies.lastKnownLocationProvider();
            Preconditions.checkNotNullFromComponent(provider);
            return provider;
        }
    }

    /**
     * Feeds only the interactor factory, so this value reaches the other screens only through the
     * shared interactor.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_initialSearchParams implements Provider<SearchParams> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_initialSearchParams(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        // Initial search params may be absent, so no null check here.
        public SearchParams get() {
            return this.searchFormFeatureDependencies.initialSearchParams();
        }
    }

    /**
     * Same null-checking pattern for buildInfo(); the presenter factory uses it, and the
     * destination picker calls the accessor directly.
     */
    public static class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_buildInfo implements Provider<BuildInfo> {
        public final SearchFormFeatureDependencies searchFormFeatureDependencies;

        public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_buildInfo(SearchFormFeatureDependencies searchFormFeatureDependencies) {
            this.searchFormFeatureDependencies = searchFormFeatureDependencies;
        }

        public BuildInfo get() {
            BuildInfo info = this.searchFormFeatureDependencies.buildInfo();
            Preconditions.checkNotNullFromComponent(info);
            return info;
        }
    }

    /**
     * An inner class, so build() can create a DatesPickerComponentImpl bound to the parent
     * component that made this builder.
     */
    public final class DatesPickerComponentBuilder implements DatesPickerComponent.Builder {
        /**
         * Null until typeModule or setTypeModule is called; build() refuses to proceed while it is
         * still null.
         */
        public DatesPickerComponent.DatesPickerModule datesPickerModule;

        private DatesPickerComponentBuilder() {
        }

        /**
         * The interface-facing setter delegates to setTypeModule, so both paths apply the same
         * null check and both return this builder for chaining.
         */
        public DatesPickerComponent.Builder typeModule(DatesPickerComponent.DatesPickerModule module) {
            this.setTypeModule(module);
            return this;
        }

        public DatesPickerComponentBuilder setTypeModule(DatesPickerComponent.DatesPickerModule module) {
            // A null module throws NullPointerException here instead of being stored; calling
            // again replaces the earlier module.
            this.datesPickerModule = Preconditions.checkNotNull(module);
            return this;
        }

        public DatesPickerComponent build() {
            // Throws IllegalStateException naming the module class if no module was set, so the
            // builder cannot produce a component without one.
            Preconditions.checkBuilderRequirement(this.datesPickerModule, DatesPickerComponent.DatesPickerModule.class);
            // Each build() makes a new dates component; building twice from one builder gives two
            // components holding the same module object.
            return new DatesPickerComponentImpl(this.datesPickerModule);
        }
    }

    public static final class Factory implements SearchFormFeatureComponent.Factory {
        private Factory() {
        }

        public SearchFormFeatureComponent create(SearchFormFeatureDependencies dependencies) {
            // Rejecting null here guarantees that every adapter created in initialize holds a
            // non-null dependencies reference.
            Preconditions.checkNotNull(dependencies);
            return new DaggerSearchFormFeatureComponent(dependencies);
        }
    }

    public final class DestinationPickerComponentImpl implements DestinationPickerComponent {
        private DestinationPickerComponentImpl() {
        }

        /**
         * Builds a new presenter on every call: each dependency accessor is invoked again and
         * checked non-null, while the interactor and router come from the parent's memoized
         * providers and are the same objects the form presenter uses.
         */
        public DestinationPickerPresenter presenter() {
            return new DestinationPickerPresenter(Preconditions.checkNotNullFromComponent(DaggerSearchFormFeatureComponent.this.searchFormFeatureDependencies.appAnalyticsInteractor()), Preconditions.checkNotNullFromComponent(DaggerSearchFormFeatureComponent.this.searchFormFeatureDependencies.buildInfo()), Preconditions.checkNotNullFromComponent(DaggerSearchFormFeatureComponent.this.searchFormFeatureDependencies.destinationHistoryStorage()), Preconditions.checkNotNullFromComponent(DaggerSearchFormFeatureComponent.this.searchFormFeatureDependencies.calbelorApi()), Preconditions.checkNotNullFromComponent(DaggerSearchFormFeatureComponent.this.searchFormFeatureDependencies.nearestLocationsProvider()), Preconditions.checkNotNullFromComponent(DaggerSearchFormFeatureComponent.this.searchFormFeatureDependencies.rxSchedulers()), (SearchFormDataInteractor)DaggerSearchFormFeatureComponent.this.searchFormDataInteractorProvider.get(), (SearchFormRouter)DaggerSearchFormFeatureComponent.this.searchFormRouterProvider.get(), Preconditions.checkNotNullFromComponent(DaggerSearchFormFeatureComponent.this.searchFormFeatureDependencies.stringProvider()));
        }
    }

    public final class DatesPickerComponentImpl implements DatesPickerComponent {
        /**
         * The module chosen through the builder; provideType reads it again on each presenter()
         * call.
         */
        public final DatesPickerComponent.DatesPickerModule datesPickerModule;

        private DatesPickerComponentImpl(DatesPickerComponent.DatesPickerModule datesPickerModule) {
            this.datesPickerModule = datesPickerModule;
        }

        /**
         * A new presenter per call: its type comes from the module, the interactor and router are
         * the parent's shared instances, and appAnalytics() and rxSchedulers() are fetched from
         * the dependencies and checked non-null each time.
         */
        public DatesPickerPresenter presenter() {
            return new DatesPickerPresenter(DatesPickerComponent_DatesPickerModule_ProvideTypeFactory.provideType(this.datesPickerModule), (SearchFormDataInteractor)DaggerSearchFormFeatureComponent.this.searchFormDataInteractorProvider.get(), (SearchFormRouter)DaggerSearchFormFeatureComponent.this.searchFormRouterProvider.get(), Preconditions.checkNotNullFromComponent(DaggerSearchFormFeatureComponent.this.searchFormFeatureDependencies.appAnalytics()), Preconditions.checkNotNullFromComponent(DaggerSearchFormFeatureComponent.this.searchFormFeatureDependencies.rxSchedulers()));
        }
    }

    public final class GuestsPickerComponentImpl implements GuestsPickerComponent {
        private GuestsPickerComponentImpl() {
        }

        /**
         * Needs only the shared interactor and router, so each call builds a new presenter around
         * the same two instances the form and the other pickers use.
         */
        public GuestsPickerPresenter presenter() {
            return new GuestsPickerPresenter((SearchFormDataInteractor)DaggerSearchFormFeatureComponent.this.searchFormDataInteractorProvider.get(), (SearchFormRouter)DaggerSearchFormFeatureComponent.this.searchFormRouterProvider.get());
        }
    }
}
