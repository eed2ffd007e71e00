/*
 * Builds and wires the SDK object graph: a Builder collects a Context and a CoroutineScope, and
 * build() checks both and constructs TravelSdkComponentImpl, whose constructor runs initialize()
 * to assign each provider field. Most providers are wrapped in DoubleCheck, so their objects are
 * built lazily on the first get() and then shared, while the accessor and inject methods read from
 * these providers. Preferences sit on their own SharedPreferences providers. Networking runs from
 * Gson and the interceptors through the HTTP client and Retrofit into the currencies and countries
 * use cases.
 */
package com.welvono.sdk.internal.di;

import okhttp3.OkHttpClient;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welvono.sdk.config.TravelSdkInitializer;
import com.welvono.sdk.config.TravelSdkInitializer_MembersInjector;
import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import com.welvono.sdk.internal.core.prefs.hotels.FavoriteHotelsPreferences;
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPrefs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerTravelSdkComponent {
    private DaggerTravelSdkComponent() {}

    /**
     * Returns a new Builder on each call; both context(...) and scope(...) must be set before
     * build().
     */
    public static TravelSdkComponent.Builder builder() {
        return new Builder();
    }

    /**
     * DoubleCheck-wrapped providers yield one instance per component, so two components from
     * separate builders hold separate preferences, Retrofit and locale flow objects.
     */
    private static final class TravelSdkComponentImpl implements TravelSdkComponent {
        private javax.inject.Provider<Gson> gsonProvider;
        private javax.inject.Provider<Context> contextProvider;
        private javax.inject.Provider<SharedPreferences> commonSharedPreferencesProvider;
        private javax.inject.Provider<CommonPreferences> commonPreferencesProvider;
        private javax.inject.Provider<SharedPreferences> flightsCacheSharedPreferencesProvider;
        private javax.inject.Provider<FlightsPreferences> flightsPreferencesProvider;
        private javax.inject.Provider<SharedPreferences> favoriteFlightsSharedPreferencesProvider;
        private javax.inject.Provider<FavoriteFlightsPreferences> favoriteFlightsPreferencesProvider;
        private javax.inject.Provider<SharedPreferences> hotelsCacheSharedPreferencesProvider;
        private javax.inject.Provider<HotelsPrefs> hotelsPrefsProvider;
        private javax.inject.Provider<SharedPreferences> favoriteHotelsSharedPreferencesProvider;
        private javax.inject.Provider<FavoriteHotelsPreferences> favoriteHotelsPreferencesProvider;
        private javax.inject.Provider<MutableStateFlow<String>> localeFlowProvider;
        private javax.inject.Provider<String> coreStringProvider;
        private javax.inject.Provider<app.network.interceptor.PathOverrideInterceptor> clientInterceptorProvider;
        private javax.inject.Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
        private javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider;
        private javax.inject.Provider<OkHttpClient> httpClientProvider;
        private javax.inject.Provider<Retrofit> retrofitProvider;
        private javax.inject.Provider<Analytics> analyticsProvider;
        private javax.inject.Provider<api.CurrenciesService> currenciesApiProvider;
        private javax.inject.Provider<com.welvono.sdk.internal.network.usecases.impl.CurrenciesUseCaseImpl> currenciesUseCaseImplProvider;
        private javax.inject.Provider<com.welvono.sdk.internal.network.usecases.CurrenciesUseCase> currenciesUseCaseProvider;
        private final DaggerTravelSdkComponent.TravelSdkComponentImpl travelSdkComponentImpl = this;
        /**
         * Kept so that context() and httpClient() can use the raw Context without going through
         * contextProvider.
         */
        private final Context context;

        private TravelSdkComponentImpl(Context context, CoroutineScope scope) {
            this.context = context;
            // Must run in the constructor, because every accessor dereferences a provider field
            // that stays null until initialize assigns it.
            initialize(context, scope);
        }

        @Override
        public CommonPreferences commonPreferences() {
            return commonPreferencesProvider.get();
        }

        @Override
        public Context context() {
            return context;
        }

        // Creates the scoped providers once, in dependency order.
        private void initialize(Context context, CoroutineScope scope) {
            // Gson comes first because every preferences factory and the Retrofit builder below
            // receive this same provider; moving it later would hand them null.
            gsonProvider = DoubleCheck.provider(com.welvono.sdk.internal.core.di.GsonFactory.create());
            // contextProvider is assigned inside this nested expression, so this line must stay
            // before the flights and hotels lines that reuse it. Each SharedPreferences provider
            // is memoized separately, giving one SharedPreferences per area, and the preferences
            // object built on it is memoized too.
            commonPreferencesProvider = DoubleCheck.provider(com.welvono.sdk.internal.core.di.CommonPrefsFactory.create(commonSharedPreferencesProvider = DoubleCheck.provider(com.welvono.sdk.internal.core.di.CommonSharedPreferencesFactory.create(contextProvider = InstanceFactory.create(context))),
                    gsonProvider));
            // Flights cache and favourite flights get distinct SharedPreferences providers that
            // both read contextProvider; the hotels lines below repeat the pattern.
            flightsPreferencesProvider = DoubleCheck.provider(com.welvono.sdk.internal.core.di.FlightsCachePrefsFactory.create(flightsCacheSharedPreferencesProvider = DoubleCheck.provider(com.welvono.sdk.internal.core.di.FlightsCacheSharedPreferencesFactory.create(contextProvider)),
                    gsonProvider));
            favoriteFlightsPreferencesProvider = DoubleCheck.provider(com.welvono.sdk.internal.core.di.FlightsPrefsFactory.create(favoriteFlightsSharedPreferencesProvider = DoubleCheck.provider(com.welvono.sdk.internal.core.di.FlightsSharedPreferencesFactory.create(contextProvider)),
                    gsonProvider));
            hotelsPrefsProvider = DoubleCheck.provider(com.welvono.sdk.internal.core.di.HotelsCachePrefsFactory.create(hotelsCacheSharedPreferencesProvider = DoubleCheck.provider(com.welvono.sdk.internal.core.di.HotelsCacheSharedPreferencesFactory.create(contextProvider)),
                    gsonProvider));
            favoriteHotelsPreferencesProvider = DoubleCheck.provider(com.welvono.sdk.internal.core.di.HotelsPrefsFactory.create(favoriteHotelsSharedPreferencesProvider = DoubleCheck.provider(com.welvono.sdk.internal.core.di.HotelsSharedPreferencesFactory.create(contextProvider)),
                    gsonProvider));
            // The currencies use case, the countries use case and LocaleChangeReceiver all receive
            // this one memoized flow, so a value set on it is seen by each of them.
            localeFlowProvider = DoubleCheck.provider(com.welvono.sdk.internal.core.di.LocaleFlowFactory.create(contextProvider));
            coreStringProvider = DoubleCheck.provider(com.welvono.sdk.internal.core.di.CoreStringFactory.create());
            clientInterceptorProvider = DoubleCheck.provider(com.welvono.sdk.internal.network.di.ClientInterceptorFactory.create());
            httpLoggingInterceptorProvider = DoubleCheck.provider(com.welvono.sdk.internal.network.di.LoggingInterceptorFactory.create());
            // Not wrapped in DoubleCheck, so each get() goes back to the factory; here only the
            // memoized retrofitProvider consumes it.
            retrofitBuilderProvider = com.welvono.sdk.internal.network.di.RetrofitBuilderFactory.create(gsonProvider);
            // The cast keeps a typed handle on the HTTP client factory, which is also stored as
            // httpClientProvider. It is unscoped, but the DoubleCheck on retrofitProvider means
            // Retrofit asks it for a client at most once.
            com.welvono.sdk.internal.network.di.HttpClientFactory httpClientFactory = (com.welvono.sdk.internal.network.di.HttpClientFactory) (httpClientProvider = com.welvono.sdk.internal.network.di.HttpClientFactory.create(contextProvider,
                    clientInterceptorProvider, httpLoggingInterceptorProvider));
            retrofitProvider = DoubleCheck.provider(com.welvono.sdk.internal.network.di.RetrofitFactory.create(retrofitBuilderProvider, httpClientFactory));
            analyticsProvider = DoubleCheck.provider(com.welvono.sdk.internal.analytics.di.AnalyticsFactory.create());
            // The implementation provider is unscoped, but the raw-typed cast lets DoubleCheck
            // memoize it as the CurrenciesUseCase. One CurrenciesUseCaseImpl, built from the
            // Retrofit-backed currencies API and the shared locale flow, therefore serves every
            // request.
            currenciesUseCaseProvider = DoubleCheck.provider((javax.inject.Provider) (currenciesUseCaseImplProvider = com.welvono.sdk.internal.network.usecases.impl.CurrenciesUseCaseImplFactory.create(currenciesApiProvider = com.welvono.sdk.internal.network.di.CurrenciesApiFactory.create(retrofitProvider),
                    localeFlowProvider)));
        }

        /**
         * Sets the receiver's locale field to the component's single locale flow and returns the
         * same object.
         */
        private com.welvono.sdk.internal.core.utils.LocaleChangeReceiver injectAirline(com.welvono.sdk.internal.core.utils.LocaleChangeReceiver airline) {
            com.welvono.sdk.internal.core.utils.LocaleMembersInjector.injectLocale(airline, localeFlowProvider.get());
            return airline;
        }

        /**
         * Fills four fields on the initializer. Currencies, common preferences and analytics come
         * from memoized providers, while countriesUseCaseImpl() builds the countries use case anew
         * on each injection.
         */
        private TravelSdkInitializer injectTravelSdkInitializer(TravelSdkInitializer initializer) {
            TravelSdkInitializer_MembersInjector.injectCurrenciesUseCase(initializer, currenciesUseCaseProvider.get());
            TravelSdkInitializer_MembersInjector.injectCountriesUseCase(initializer, countriesUseCaseImpl());
            TravelSdkInitializer_MembersInjector.injectCommonPrefs(initializer, commonPreferencesProvider.get());
            TravelSdkInitializer_MembersInjector.injectAnalytics(initializer, analyticsProvider.get());
            return initializer;
        }

        @Override
        public void inject(TravelSdkInitializer initializer) {
            injectTravelSdkInitializer(initializer);
        }

        @Override
        public void inject(com.welvono.sdk.internal.core.utils.LocaleChangeReceiver airline) {
            injectAirline(airline);
        }

        /**
         * Asks app.di.CountriesApiFactory for the API on each call, passing the shared Retrofit;
         * nothing here caches the result.
         */
        private api.InfoRepository countriesApi() {
            return app.di.CountriesApiFactory.provideCountriesApi(retrofitProvider.get());
        }

        /**
         * Makes a new CountriesUseCaseImpl on each call, combining that API with the shared
         * CommonPreferences and locale flow.
         */
        private com.welvono.sdk.feature.info.usecases.impl.CountriesUseCaseImpl countriesUseCaseImpl() {
            return new com.welvono.sdk.feature.info.usecases.impl.CountriesUseCaseImpl(countriesApi(), commonPreferencesProvider.get(), localeFlowProvider.get());
        }

        @Override
        public MutableStateFlow<String> localeFlow() {
            return localeFlowProvider.get();
        }

        @Override
        public OkHttpClient httpClient() {
            // Goes straight to the static provider with the stored Context and the memoized
            // interceptors, bypassing httpClientProvider; nothing in this class caches the result.
            return com.welvono.sdk.internal.network.di.HttpClientFactory.provideHttpClient(context, clientInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
        }

        @Override
        public Retrofit.Builder retrofitBuilder() {
            // Likewise bypasses retrofitBuilderProvider, but passes the same memoized Gson that
            // the main Retrofit's builder receives.
            return com.welvono.sdk.internal.network.di.RetrofitBuilderFactory.provideRetrofitBuilder(gsonProvider.get());
        }

        @Override
        public FavoriteHotelsPreferences favoriteHotelsPreferences() {
            return favoriteHotelsPreferencesProvider.get();
        }

        @Override
        public HotelsPrefs hotelsPrefs() {
            return hotelsPrefsProvider.get();
        }

        @Override
        public FlightsPreferences flightsPreferences() {
            return flightsPreferencesProvider.get();
        }

        @Override
        public String coreString() {
            return coreStringProvider.get();
        }

        @Override
        public Retrofit retrofit() {
            return retrofitProvider.get();
        }

        @Override
        public FavoriteFlightsPreferences favoriteFlightsPreferences() {
            return favoriteFlightsPreferencesProvider.get();
        }

        @Override
        public Analytics analytics() {
            return analyticsProvider.get();
        }

        @Override
        public Retrofit.Builder defaultRetrofitBuilder() {
            // Takes no graph inputs, unlike retrofitBuilder(), and nothing here caches the result.
            return com.welvono.sdk.internal.network.di.DefaultRetrofitBuilderFactory.provideDefaultRetrofitBuilder();
        }

        @Override
        public Gson gson() {
            return gsonProvider.get();
        }
    }

    /**
     * Collects the two required inputs; the setters reject null at once, and build() rejects any
     * input that was never set.
     */
    private static final class Builder implements TravelSdkComponent.Builder {
        private Context context;
        private CoroutineScope scope;

        @Override
        public Builder scope(CoroutineScope scope) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a null scope
            // fails at the setter rather than at build().
            this.scope = Preconditions.checkNotNull(scope);
            return this;
        }

        @Override
        public TravelSdkComponent build() {
            // Each check throws IllegalStateException naming the type if its setter was never
            // called; both checks must pass before the component is constructed.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(scope, CoroutineScope.class);
            // Each build() makes a new component with its own set of memoized providers.
            return new TravelSdkComponentImpl(context, scope);
        }

        @Override
        public Builder context(Context context) {
            // The same null rule as scope() applies, and the two setters may be called in either
            // order before build().
            this.context = Preconditions.checkNotNull(context);
            return this;
        }
    }
}
