/*
 * Assembles the deeplink resolution graph for Dagger from a DeeplinkResolverDependencies object,
 * which supplies the API, build info, URL shortener, schedulers, search preferences, app router,
 * destination history, profile preferences and search repository. initialize links one adapter per
 * dependency into four memoized objects: an interactor, a router, a presenter built from those two
 * plus schedulers, and a view delegate built from the presenter. Both public accessors draw on
 * this one chain, so the interactor returned by deeplinkResolverInteractor() is the same instance
 * the presenter receives. Objects are built on first request and then kept for the life of the
 * component.
 */
package com.calbelor.deeplink;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.api.CalbelorApi;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeeplinkResolverComponent implements DeeplinkResolverComponent {
    public Provider<AppRouter> appRouterProvider;
    public Provider<BuildInfo> buildInfoProvider;
    /**
     * Memoized and shared by the accessor and the presenter factory, so one interactor exists per
     * component.
     */
    public Provider<DeeplinkResolverInteractor> deeplinkResolverInteractorProvider;
    /**
     * Read only by the view delegate factory. This field and the local in initialize refer to the
     * same memoized provider.
     */
    public Provider<DeeplinkResolverPresenter> deeplinkResolverPresenterProvider;
    public Provider<DeeplinkResolverRouter> deeplinkResolverRouterProvider;
    public Provider<DeeplinkResolverViewDelegate> deeplinkResolverViewDelegateProvider;
    public Provider<DestinationHistoryStorage> destinationHistoryStorageProvider;
    public Provider<CalbelorApi> calbelorApiProvider;
    public Provider<ProfilePreferences> profilePreferencesProvider;
    public Provider<RxSchedulers> rxSchedulersProvider;
    public Provider<SearchPreferences> searchPreferencesProvider;
    public Provider<SearchRepository> searchRepositoryProvider;
    public Provider<UrlShortener> urlShortenerProvider;

    /**
     * Its constructor is private, so code outside this class gets one only through factory().
     */
    public static final class Factory implements DeeplinkResolverComponent.Factory {
        private Factory() {
        }

        @Override
        public DeeplinkResolverComponent create(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            // Rejects a null dependencies object up front with NullPointerException, before any
            // adapter captures it.
            Preconditions.checkNotNull(deeplinkResolverDependencies);
            return new DaggerDeeplinkResolverComponent(deeplinkResolverDependencies);
        }
    }

    /**
     * Calls appRouter() on every get(). Repeated reads are cached only because the router that
     * consumes it sits behind DoubleCheck.
     */
    public static class com_calbelor_deeplink_DeeplinkResolverDependencies_appRouter implements Provider<AppRouter> {
        public final DeeplinkResolverDependencies deeplinkResolverDependencies;

        public com_calbelor_deeplink_DeeplinkResolverDependencies_appRouter(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            this.deeplinkResolverDependencies = deeplinkResolverDependencies;
        }

        @Override
        public AppRouter get() {
            AppRouter appRouter = this.deeplinkResolverDependencies.appRouter();
            // Throws NullPointerException when the dependencies object returns null, so the router
            // factory never receives a null AppRouter.
            Preconditions.checkNotNullFromComponent(appRouter);
            return appRouter;
        }
    }

    public static class com_calbelor_deeplink_DeeplinkResolverDependencies_buildInfo implements Provider<BuildInfo> {
        public final DeeplinkResolverDependencies deeplinkResolverDependencies;

        public com_calbelor_deeplink_DeeplinkResolverDependencies_buildInfo(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            this.deeplinkResolverDependencies = deeplinkResolverDependencies;
        }

        @Override
        public BuildInfo get() {
            BuildInfo buildInfo = this.deeplinkResolverDependencies.buildInfo();
            Preconditions.checkNotNullFromComponent(buildInfo);
            return buildInfo;
        }
    }

    public static class com_calbelor_deeplink_DeeplinkResolverDependencies_destinationHistoryStorage implements Provider<DestinationHistoryStorage> {
        public final DeeplinkResolverDependencies deeplinkResolverDependencies;

        public com_calbelor_deeplink_DeeplinkResolverDependencies_destinationHistoryStorage(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            this.deeplinkResolverDependencies = deeplinkResolverDependencies;
        }

        @Override
        public DestinationHistoryStorage get() {
            DestinationHistoryStorage destinationHistoryStorage = this.deeplinkResolverDependencies.destinationHistoryStorage();
            Preconditions.checkNotNullFromComponent(destinationHistoryStorage);
            return destinationHistoryStorage;
        }
    }

    /**
     * Calls calbelorApi() on each get() and throws on a null result.
     */
    public static class com_calbelor_deeplink_DeeplinkResolverDependencies_calbelorApi implements Provider<CalbelorApi> {
        /**
         * The adapter's only state. The dependencies object is read lazily, so calbelorApi() is
         * not called until a provider that depends on it is first asked for a value.
         */
        public final DeeplinkResolverDependencies deeplinkResolverDependencies;

        public com_calbelor_deeplink_DeeplinkResolverDependencies_calbelorApi(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            this.deeplinkResolverDependencies = deeplinkResolverDependencies;
        }

        @Override
        public CalbelorApi get() {
            CalbelorApi calbelorApi = this.deeplinkResolverDependencies.calbelorApi();
            Preconditions.checkNotNullFromComponent(calbelorApi);
            return calbelorApi;
        }
    }

    public static class com_calbelor_deeplink_DeeplinkResolverDependencies_profilePreferences implements Provider<ProfilePreferences> {
        public final DeeplinkResolverDependencies deeplinkResolverDependencies;

        public com_calbelor_deeplink_DeeplinkResolverDependencies_profilePreferences(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            this.deeplinkResolverDependencies = deeplinkResolverDependencies;
        }

        @Override
        public ProfilePreferences get() {
            ProfilePreferences profilePreferences = this.deeplinkResolverDependencies.profilePreferences();
            Preconditions.checkNotNullFromComponent(profilePreferences);
            return profilePreferences;
        }
    }

    public static class com_calbelor_deeplink_DeeplinkResolverDependencies_rxSchedulers implements Provider<RxSchedulers> {
        public final DeeplinkResolverDependencies deeplinkResolverDependencies;

        public com_calbelor_deeplink_DeeplinkResolverDependencies_rxSchedulers(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            this.deeplinkResolverDependencies = deeplinkResolverDependencies;
        }

        @Override
        public RxSchedulers get() {
            RxSchedulers rxSchedulers = this.deeplinkResolverDependencies.rxSchedulers();
            Preconditions.checkNotNullFromComponent(rxSchedulers);
            return rxSchedulers;
        }
    }

    public static class com_calbelor_deeplink_DeeplinkResolverDependencies_searchPreferences implements Provider<SearchPreferences> {
        public final DeeplinkResolverDependencies deeplinkResolverDependencies;

        public com_calbelor_deeplink_DeeplinkResolverDependencies_searchPreferences(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            this.deeplinkResolverDependencies = deeplinkResolverDependencies;
        }

        @Override
        public SearchPreferences get() {
            SearchPreferences searchPreferences = this.deeplinkResolverDependencies.searchPreferences();
            Preconditions.checkNotNullFromComponent(searchPreferences);
            return searchPreferences;
        }
    }

    public static class com_calbelor_deeplink_DeeplinkResolverDependencies_searchRepository implements Provider<SearchRepository> {
        public final DeeplinkResolverDependencies deeplinkResolverDependencies;

        public com_calbelor_deeplink_DeeplinkResolverDependencies_searchRepository(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            this.deeplinkResolverDependencies = deeplinkResolverDependencies;
        }

        @Override
        public SearchRepository get() {
            SearchRepository searchRepository = this.deeplinkResolverDependencies.searchRepository();
            Preconditions.checkNotNullFromComponent(searchRepository);
            return searchRepository;
        }
    }

    /**
     * Passed only to the interactor factory, so urlShortener() is first called when the interactor
     * is built.
     */
    public static class com_calbelor_deeplink_DeeplinkResolverDependencies_urlShortener implements Provider<UrlShortener> {
        public final DeeplinkResolverDependencies deeplinkResolverDependencies;

        public com_calbelor_deeplink_DeeplinkResolverDependencies_urlShortener(DeeplinkResolverDependencies deeplinkResolverDependencies) {
            this.deeplinkResolverDependencies = deeplinkResolverDependencies;
        }

        @Override
        public UrlShortener get() {
            UrlShortener urlShortener = this.deeplinkResolverDependencies.urlShortener();
            Preconditions.checkNotNullFromComponent(urlShortener);
            return urlShortener;
        }
    }

    /**
     * Each call returns a new stateless Factory. Every component it creates has its own
     * DoubleCheck wrappers and therefore its own interactor, router, presenter and view delegate.
     */
    public static DeeplinkResolverComponent.Factory factory() {
        return new Factory();
    }

    private DaggerDeeplinkResolverComponent(DeeplinkResolverDependencies deeplinkResolverDependencies) {
        initialize(deeplinkResolverDependencies);
    }

    /**
     * Each group of adapters is assigned before the DoubleCheck that reads it: the interactor's
     * five providers before the interactor, the router's six before the router, the interactor and
     * router before the presenter, and the presenter before the view delegate. Reordering any of
     * these would pass a null provider into create and fail with NullPointerException on the first
     * get().
     */
    public final void initialize(DeeplinkResolverDependencies deeplinkResolverDependencies) {
        this.calbelorApiProvider = new com_calbelor_deeplink_DeeplinkResolverDependencies_calbelorApi(deeplinkResolverDependencies);
        this.buildInfoProvider = new com_calbelor_deeplink_DeeplinkResolverDependencies_buildInfo(deeplinkResolverDependencies);
        this.urlShortenerProvider = new com_calbelor_deeplink_DeeplinkResolverDependencies_urlShortener(deeplinkResolverDependencies);
        this.rxSchedulersProvider = new com_calbelor_deeplink_DeeplinkResolverDependencies_rxSchedulers(deeplinkResolverDependencies);
        // The same searchPreferencesProvider adapter goes to both the interactor and router
        // factories, and buildInfoProvider is shared the same way.
        this.searchPreferencesProvider = new com_calbelor_deeplink_DeeplinkResolverDependencies_searchPreferences(deeplinkResolverDependencies);
        // The first get() builds the interactor and caches it. Later calls, from the accessor or
        // from the presenter factory, return that instance.
        this.deeplinkResolverInteractorProvider = DoubleCheck.provider(DeeplinkResolverInteractor_Factory.create(this.calbelorApiProvider, this.buildInfoProvider, this.urlShortenerProvider, this.rxSchedulersProvider, this.searchPreferencesProvider));
        this.appRouterProvider = new com_calbelor_deeplink_DeeplinkResolverDependencies_appRouter(deeplinkResolverDependencies);
        this.destinationHistoryStorageProvider = new com_calbelor_deeplink_DeeplinkResolverDependencies_destinationHistoryStorage(deeplinkResolverDependencies);
        this.profilePreferencesProvider = new com_calbelor_deeplink_DeeplinkResolverDependencies_profilePreferences(deeplinkResolverDependencies);
        com_calbelor_deeplink_DeeplinkResolverDependencies_searchRepository repositoryProvider = new com_calbelor_deeplink_DeeplinkResolverDependencies_searchRepository(deeplinkResolverDependencies);
        this.searchRepositoryProvider = repositoryProvider;
        // repositoryProvider is the same object as searchRepositoryProvider, so passing the local
        // instead of the field changes nothing.
        this.deeplinkResolverRouterProvider = DoubleCheck.provider(DeeplinkResolverRouter_Factory.create(this.appRouterProvider, this.buildInfoProvider, this.destinationHistoryStorageProvider, this.profilePreferencesProvider, this.searchPreferencesProvider, repositoryProvider));
        // Trace of the first deeplinkResolverViewDelegate() call: the view delegate DoubleCheck is
        // empty, so it asks this presenter DoubleCheck, which is also empty. That runs the
        // presenter factory, which takes the memoized interactor, then the memoized router, then
        // schedulers from the rxSchedulers adapter.
        Provider<DeeplinkResolverPresenter> provider = DoubleCheck.provider(DeeplinkResolverPresenter_Factory.create(this.deeplinkResolverInteractorProvider, this.deeplinkResolverRouterProvider, this.rxSchedulersProvider));
        this.deeplinkResolverPresenterProvider = provider;
        // The view delegate is memoized as well, so it keeps the single presenter for the
        // component's lifetime and repeated accessor calls return the same delegate.
        this.deeplinkResolverViewDelegateProvider = DoubleCheck.provider(DeeplinkResolverViewDelegate_Factory.create(provider));
    }

    @Override
    public DeeplinkResolverInteractor deeplinkResolverInteractor() {
        // Returns the cached interactor. If the view delegate was requested first, this is the
        // interactor already created for its presenter.
        return this.deeplinkResolverInteractorProvider.get();
    }

    @Override
    public DeeplinkResolverViewDelegate deeplinkResolverViewDelegate() {
        return this.deeplinkResolverViewDelegateProvider.get();
    }
}
