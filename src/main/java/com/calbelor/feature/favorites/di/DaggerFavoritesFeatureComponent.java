/*
 * Builds the favorites feature's Dagger object graph from a FavoritesFeatureDependencies passed to
 * Factory.create, which rejects null. Each dependency method is wrapped in a small Provider
 * adapter that calls it again on every get() and null-checks the result. FavoritesPresenter is
 * wrapped in DoubleCheck, so it is built once per component and then reused. Per-city
 * subcomponents come from cityComponentBuilder(). They read the parent's provider fields, which
 * the constructor fills through initialize before any caller can obtain the component.
 */
package com.calbelor.feature.favorites.di;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.api.model.City;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.feature.favorites.FavoritesPresenter;
import com.calbelor.feature.favorites.FavoritesPresenter_Factory;
import com.calbelor.feature.favorites.city.CityFavoritesComponent;
import com.calbelor.feature.favorites.city.CityFavoritesPresenter;
import com.calbelor.feature.favorites.city.CityFavoritesPresenter_Factory;
import com.calbelor.feature.favorites.city.CityFavoritesRouter;
import com.calbelor.feature.favorites.city.CityFavoritesRouter_Factory;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFavoritesFeatureComponent implements FavoritesFeatureComponent {
    /**
     * These provider fields are assigned only in initialize. CityFavoritesComponentImpl reads them
     * through the outer instance when its own initialize runs, so they must already be set by
     * then.
     */
    public Provider<AppRouter> appRouterProvider;
    public Provider<BuildInfo> buildInfoProvider;
    public Provider<DeviceInfo> deviceInfoProvider;
    public Provider<FavoritesFeatureComponent> favoritesFeatureComponentProvider;
    public Provider<FavoritesRepository> favoritesRepositoryProvider;
    public Provider<RxSchedulers> rxSchedulersProvider;
    public Provider<SearchRepository> searchRepositoryProvider;
    public Provider<StringProvider> stringProvider;
    public Provider<FavoritesFeatureExternalNavigator> externalNavigatorProvider;
    public Provider<ProfilePreferences> profilePreferencesProvider;
    /**
     * Wrapped in DoubleCheck, so every presenter() call on one component returns the same
     * FavoritesPresenter, created on the first call.
     */
    public Provider<FavoritesPresenter> favoritesPresenterProvider;

    /**
     * Private, so instances come only from Factory.create, which has already rejected a null
     * dependencies object.
     */
    private DaggerFavoritesFeatureComponent(FavoritesFeatureDependencies favoritesFeatureDependencies) {
        initialize(favoritesFeatureDependencies);
    }

    /**
     * Factory holds no state, so each call returns a fresh but equivalent factory.
     */
    public static FavoritesFeatureComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements FavoritesFeatureComponent.Factory {
        private Factory() {
        }

        @Override // com.calbelor.feature.favorites.di.FavoritesFeatureComponent.Factory
        public FavoritesFeatureComponent create(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            // A null dependencies object fails here with NullPointerException, instead of later on
            // the first get() of some adapter.
            Preconditions.checkNotNull(favoritesFeatureDependencies);
            return new DaggerFavoritesFeatureComponent(favoritesFeatureDependencies);
        }
    }

    /**
     * Adapter from a dependencies method to Provider. It caches nothing: every get() calls
     * appRouter() again, and checkNotNullFromComponent throws if that returns null. The eight
     * adapters below follow the same pattern for their own methods.
     */
    public static class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_appRouter implements Provider<AppRouter> {
        public final FavoritesFeatureDependencies favoritesFeatureDependencies;

        public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_appRouter(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            this.favoritesFeatureDependencies = favoritesFeatureDependencies;
        }

        @Override
        public AppRouter get() {
            return Preconditions.checkNotNullFromComponent(this.favoritesFeatureDependencies.appRouter());
        }
    }

    public static class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_buildInfo implements Provider<BuildInfo> {
        public final FavoritesFeatureDependencies favoritesFeatureDependencies;

        public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_buildInfo(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            this.favoritesFeatureDependencies = favoritesFeatureDependencies;
        }

        @Override
        public BuildInfo get() {
            // Only the city subcomponent's presenter factory uses this provider, so a null
            // buildInfo() surfaces only when a CityFavoritesPresenter is first built.
            return Preconditions.checkNotNullFromComponent(this.favoritesFeatureDependencies.buildInfo());
        }
    }

    public static class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_deviceInfo implements Provider<DeviceInfo> {
        public final FavoritesFeatureDependencies favoritesFeatureDependencies;

        public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_deviceInfo(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            this.favoritesFeatureDependencies = favoritesFeatureDependencies;
        }

        @Override
        public DeviceInfo get() {
            // Shared by the city router and city presenter factories. Each of them calls get()
            // independently, so deviceInfo() may be invoked more than once.
            return Preconditions.checkNotNullFromComponent(this.favoritesFeatureDependencies.deviceInfo());
        }
    }

    public static class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_externalNavigator implements Provider<FavoritesFeatureExternalNavigator> {
        public final FavoritesFeatureDependencies favoritesFeatureDependencies;

        public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_externalNavigator(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            this.favoritesFeatureDependencies = favoritesFeatureDependencies;
        }

        @Override
        public FavoritesFeatureExternalNavigator get() {
            // Used only by the city router factory, so a null here fails when router() or
            // presenter() first builds a CityFavoritesRouter.
            return Preconditions.checkNotNullFromComponent(this.favoritesFeatureDependencies.externalNavigator());
        }
    }

    public static class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_favoritesRepository implements Provider<FavoritesRepository> {
        public final FavoritesFeatureDependencies favoritesFeatureDependencies;

        public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_favoritesRepository(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            this.favoritesFeatureDependencies = favoritesFeatureDependencies;
        }

        @Override
        public FavoritesRepository get() {
            return Preconditions.checkNotNullFromComponent(this.favoritesFeatureDependencies.favoritesRepository());
        }
    }

    public static class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_profilePreferences implements Provider<ProfilePreferences> {
        public final FavoritesFeatureDependencies favoritesFeatureDependencies;

        public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_profilePreferences(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            this.favoritesFeatureDependencies = favoritesFeatureDependencies;
        }

        @Override
        public ProfilePreferences get() {
            // Used only by the city presenter factory. Like the other adapters, it re-queries the
            // dependencies object on each get().
            return Preconditions.checkNotNullFromComponent(this.favoritesFeatureDependencies.profilePreferences());
        }
    }

    public static class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_rxSchedulers implements Provider<RxSchedulers> {
        public final FavoritesFeatureDependencies favoritesFeatureDependencies;

        public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_rxSchedulers(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            this.favoritesFeatureDependencies = favoritesFeatureDependencies;
        }

        @Override
        public RxSchedulers get() {
            return Preconditions.checkNotNullFromComponent(this.favoritesFeatureDependencies.rxSchedulers());
        }
    }

    public static class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_searchRepository implements Provider<SearchRepository> {
        public final FavoritesFeatureDependencies favoritesFeatureDependencies;

        public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_searchRepository(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            this.favoritesFeatureDependencies = favoritesFeatureDependencies;
        }

        @Override
        public SearchRepository get() {
            return Preconditions.checkNotNullFromComponent(this.favoritesFeatureDependencies.searchRepository());
        }
    }

    public static class com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_stringProvider implements Provider<StringProvider> {
        public final FavoritesFeatureDependencies favoritesFeatureDependencies;

        public com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_stringProvider(FavoritesFeatureDependencies favoritesFeatureDependencies) {
            this.favoritesFeatureDependencies = favoritesFeatureDependencies;
        }

        @Override
        public StringProvider get() {
            return Preconditions.checkNotNullFromComponent(this.favoritesFeatureDependencies.stringProvider());
        }
    }

    /**
     * An inner, non-static class, so the subcomponent it builds can reach the enclosing
     * component's provider fields.
     */
    public final class CityFavoritesComponentBuilder implements CityFavoritesComponent.Builder {
        public City bindCity;

        private CityFavoritesComponentBuilder() {
        }

        @Override
        public CityFavoritesComponentBuilder bindCity(City city) {
            // Null is rejected immediately. A second call replaces the earlier city, so the last
            // city bound is the one used.
            this.bindCity = Preconditions.checkNotNull(city);
            return this;
        }

        @Override
        public CityFavoritesComponent build() {
            // Throws IllegalStateException if bindCity was never called, so no subcomponent exists
            // without a city.
            Preconditions.checkBuilderRequirement(this.bindCity, City.class);
            return new CityFavoritesComponentImpl(this.bindCity);
        }
    }

    /**
     * Lives as long as the caller keeps it. Its router and presenter are cached per instance, so
     * two subcomponents for the same city still hold separate router and presenter objects.
     */
    public final class CityFavoritesComponentImpl implements CityFavoritesComponent {
        public Provider<City> bindCityProvider;
        public Provider<CityFavoritesPresenter> cityFavoritesPresenterProvider;
        public Provider<CityFavoritesRouter> cityFavoritesRouterProvider;

        private CityFavoritesComponentImpl(City city) {
            initialize(city);
        }

        public final void initialize(City city) {
            // InstanceFactory returns this same City object from every get().
            this.bindCityProvider = InstanceFactory.create(city);
            // The router must be assigned before the presenter factory is created, because that
            // factory captures the field's current value; reversing the two steps would hand it
            // null.
            this.cityFavoritesRouterProvider = DoubleCheck.provider(CityFavoritesRouter_Factory.create(DaggerFavoritesFeatureComponent.this.deviceInfoProvider, DaggerFavoritesFeatureComponent.this.externalNavigatorProvider, DaggerFavoritesFeatureComponent.this.appRouterProvider));
            // The presenter receives the same DoubleCheck router provider that router() reads, so
            // within one subcomponent the presenter and router() share a single
            // CityFavoritesRouter.
            this.cityFavoritesPresenterProvider = DoubleCheck.provider(CityFavoritesPresenter_Factory.create(DaggerFavoritesFeatureComponent.this.buildInfoProvider, this.bindCityProvider, DaggerFavoritesFeatureComponent.this.deviceInfoProvider, DaggerFavoritesFeatureComponent.this.favoritesRepositoryProvider, this.cityFavoritesRouterProvider, DaggerFavoritesFeatureComponent.this.profilePreferencesProvider, DaggerFavoritesFeatureComponent.this.rxSchedulersProvider, DaggerFavoritesFeatureComponent.this.searchRepositoryProvider, DaggerFavoritesFeatureComponent.this.stringProvider));
        }

        @Override
        public CityFavoritesPresenter presenter() {
            // The first call builds the presenter, which in turn builds the router if router() has
            // not already done so. Later calls return the cached instance.
            return this.cityFavoritesPresenterProvider.get();
        }

        @Override
        public CityFavoritesRouter router() {
            // The same cached router the presenter was given, not a new one.
            return this.cityFavoritesRouterProvider.get();
        }
    }

    /**
     * Order matters only for the presenter factory, which captures the component, router,
     * repository and scheduler providers, so those must be set first. The remaining providers are
     * set afterwards; they are read only when a city subcomponent is initialized, which can happen
     * only after the constructor has returned.
     */
    public final void initialize(FavoritesFeatureDependencies favoritesFeatureDependencies) {
        // Lets FavoritesPresenter receive this component. This is harmless during construction,
        // because DoubleCheck creates the presenter lazily on the first presenter() call, after
        // initialize has finished.
        this.favoritesFeatureComponentProvider = InstanceFactory.create(this);
        this.appRouterProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_appRouter(favoritesFeatureDependencies);
        this.favoritesRepositoryProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_favoritesRepository(favoritesFeatureDependencies);
        // The local variable and the rxSchedulersProvider field refer to the same adapter object,
        // which is what the presenter factory is given.
        com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_rxSchedulers dependencyRxSchedulers = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_rxSchedulers(favoritesFeatureDependencies);
        this.rxSchedulersProvider = dependencyRxSchedulers;
        this.favoritesPresenterProvider = DoubleCheck.provider(FavoritesPresenter_Factory.create(this.favoritesFeatureComponentProvider, this.appRouterProvider, this.favoritesRepositoryProvider, dependencyRxSchedulers));
        this.buildInfoProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_buildInfo(favoritesFeatureDependencies);
        this.deviceInfoProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_deviceInfo(favoritesFeatureDependencies);
        this.externalNavigatorProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_externalNavigator(favoritesFeatureDependencies);
        this.profilePreferencesProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_profilePreferences(favoritesFeatureDependencies);
        this.searchRepositoryProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_searchRepository(favoritesFeatureDependencies);
        this.stringProvider = new com_calbelor_feature_favorites_di_FavoritesFeatureDependencies_stringProvider(favoritesFeatureDependencies);
    }

    @Override // com.calbelor.feature.favorites.di.FavoritesFeatureComponent
    public CityFavoritesComponent.Builder cityComponentBuilder() {
        // Each call starts a fresh builder, so each built city subcomponent gets its own cached
        // router and presenter.
        return new CityFavoritesComponentBuilder();
    }

    @Override // com.calbelor.feature.favorites.di.FavoritesFeatureComponent
    public FavoritesPresenter presenter() {
        // Creates the FavoritesPresenter on the first call and returns that same object on every
        // later call to this component.
        return this.favoritesPresenterProvider.get();
    }
}
