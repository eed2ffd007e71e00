/*
 * Builds and holds the hotels dependency graph. The graph is built from one SdkDependencies
 * object, which supplies the context, networking, preferences, analytics and locale source. A
 * builder checks that this input is present and creates the implementation. The implementation
 * sets up every provider once, in dependency order: Retrofit first, then the API services, then
 * the use cases, then the view models, then a class-keyed map of view-model providers, and last a
 * single ViewModelProvider.Factory. Each public inject method writes that factory into a hotels
 * fragment or dialog, and some also write analytics, preferences, the locale flow or the shared
 * HotelsLocalApi.
 */
package com.welvono.sdk.hotels.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.hotels.di.modules.DeviceHeadersApiFactory;
import com.welvono.sdk.hotels.di.modules.SearchResultApiFactory;
import com.welvono.sdk.hotels.di.modules.BadgesApiFactory;
import com.welvono.sdk.hotels.di.modules.FavoriteHotelsItemsBuilderFactory;
import com.welvono.sdk.hotels.di.modules.AutocompleteApiFactory;
import com.welvono.sdk.hotels.di.modules.HotelInfoApiFactory;
import com.welvono.sdk.hotels.di.modules.NearestLocationApiFactory;
import com.welvono.sdk.hotels.di.modules.HotelsLocalApiModuleFactory;
import com.welvono.sdk.hotels.di.modules.AccessibilityApiFactory;
import com.welvono.sdk.hotels.di.modules.HotelsDisplayDataApiFactory;
import com.welvono.sdk.hotels.di.modules.HotelSearchApiFactory;
import com.welvono.sdk.hotels.di.modules.HotelsRetrofitModuleFactory;
import com.welvono.sdk.hotels.di.modules.LocationsHotelsApiFactory;
import com.welvono.sdk.hotels.di.modules.LocationInfoApiFactory;
import com.welvono.sdk.hotels.di.modules.HotelSuggestsApiFactory;
import com.welvono.sdk.hotels.di.modules.HotelsSearchBuilderModuleFactory;
import com.welvono.sdk.hotels.di.modules.GeoIPServiceFactory;
import com.welvono.sdk.hotels.di.modules.SearchCreateApiFactory;
import com.welvono.sdk.hotels.di.modules.HotelsViewModelFactoryModuleFactory;
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi;
import com.welvono.sdk.hotels.ui.builders.FavoriteHotelsItemsBuilder;
import com.welvono.sdk.hotels.ui.builders.SearchItemsBuilder;
import com.welvono.sdk.hotels.ui.fragments.*;
import com.welvono.sdk.hotels.ui.viewmodels.*;
import com.welvono.sdk.hotels.usecases.impl.*;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.hotels.FavoriteHotelsPreferences;
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPrefs;
import com.welvono.sdk.internal.di.SdkDependencies;

import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import favorites.FavoriteHotelsManager;
import favorites.FavoriteHotelsManagerFactory;

import api.GeoIPService;
import hotelapi.*;

import javax.inject.Provider;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Static entry point to the hotels graph; only the two static methods below are reachable from
 * outside.
 */
public final class HotelsComponent {

    /**
     * Private so the class is never instantiated and serves only as a holder for get() and
     * builder().
     */
    private HotelsComponent() {
    }

    /**
     * The hotels graph of the running SDK, built on first use (see HotelsSdkComponent.component).
     */
    public static com.welvono.sdk.hotels.di.HotelsSdkComponent get() {
        // Only delegates to the holder and builds nothing here; builder() below is the path that
        // creates a new graph.
        return com.welvono.sdk.hotels.di.HotelsSdkComponent.ComponentHolder.getComponent();
    }

    /**
     * Each call returns a fresh Builder, so graphs built from separate builders share no providers
     * or cached instances. The caller must call withModule before build.
     */
    public static com.welvono.sdk.hotels.di.HotelsSdkComponent.ComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Collects the single required input, SdkDependencies, and turns it into a
     * HotelsComponentImpl.
     */
    private static final class Builder implements com.welvono.sdk.hotels.di.HotelsSdkComponent.ComponentBuilder {

        /**
         * Stays null until withModule is called; build() depends on that to detect a missing
         * input.
         */
        private SdkDependencies sdkDependencies;

        @Override
        public com.welvono.sdk.hotels.di.HotelsSdkComponent build() {
            // Throws IllegalStateException naming SdkDependencies when withModule was never
            // called, so a half-configured graph is never created.
            Preconditions.checkBuilderRequirement(this.sdkDependencies, SdkDependencies.class);
            // Every build() creates a new implementation with its own cached singletons. Two
            // builds therefore produce two separate Retrofit instances and two separate view-model
            // factories.
            return new HotelsComponentImpl(this.sdkDependencies);
        }

        @Override
        public Builder withModule(
                final SdkDependencies sdkDependenciesParam) {
            // A null argument fails here with NullPointerException rather than later at build
            // time. Calling withModule again replaces the earlier value, and only the last one is
            // used.
            this.sdkDependencies = Preconditions.checkNotNull(sdkDependenciesParam);
            return this;
        }
    }

    /**
     * Holds one provider per binding. Provider fields are assigned only in initialize, and inject
     * methods read them to fill fragment and dialog members.
     */
    private static final class HotelsComponentImpl implements com.welvono.sdk.hotels.di.HotelsSdkComponent {

        private final com.welvono.sdk.hotels.di.HotelsComponent.HotelsComponentImpl component = this;

        /**
         * Kept so that inject methods can read analytics, common preferences and the locale flow
         * straight from the accessors, without going through the provider fields.
         */
        private final SdkDependencies sdkDependencies;

        private Provider<Retrofit.Builder> retrofitBuilderProvider;

        private Provider<OkHttpClient> sdkConfigProvider;

        /**
         * Wrapped in DoubleCheck inside initialize, so one Retrofit instance per component backs
         * every API factory below.
         */
        private Provider<Retrofit> provideRetrofitProvider;

        private Provider<BadgesApi> badgesApiProvider;

        /**
         * Passed to most use-case factories, which read the locale through this one source.
         */
        private Provider<MutableStateFlow<String>> localeFlowProvider;

        private Provider<HotelBadgesUseCaseImpl> hotelBadgesUseCaseProvider;

        private Provider<AccessibilityApi> accessibilityApiProvider;

        private Provider<HotelsCheckUseCaseImpl> hotelsCheckUseCaseProvider;

        private Provider<HotelSearchApi> hotelSearchApiProvider;

        private Provider<HotelsSearchUseCaseImpl> hotelsSearchUseCaseProvider;

        /**
         * Named "settings" but holds HotelsPrefs from getHotelsSettings. Do not confuse it with
         * hotelsPrefsProvider, which holds FavoriteHotelsPreferences.
         */
        private Provider<HotelsPrefs> hotelsSettingsProvider;

        private Provider<SearchHotelsViewModel> searchHotelsViewModelProvider;

        private Provider<Context> contextProvider;

        private Provider<Analytics> analyticsTrackerProvider;

        private Provider<GeoIPService> geoIpApiProvider;

        private Provider<GeoIPUseCaseImpl> geoIPUseCaseProvider;

        private Provider<NearestLocationApi> nearestLocationApiProvider;

        private Provider<NearestLocationsUseCaseImpl> nearestLocationsUseCaseProvider;

        private Provider<SearchItemsBuilder> searchItemsBuilderProvider;

        private Provider<SearchCityOrHotelViewModel> searchCityOrHotelViewModelProvider;

        private Provider<CommonPreferences> commonPrefsProvider;

        private Provider<AutocompleteApi> autocompleteApiProvider;

        private Provider<TestApiUseCaseImpl> testApiUseCaseProvider;

        private Provider<TestHotelsViewModel> testHotelsViewModelProvider;

        /**
         * Holds FavoriteHotelsPreferences from getHotelsPrefs, despite the similar name of
         * hotelsSettingsProvider above.
         */
        private Provider<FavoriteHotelsPreferences> hotelsPrefsProvider;

        private Provider<FavoriteHotelsManager> favoriteHotelsManagerProvider;

        private Provider<LocationInfoApi> locationInfoApiProvider;

        private Provider<LocationsInfoUseCaseImpl> locationsInfoUseCaseProvider;

        private Provider<LocationsHotelsApi> hotelsByLocationApiProvider;

        private Provider<HotelsByLocationIdUseCaseImpl> hotelsByLocationIdUseCaseProvider;

        private Provider<SearchCreateApi> searchCreateApiProvider;

        private Provider<InitSearchByLocationUseCaseImpl> initSearchByLocationUseCaseProvider;

        private Provider<InitSearchByHotelsUseCaseImpl> initSearchByHotelsUseCaseProvider;

        private Provider<HotelsDisplayDataApi> hotelsDisplayDataApiProvider;

        private Provider<GetSearchDisplayDataUseCaseImpl> getSearchDisplayDataUseCaseProvider;

        private Provider<SearchResultApi> searchResultApiProvider;

        private Provider<GetSearchResultUseCaseImpl> getSearchResultUseCaseProvider;

        /**
         * Cached with DoubleCheck, so fragments, dialogs and the view models that receive this
         * provider all get the same HotelsLocalApi instance within one component.
         */
        private Provider<HotelsLocalApi> provideHotelsLocalApiProvider;

        private Provider<HotelsSearchResultViewModel> hotelsSearchResultViewModelProvider;

        private Provider<FavoriteHotelsItemsBuilder> favoriteHotelsItemsBuilderProvider;

        private Provider<FavoriteHotelsViewModel> favoriteHotelsViewModelProvider;

        private Provider<HotelInfoApi> hotelsDetailsApiProvider;

        private Provider<HotelInfoUseCaseImpl> bindHotelUseCaseProvider;

        private Provider<HotelSuggestsApi> hotelSuggestsApiProvider;

        private Provider<GetHotelSuggestsUseCaseImpl> bindGetHotelSuggestsUseCaseProvider;

        private Provider<HotelViewModel> hotelViewModelProvider;

        private Provider<DeviceHeadersApi> deviceHeadersApiProvider;

        private Provider<GetDeeplinkUseCaseImpl> bindGetDeeplinkUseCaseProvider;

        private Provider<WebViewViewModel> webViewViewModelProvider;

        /**
         * Maps each ViewModel class to the provider that creates it. The view-model factory is
         * built from this map and finds its view models through it.
         */
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

        /**
         * Cached, so every injected fragment and dialog receives the same
         * ViewModelProvider.Factory instance from this component.
         */
        private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

        /**
         * Stores the input and then wires every provider before returning. Any inject method
         * called afterwards therefore finds its provider fields non-null.
         */
        private HotelsComponentImpl(final SdkDependencies sdkDependenciesParam) {
            this.sdkDependencies = sdkDependenciesParam;
            initialize(sdkDependenciesParam);
        }

        /**
         * Calendar needs only the view-model factory. The first get() on the cached provider
         * creates the factory, and later calls reuse it.
         */
        private CalendarFragment injectCalendarFragment(final CalendarFragment instance) {
            CalendarFragmentMembersInjector.injectViewModelFactory(instance, this.provideViewModelFactoryProvider.get());
            return instance;
        }

        /**
         * The public inject methods return nothing and delegate to private helpers that fill the
         * members of the given instance in place.
         */
        @Override
        public void inject(final CalendarFragment fragment) {
            injectCalendarFragment(fragment);
        }

        /**
         * Its helper is declared further down, next to the other search-screen helper.
         */
        @Override
        public void inject(SearchHotelsFragment fragment) {
            injectSearchHotelsFragment(fragment);
        }

        private DotOnMapFragment injectDotOnMapFragment(final DotOnMapFragment instance) {
            DotOnMapFragmentMembersInjector.injectViewModelFactory(instance,
                    this.provideViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(final DotOnMapFragment fragment) {
            injectDotOnMapFragment(fragment);
        }

        private GuestsFragment injectGuestsFragment(final GuestsFragment instance) {
            // Reads analytics directly from SdkDependencies on every injection. If the accessor
            // returns null, checkNotNullFromComponent throws NullPointerException and the fragment
            // is left partly injected.
            GuestsFragmentMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getAnalyticsTracker()));
            GuestsFragmentMembersInjector.injectViewModelFactory(instance,
                    this.provideViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(final GuestsFragment fragment) {
            injectGuestsFragment(fragment);
        }

        @Override
        public void inject(SearchCityOrHotelFragment searchCityOrHotelFragment) {
            injectSearchCityOrHotelFragment(searchCityOrHotelFragment);
        }

        private HotelAgenciesDialog injectHotelAgenciesDialog(final HotelAgenciesDialog instance) {
            // Receives the cached HotelsLocalApi, the same object the search-result and hotel view
            // models hold through their providers.
            HotelAgenciesDialogMembersInjector.injectDependency(instance, this.provideHotelsLocalApiProvider.get());
            HotelAgenciesDialogMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getAnalyticsTracker()));
            HotelAgenciesDialogMembersInjector.injectPrefs(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getCommonPrefs()));
            // The query flow is the MutableStateFlow<String> from getLocaleFlow, the same accessor
            // that localeFlowProvider calls for the use cases.
            HotelAgenciesDialogMembersInjector.injectQueryFlow(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getLocaleFlow()));
            HotelAgenciesDialogMembersInjector.injectViewModelFactory(instance,
                    this.provideViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(final HotelAgenciesDialog dialog) {
            injectHotelAgenciesDialog(dialog);
        }

        /**
         * Gets common preferences and the view-model factory only, with no analytics and no
         * HotelsLocalApi.
         */
        private HotelDialog injectHotelDialog(final HotelDialog instance) {
            HotelDialogMembersInjector.injectPrefs(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getCommonPrefs()));
            HotelDialogMembersInjector.injectViewModelFactory(instance, this.provideViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(final HotelDialog dialog) {
            injectHotelDialog(dialog);
        }

        private HotelDistrictsDialog injectHotelDistrictsDialog(final HotelDistrictsDialog instance) {
            HotelDistrictsDialogMembersInjector.injectDependency(instance,
                    this.provideHotelsLocalApiProvider.get());
            HotelDistrictsDialogMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getAnalyticsTracker()));
            HotelDistrictsDialogMembersInjector.injectPrefs(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getCommonPrefs()));
            HotelDistrictsDialogMembersInjector.injectQueryFlow(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getLocaleFlow()));
            HotelDistrictsDialogMembersInjector.injectViewModelFactory(instance,
                    this.provideViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(final HotelDistrictsDialog dialog) {
            injectHotelDistrictsDialog(dialog);
        }

        private HotelFiltersDialog injectHotelFiltersDialog(final HotelFiltersDialog instance) {
            // For this injector, injectViewModelFactory receives the HotelsLocalApi instance,
            // while injectFactory receives the ViewModelProvider.Factory. Keep the arguments
            // matched to these injector methods when editing.
            HotelFiltersDialogInjector.injectViewModelFactory(instance, this.provideHotelsLocalApiProvider.get());
            HotelFiltersDialogInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getAnalyticsTracker()));
            HotelFiltersDialogInjector.injectPrefs(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getCommonPrefs()));
            HotelFiltersDialogInjector.injectFactory(instance, this.provideViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(final HotelFiltersDialog dialog) {
            injectHotelFiltersDialog(dialog);
        }

        private HotelFragment injectHotelFragment(final HotelFragment instance) {
            // Same pairing as the filters dialog: injectViewModelFactory takes the shared
            // HotelsLocalApi, and injectFactory takes the view-model factory.
            HotelFragmentInjector.injectViewModelFactory(instance,this.provideHotelsLocalApiProvider.get());
            HotelFragmentInjector.injectAnalytics(instance,Preconditions.checkNotNullFromComponent(this.sdkDependencies.getAnalyticsTracker()));
            HotelFragmentInjector.injectPrefs(instance,Preconditions.checkNotNullFromComponent(this.sdkDependencies.getCommonPrefs()));
            HotelFragmentInjector.injectFactory(instance,this.provideViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(final HotelFragment fragment) {
            injectHotelFragment(fragment);
        }

        private HotelReviewsFragment injectHotelReviewsFragment(final HotelReviewsFragment instance) {
            // The reviews fragment needs only the view-model factory, passed through
            // injectFactory.
            HotelReviewsFragmentInjector.injectFactory(instance, this.provideViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(final HotelReviewsFragment fragment) {
            injectHotelReviewsFragment(fragment);
        }

        private HotelRoomsDialog injectHotelRoomsDialog(final HotelRoomsDialog instance) {
            // Again injectViewModelFactory carries HotelsLocalApi and injectFactory carries the
            // view-model factory, with preferences and analytics in between.
            HotelRoomsDialogInjector.injectViewModelFactory(instance, this.provideHotelsLocalApiProvider.get());
            HotelRoomsDialogInjector.injectPrefs(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getCommonPrefs()));
            HotelRoomsDialogInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getAnalyticsTracker()));
            HotelRoomsDialogInjector.injectFactory(instance, this.provideViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(final HotelRoomsDialog dialog) {
            injectHotelRoomsDialog(dialog);
        }

        private HotelRoomsFiltersDialog injectHotelRoomsFiltersDialog(
                final HotelRoomsFiltersDialog instance) {
            // Only the shared HotelsLocalApi and the view-model factory are injected, with no
            // preferences or analytics.
            HotelRoomsFiltersDialogInjector.injectViewModelFactory(instance,
                    this.provideHotelsLocalApiProvider.get());
            HotelRoomsFiltersDialogInjector.injectFactory(instance, this.provideViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(final HotelRoomsFiltersDialog dialog) {
            injectHotelRoomsFiltersDialog(dialog);
        }

        private HotelsNetDialog injectHotelsNetDialog(final HotelsNetDialog instance) {
            // Injects the same four kinds of members as the agencies and districts dialogs, each
            // from the same sources.
            HotelsNetDialogMembersInjector.injectDependency(instance,
                    this.provideHotelsLocalApiProvider.get());
            HotelsNetDialogMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getAnalyticsTracker()));
            HotelsNetDialogMembersInjector.injectPrefs(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getCommonPrefs()));
            HotelsNetDialogMembersInjector.injectQueryFlow(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getLocaleFlow()));
            HotelsNetDialogMembersInjector.injectViewModelFactory(instance,
                    this.provideViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(final HotelsNetDialog dialog) {
            injectHotelsNetDialog(dialog);
        }

        private HotelSortDialog injectHotelSortDialog(final HotelSortDialog instance) {
            // Injects the HotelsLocalApi through injectViewModelFactory and the view-model factory
            // through injectFactory.
            HotelSortDialogInjector.injectViewModelFactory(instance, this.provideHotelsLocalApiProvider.get());
            HotelSortDialogInjector.injectFactory(instance, this.provideViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(final HotelSortDialog dialog) {
            injectHotelSortDialog(dialog);
        }

        private HotelsSearchResultFragment injectHotelsSearchResultFragment(
                final HotelsSearchResultFragment instance) {
            // The search-result fragment shares the cached HotelsLocalApi with
            // HotelsSearchResultViewModel, which receives the same provider in initialize.
            HotelsSearchResultFragmentMembersInjector.injectDependency(instance,
                    this.provideHotelsLocalApiProvider.get());
            HotelsSearchResultFragmentMembersInjector.injectPrefs(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getCommonPrefs()));
            HotelsSearchResultFragmentMembersInjector.injectViewModelFactory(instance,
                    this.provideViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(final HotelsSearchResultFragment fragment) {
            injectHotelsSearchResultFragment(fragment);
        }

        private HotelsFavoritesFragment injectHotelsFavoritesFragment(final HotelsFavoritesFragment instance) {
            // Uses the sdkDependencies field without "this.", but it reads the same analytics
            // accessor as the other helpers.
            HotelsFavoritesFragmentInjector.injectFactory(instance, this.provideViewModelFactoryProvider.get());
            HotelsFavoritesFragmentInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.getAnalyticsTracker()));
            return instance;
        }

        @Override
        public void inject(final HotelsFavoritesFragment fragment) {
            injectHotelsFavoritesFragment(fragment);
        }

        private RoomPhotosDialog injectRoomPhotosDialog(final RoomPhotosDialog instance) {
            RoomPhotosDialogMembersInjector.injectViewModelFactory(instance,
                    this.provideViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(final RoomPhotosDialog fragment) {
            injectRoomPhotosDialog(fragment);
        }

        /**
         * Helper for the public inject at the SearchCityOrHotelFragment overload. It injects only
         * the view-model factory.
         */
        private SearchCityOrHotelFragment injectSearchCityOrHotelFragment(
                final SearchCityOrHotelFragment instance) {
            SearchCityOrHotelFragmentMembersInjector.injectViewModelFactory(instance,
                    this.provideViewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Helper for the SearchHotelsFragment overload. Analytics comes straight from
         * SdkDependencies, and the factory comes from the cached provider.
         */
        private SearchHotelsFragment injectSearchHotelsFragment(final SearchHotelsFragment instance) {
            SearchHotelsFragmentMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(sdkDependencies.getAnalyticsTracker()));
            SearchHotelsFragmentMembersInjector.injectViewModelFactory(instance, this.provideViewModelFactoryProvider.get());
            return instance;
        }

        private SelectHotelDialog injectSelectHotelDialog(final SelectHotelDialog instance) {
            // The select-hotel dialog and any holder of provideHotelsLocalApiProvider share one
            // HotelsLocalApi instance.
            SelectHotelDialogMembersInjector.injectDependency(instance,
                    this.provideHotelsLocalApiProvider.get());
            SelectHotelDialogMembersInjector.injectViewModelFactory(instance,
                    this.provideViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(final SelectHotelDialog dialog) {
            injectSelectHotelDialog(dialog);
        }

        private SelectHotelDistanceToDialog injectSelectHotelDistanceToDialog(
                final SelectHotelDistanceToDialog instance) {
            // Injects HotelsLocalApi first, then the factory, then analytics. A null analytics
            // accessor throws only after the first two are already set.
            SelectHotelDistanceToDialogMembersInjector.injectDependency(instance,
                    this.provideHotelsLocalApiProvider.get());
            SelectHotelDistanceToDialogMembersInjector.injectViewModelFactory(instance,
                    this.provideViewModelFactoryProvider.get());
            SelectHotelDistanceToDialogMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getAnalyticsTracker()));
            return instance;
        }

        @Override
        public void inject(final SelectHotelDistanceToDialog dialog) {
            injectSelectHotelDistanceToDialog(dialog);
        }

        private TestHotelsFragment injectTestHotelsFragment(final TestHotelsFragment instance) {
            // Injects the view-model factory, which maps TestHotelsViewModel to a provider built
            // on the autocomplete API.
            TestHotelsFragmentMembersInjector.injectViewModelFactory(instance,
                    this.provideViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(final TestHotelsFragment fragment) {
            injectTestHotelsFragment(fragment);
        }

        private WebViewFragment injectWebViewFragment(final WebViewFragment instance) {
            // Analytics and common preferences come from SdkDependencies, alongside the factory
            // that creates WebViewViewModel.
            WebViewFragmentMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getAnalyticsTracker()));
            WebViewFragmentMembersInjector.injectPrefs(instance,
                    Preconditions.checkNotNullFromComponent(this.sdkDependencies.getCommonPrefs()));
            WebViewFragmentMembersInjector.injectViewModelFactory(instance,
                    this.provideViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(final WebViewFragment fragment) {
            injectWebViewFragment(fragment);
        }

        // HotelMapDialog has no members to inject.
        @Override
        public void inject(final HotelMapDialog dialog) {
        }

        /**
         * Assignment order is a hard rule. Each factory call receives provider fields that must
         * already be non-null, so moving a line above the assignment of a provider it uses passes
         * null into that factory. For example, localeFlowProvider must be set before
         * HotelBadgesUseCaseImplFactory.create, and provideRetrofitProvider must be set before every API
         * module call.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SdkDependencies sdkDependenciesParam) {
            // These wrapper providers read SdkDependencies on each get() and cache nothing
            // themselves.
            this.retrofitBuilderProvider = new provideRetrofitBuilderProvider(sdkDependenciesParam);
            this.sdkConfigProvider = new provideSdkConfigProvider(sdkDependenciesParam);
            // DoubleCheck makes Retrofit lazy and single per component. It is built from the
            // builder and the OkHttpClient on the first get(), then reused by every API factory
            // below.
            this.provideRetrofitProvider = DoubleCheck.provider(HotelsRetrofitModuleFactory.create(this.retrofitBuilderProvider,
                    this.sdkConfigProvider));
            // API providers other than Retrofit, autocomplete and the local API get no DoubleCheck
            // wrapper here, so this component does no caching for them.
            this.badgesApiProvider = BadgesApiFactory.create(this.provideRetrofitProvider);
            this.localeFlowProvider = new provideLocaleFlowProvider(sdkDependenciesParam);
            // Example of the ordering rule: badgesApiProvider and localeFlowProvider are both
            // assigned above, so this factory receives two non-null providers.
            this.hotelBadgesUseCaseProvider = HotelBadgesUseCaseImplFactory.create(
                    this.badgesApiProvider, this.localeFlowProvider);
            this.accessibilityApiProvider = AccessibilityApiFactory.create(this.provideRetrofitProvider);
            this.hotelsCheckUseCaseProvider = HotelsCheckUseCaseImplFactory.create(this.accessibilityApiProvider,
                    this.localeFlowProvider);
            this.hotelSearchApiProvider = HotelSearchApiFactory.create(this.provideRetrofitProvider);
            this.hotelsSearchUseCaseProvider = HotelsSearchUseCaseImplFactory.create(
                    this.hotelSearchApiProvider, this.localeFlowProvider);
            this.hotelsSettingsProvider = new provideHotelsSettingsProvider(sdkDependenciesParam);
            // The raw Provider casts let a Provider parameterised with an Impl class pass where a
            // differently parameterised Provider is expected. The unchecked warnings are
            // suppressed on initialize.
            this.searchHotelsViewModelProvider =
                    SearchHotelsViewModelFactory.create((Provider) this.hotelBadgesUseCaseProvider,
                            (Provider) this.hotelsCheckUseCaseProvider, (Provider) this.hotelsSearchUseCaseProvider,
                            this.hotelsSettingsProvider);
            // The context and analytics providers are wrapped here because the city-or-hotel view
            // model below needs both.
            this.contextProvider = new provideContextProvider(sdkDependenciesParam);
            this.analyticsTrackerProvider = new provideAnalyticsTrackerProvider(
                    sdkDependenciesParam);
            this.geoIpApiProvider = GeoIPServiceFactory.create(this.provideRetrofitProvider);
            this.geoIPUseCaseProvider =
                    GeoIPUseCaseImplFactory.create(this.geoIpApiProvider, this.localeFlowProvider);
            this.nearestLocationApiProvider = NearestLocationApiFactory.create(this.provideRetrofitProvider);
            this.nearestLocationsUseCaseProvider =
                    NearestLocationsUseCaseImplFactory.create(this.nearestLocationApiProvider,
                            this.localeFlowProvider);
            // The search items builder takes only the context provider and goes only to the
            // city-or-hotel view model.
            this.searchItemsBuilderProvider =
                    HotelsSearchBuilderModuleFactory.create(this.contextProvider);
            // Takes seven providers. It reuses hotelsSearchUseCaseProvider, which
            // SearchHotelsViewModel also uses, and hotelsSettingsProvider.
            this.searchCityOrHotelViewModelProvider = SearchCityOrHotelViewModelFactory.create(
                    this.contextProvider, this.analyticsTrackerProvider,
                    (Provider) this.geoIPUseCaseProvider, (Provider) this.nearestLocationsUseCaseProvider,
                    (Provider) this.hotelsSearchUseCaseProvider, this.searchItemsBuilderProvider,
                    this.hotelsSettingsProvider);
            this.commonPrefsProvider = new provideCommonPrefsProvider(sdkDependenciesParam);
            // The autocomplete API provider is wrapped the same way as the Retrofit provider,
            // unlike most other API providers here.
            this.autocompleteApiProvider = DoubleCheck.provider(
                    AutocompleteApiFactory.create(this.provideRetrofitProvider));
            // Builds on the cached autocompleteApiProvider, so every test use case created here
            // talks through one API instance.
            this.testApiUseCaseProvider =
                    TestApiUseCaseImplFactory.create(this.autocompleteApiProvider);
            this.testHotelsViewModelProvider = TestHotelsViewModelFactory.create(
                    (Provider) this.testApiUseCaseProvider);
            this.hotelsPrefsProvider = new provideHotelsPrefsProvider(sdkDependenciesParam);
            // The favorites manager reads FavoriteHotelsPreferences through hotelsPrefsProvider,
            // not through the HotelsPrefs held by hotelsSettingsProvider.
            this.favoriteHotelsManagerProvider = FavoriteHotelsManagerFactory.create(this.hotelsPrefsProvider);
            this.locationInfoApiProvider = LocationInfoApiFactory.create(this.provideRetrofitProvider);
            this.locationsInfoUseCaseProvider = LocationsInfoUseCaseImplFactory.create(
                    this.locationInfoApiProvider, this.localeFlowProvider);
            this.hotelsByLocationApiProvider = LocationsHotelsApiFactory.create(this.provideRetrofitProvider);
            this.hotelsByLocationIdUseCaseProvider = HotelsByLocationIdUseCaseImplFactory.create(
                    this.hotelsByLocationApiProvider, this.localeFlowProvider);
            this.searchCreateApiProvider = SearchCreateApiFactory.create(this.provideRetrofitProvider);
            // Both init-search use cases take the same four providers in the same order:
            // search-create API, context, common preferences and locale.
            this.initSearchByLocationUseCaseProvider =
                    InitSearchByLocationUseCaseImplFactory.create(this.searchCreateApiProvider,
                            this.contextProvider, this.commonPrefsProvider, this.localeFlowProvider);
            this.initSearchByHotelsUseCaseProvider = InitSearchByHotelsUseCaseImplFactory.create(
                    this.searchCreateApiProvider, this.contextProvider,
                    this.commonPrefsProvider, this.localeFlowProvider);
            this.hotelsDisplayDataApiProvider = HotelsDisplayDataApiFactory.create(this.provideRetrofitProvider);
            // The display-data and result use cases take context and common preferences but no
            // locale flow, unlike the location use cases above.
            this.getSearchDisplayDataUseCaseProvider = GetSearchDisplayDataUseCaseImplFactory.create(
                    this.contextProvider, this.commonPrefsProvider,
                    this.hotelsDisplayDataApiProvider);
            this.searchResultApiProvider =
                    SearchResultApiFactory.create(this.provideRetrofitProvider);
            this.getSearchResultUseCaseProvider = GetSearchResultUseCaseImplFactory.create(
                    this.searchResultApiProvider, this.contextProvider,
                    this.commonPrefsProvider);
            // The module factory takes no inputs, and DoubleCheck turns it into one shared
            // HotelsLocalApi. It must be assigned before the search-result and hotel view models,
            // which receive this provider.
            this.provideHotelsLocalApiProvider = DoubleCheck.provider(HotelsLocalApiModuleFactory.create());
            // Takes eleven providers. Six use cases are passed as raw Providers, together with the
            // favorites manager, common preferences and the cached HotelsLocalApi.
            this.hotelsSearchResultViewModelProvider = HotelsSearchResultViewModelFactory.create(
                    this.contextProvider, this.analyticsTrackerProvider,
                    this.favoriteHotelsManagerProvider, this.commonPrefsProvider, (Provider) this.locationsInfoUseCaseProvider,
                    (Provider) this.hotelsByLocationIdUseCaseProvider, (Provider) this.initSearchByLocationUseCaseProvider,
                    (Provider) this.initSearchByHotelsUseCaseProvider, (Provider) this.getSearchDisplayDataUseCaseProvider,
                    (Provider) this.getSearchResultUseCaseProvider, this.provideHotelsLocalApiProvider);
            this.favoriteHotelsItemsBuilderProvider =
                    FavoriteHotelsItemsBuilderFactory.create(this.contextProvider);
            // The favorites view model receives the FavoriteHotelsPreferences provider directly,
            // not the favorites manager built above.
            this.favoriteHotelsViewModelProvider =
                    FavoriteHotelsViewModelFactory.create(this.analyticsTrackerProvider,
                            this.hotelsPrefsProvider, this.favoriteHotelsItemsBuilderProvider);
            this.hotelsDetailsApiProvider = HotelInfoApiFactory.create(this.provideRetrofitProvider);
            // The hotel-info use case takes context, preferences, the hotel-info API and the
            // locale flow. The suggests use case takes only its API and preferences.
            this.bindHotelUseCaseProvider = HotelInfoUseCaseImplFactory.create(this.contextProvider,
                    this.commonPrefsProvider, this.hotelsDetailsApiProvider, this.localeFlowProvider);
            this.hotelSuggestsApiProvider = HotelSuggestsApiFactory.create(this.provideRetrofitProvider);
            this.bindGetHotelSuggestsUseCaseProvider = GetHotelSuggestsUseCaseImplFactory.create(
                    this.hotelSuggestsApiProvider, this.commonPrefsProvider);
            this.hotelViewModelProvider = HotelViewModelFactory.create(
                    this.contextProvider, this.commonPrefsProvider,
                    (Provider) this.bindHotelUseCaseProvider, (Provider) this.bindGetHotelSuggestsUseCaseProvider,
                    this.provideHotelsLocalApiProvider);
            this.deviceHeadersApiProvider = DeviceHeadersApiFactory.create(this.provideRetrofitProvider);
            // The deeplink use case uses the device-headers API and context, and only
            // WebViewViewModel consumes it.
            this.bindGetDeeplinkUseCaseProvider = GetDeeplinkUseCaseImplFactory.create(this.deviceHeadersApiProvider,
                    this.contextProvider);
            this.webViewViewModelProvider = WebViewViewModelFactory.create(
                    this.contextProvider, this.commonPrefsProvider,
                    (Provider) this.bindGetDeeplinkUseCaseProvider);
            // The builder size hint and the entry count are both 14. Seven entries use
            // _Creator.create() and take no other dependency from this graph, while the other
            // seven use providers wired above. A ViewModel class missing from this map has no
            // provider the factory can look up.
            this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<?
                            extends ViewModel>, ViewModel>builder(14)
                    .put(SearchHotelsViewModel.class,
                            (Provider) this.searchHotelsViewModelProvider)
                    .put(SearchCityOrHotelViewModel.class,
                            (Provider) this.searchCityOrHotelViewModelProvider)
                    .put(GuestsViewModel.class, (Provider) GuestsViewModel_Creator.create())
                    .put(HotelDatesViewModel.class, (Provider) HotelDatesViewModel_Creator.create())
                    .put(TestHotelsViewModel.class, (Provider) this.testHotelsViewModelProvider)
                    .put(LocationPickerViewModel.class, (Provider) LocationPickerViewModel_Creator.create())
                    .put(HotelsSearchResultViewModel.class,
                            (Provider) this.hotelsSearchResultViewModelProvider)
                    .put(FavoriteHotelsViewModel.class, (Provider) this.favoriteHotelsViewModelProvider)
                    .put(HotelViewModel.class, (Provider) this.hotelViewModelProvider)
                    .put(FilterHotelChainViewModel.class,
                            (Provider) FilterHotelChainViewModel_Creator.create())
                    .put(DistrictFilterViewModel.class, (Provider) DistrictFilterViewModel_Creator.create())
                    .put(FilterAgenciesViewModel.class, (Provider) FilterAgenciesViewModel_Creator.create())
                    .put(WebViewViewModel.class, (Provider) this.webViewViewModelProvider)
                    .put(SelectHotelViewModel.class, (Provider) SelectHotelViewModel_Creator.create())
                    .build();
            // Assigned last because it depends on the map, and through the map on almost every
            // provider above. DoubleCheck builds the factory on the first injection and keeps it.
            this.provideViewModelFactoryProvider = DoubleCheck.provider(
                    HotelsViewModelFactoryModuleFactory.create(
                            this.mapOfClassOfAndProviderOfViewModelProvider));
        }

        /**
         * Each of these nested providers holds SdkDependencies and calls one accessor on every
         * get(). A null result throws NullPointerException through checkNotNullFromComponent.
         */
        private static final class provideRetrofitBuilderProvider implements Provider<Retrofit.Builder> {

            private final SdkDependencies sdkDependencies;

            provideRetrofitBuilderProvider(final SdkDependencies sdkDependenciesParam) {
                this.sdkDependencies = sdkDependenciesParam;
            }

            @Override
            public Retrofit.Builder get() {
                // Returns the Retrofit.Builder that the Retrofit module combines with the
                // OkHttpClient from the next provider.
                return Preconditions.checkNotNullFromComponent(this.sdkDependencies.getRetrofitBuilder());
            }
        }

        private static final class provideSdkConfigProvider implements Provider<OkHttpClient> {

            private final SdkDependencies sdkDependencies;

            provideSdkConfigProvider(final SdkDependencies sdkDependenciesParam) {
                this.sdkDependencies = sdkDependenciesParam;
            }

            @Override
            public OkHttpClient get() {
                // Despite the "sdkConfig" name, this provides the OkHttpClient from getSdkConfig.
                return Preconditions.checkNotNullFromComponent(this.sdkDependencies.getSdkConfig());
            }
        }

        private static final class provideLocaleFlowProvider implements Provider<MutableStateFlow<String>> {

            private final SdkDependencies sdkDependencies;

            provideLocaleFlowProvider(final SdkDependencies sdkDependenciesParam) {
                this.sdkDependencies = sdkDependenciesParam;
            }

            @Override
            public MutableStateFlow<String> get() {
                // Calls the same accessor that inject methods use for their query flow.
                return Preconditions.checkNotNullFromComponent(this.sdkDependencies.getLocaleFlow());
            }
        }

        private static final class provideHotelsSettingsProvider implements Provider<HotelsPrefs> {

            private final SdkDependencies sdkDependencies;

            provideHotelsSettingsProvider(final SdkDependencies sdkDependenciesParam) {
                this.sdkDependencies = sdkDependenciesParam;
            }

            @Override
            public HotelsPrefs get() {
                // Backs hotelsSettingsProvider and supplies HotelsPrefs to the two search view
                // models.
                return Preconditions.checkNotNullFromComponent(this.sdkDependencies.getHotelsSettings());
            }
        }

        private static final class provideContextProvider implements Provider<Context> {

            private final SdkDependencies sdkDependencies;

            provideContextProvider(final SdkDependencies sdkDependenciesParam) {
                this.sdkDependencies = sdkDependenciesParam;
            }

            @Override
            public Context get() {
                // The context goes to view models, item builders and several use cases.
                return Preconditions.checkNotNullFromComponent(this.sdkDependencies.getContext());
            }
        }

        private static final class provideAnalyticsTrackerProvider implements Provider<Analytics> {

            private final SdkDependencies sdkDependencies;

            provideAnalyticsTrackerProvider(final SdkDependencies sdkDependenciesParam) {
                this.sdkDependencies = sdkDependenciesParam;
            }

            @Override
            public Analytics get() {
                // Used by the view-model factories. Inject helpers instead call
                // getAnalyticsTracker themselves.
                return Preconditions.checkNotNullFromComponent(this.sdkDependencies.getAnalyticsTracker());
            }
        }

        private static final class provideCommonPrefsProvider implements Provider<CommonPreferences> {

            private final SdkDependencies sdkDependencies;

            provideCommonPrefsProvider(final SdkDependencies sdkDependenciesParam) {
                this.sdkDependencies = sdkDependenciesParam;
            }

            @Override
            public CommonPreferences get() {
                // CommonPreferences reach use cases through this provider and fragments through
                // direct accessor calls.
                return Preconditions.checkNotNullFromComponent(this.sdkDependencies.getCommonPrefs());
            }
        }

        /**
         * Supplies FavoriteHotelsPreferences to the favorites manager and the favorites view
         * model. Note that it is named "hotelsPrefs" while HotelsPrefs itself comes from
         * provideHotelsSettingsProvider.
         */
        private static final class provideHotelsPrefsProvider implements Provider<FavoriteHotelsPreferences> {
            private final SdkDependencies sdkDependencies;

            provideHotelsPrefsProvider(final SdkDependencies sdkDependenciesParam) {
                this.sdkDependencies = sdkDependenciesParam;
            }

            @Override
            public FavoriteHotelsPreferences get() {
                // Reads getHotelsPrefs on each call, and nothing is cached here or by the
                // providers that use it.
                return Preconditions.checkNotNullFromComponent(this.sdkDependencies.getHotelsPrefs());
            }
        }
    }
}
