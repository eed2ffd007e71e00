/*
 * Wires the network object graph. Outside objects come from NetworkDependencies, everything else
 * from NetworkModule factory methods, and the four component methods hand out the account API, the
 * Calbelor API, the default OkHttpClient and the URL shortener. initialize only links Provider
 * objects, so no client or API exists until one of those methods is first called. Most providers
 * are wrapped in DoubleCheck, which runs the module method once and then returns that same
 * instance for this component. The dependency adapters and the OkHttpClient.Builder provider are
 * not wrapped and produce a value on every get(). Instances come only from builder(), which
 * requires both the module and the dependencies.
 */
package com.calbelor.api.di;

import android.app.Application;

import com.calbelor.api.AccountApi;
import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.provider.AnalyticsIdsProvider;
import com.calbelor.api.di.provider.AuthJwtProvider;
import com.calbelor.api.error.NetworkErrorHandler;
import com.calbelor.api.interceptor.ForceABInterceptor;
import com.calbelor.api.interceptor.CalbelorApiInterceptor;
import com.calbelor.api.interceptor.JwtHeaderInterceptor;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class DaggerNetworkComponent implements NetworkComponent {
	// Each field holds the provider for one binding. Consumers get these references during
	// initialize, so reassigning a field afterwards does not reach providers that were already
	// built.
	public Provider<DeveloperPreferences> developerPreferencesProvider;
	public Provider<BuildInfo> buildInfoProvider;
	public Provider<Application> applicationProvider;
	public Provider<Cache> provideHttpCacheProvider;
	public Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;
	public Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;
	public Provider<RxSchedulers> rxSchedulersProvider;
	public Provider<NetworkErrorHandler> errorHandlerProvider;
	public Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;
	public Provider<AnalyticsIdsProvider> analyticsIdsProvider;
	// Token and host are both Provider<String>, told apart only by their field and by which
	// NetworkDependencies method their adapter calls, so swapping them in a factory argument would
	// still compile.
	public Provider<String> tokenProvider;
	public Provider<String> hostProvider;
	public Provider<CalbelorApiInterceptor> provideCalbelorApiInterceptorProvider;
	public Provider<JwtHeaderInterceptor> provideJwtHeaderInterceptorProvider;
	public Provider<AuthJwtProvider> authJwtProvider;
	public Provider<AccountApi> provideAccountApiProvider;
	public Provider<OkHttpClient> provideDefaultOkHttpClientProvider;
	public Provider<ForceABInterceptor> provideForceABInterceptorProvider;
	public Provider<CalbelorApi> provideCalbelorApiProvider;
	public Provider<UrlShortener> provideUrlShortenerProvider;

	// Private, so callers must go through builder(), whose build() has already checked both
	// arguments.
	private DaggerNetworkComponent(NetworkModule networkModuleParam, NetworkDependencies networkDependenciesParam) {
		initialize(networkModuleParam, networkDependenciesParam);
	}

	public static NetworkComponent.Builder builder() {
		return new Builder();
	}

	// Assignment order follows the dependency graph. Each factory receives the current value of
	// the provider fields it needs, so a field read before its own assignment would be passed as
	// null. For example, the HTTP cache provider is assigned before the OkHttpClient.Builder
	// provider that takes it.
	public final void initialize(final NetworkModule networkModuleParam, final NetworkDependencies networkDependenciesParam) {
	    this.developerPreferencesProvider = new com_calbelor_api_di_NetworkDependencies_developerPreferences(networkDependenciesParam);
	    this.buildInfoProvider = new com_calbelor_api_di_NetworkDependencies_buildInfo(networkDependenciesParam);
	    this.applicationProvider = new com_calbelor_api_di_NetworkDependencies_application(networkDependenciesParam);
	    // DoubleCheck memoizes with double-checked locking, so concurrent first calls still yield
	    // one cache instance per component.
	    this.provideHttpCacheProvider = DoubleCheck.provider(NetworkModule_ProvideHttpCacheFactory.create(networkModuleParam, applicationProvider));
	    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptorFactory.create(networkModuleParam, buildInfoProvider));
	    // Left unwrapped: every get() runs the module's builder method again instead of returning
	    // a cached builder, unlike the providers around it.
	    this.provideOkHttpClientBuilderProvider = NetworkModule_ProvideOkHttpClientBuilderFactory.create(networkModuleParam, buildInfoProvider, provideHttpCacheProvider, provideHttpLoggingInterceptorProvider);
	    this.rxSchedulersProvider = new com_calbelor_api_di_NetworkDependencies_rxSchedulers(networkDependenciesParam);
	    this.errorHandlerProvider = new com_calbelor_api_di_NetworkDependencies_errorHandler(networkDependenciesParam);
	    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideCallAdapterFactoryFactory.create(networkModuleParam, rxSchedulersProvider, errorHandlerProvider));
	    this.analyticsIdsProvider = new com_calbelor_api_di_NetworkDependencies_analyticsIdsProvider(networkDependenciesParam);
	    this.tokenProvider = new com_calbelor_api_di_NetworkDependencies_token(networkDependenciesParam);
	    this.hostProvider = new com_calbelor_api_di_NetworkDependencies_host(networkDependenciesParam);
	    // The account API factory and the Calbelor API factory both receive this same memoized
	    // provider, so any interceptor either takes from it is the same instance.
	    this.provideCalbelorApiInterceptorProvider = DoubleCheck.provider(
			    NetworkModule_ProvideCalbelorApiInterceptorFactory.create(networkModuleParam, applicationProvider, analyticsIdsProvider, buildInfoProvider, tokenProvider, hostProvider)
	    );
	    this.authJwtProvider = new com_calbelor_api_di_NetworkDependencies_authJwtProvider(networkDependenciesParam);
	    this.provideJwtHeaderInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideJwtHeaderInterceptorFactory.create(networkModuleParam, authJwtProvider));
	    // Only the account API receives the JWT header interceptor. The Calbelor API gets the
	    // ForceABInterceptor, token and host instead.
	    this.provideAccountApiProvider = DoubleCheck.provider(
			    NetworkModule_ProvideAccountApiFactory.create(networkModuleParam, developerPreferencesProvider, provideOkHttpClientBuilderProvider, provideCallAdapterFactoryProvider, provideCalbelorApiInterceptorProvider, provideJwtHeaderInterceptorProvider)
	    );
	    // Memoized, so defaultOkHttpClient() returns the same client on each call, and the URL
	    // shortener factory receives this same provider.
	    this.provideDefaultOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideDefaultOkHttpClientFactory.create(networkModuleParam, provideOkHttpClientBuilderProvider));
	    this.provideForceABInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideForceABInterceptorFactory.create(networkModuleParam, buildInfoProvider, developerPreferencesProvider));
	    this.provideCalbelorApiProvider = DoubleCheck.provider(
			    NetworkModule_ProvideCalbelorApiFactory.create(networkModuleParam, buildInfoProvider, provideOkHttpClientBuilderProvider, provideCallAdapterFactoryProvider, developerPreferencesProvider, provideCalbelorApiInterceptorProvider, provideForceABInterceptorProvider, tokenProvider, hostProvider)
	    );
	    // The URL shortener is wired to the memoized default client provider rather than to the
	    // builder provider.
	    this.provideUrlShortenerProvider = DoubleCheck.provider(NetworkModule_ProvideUrlShortenerFactory.create(networkModuleParam, buildInfoProvider, provideDefaultOkHttpClientProvider));
	}

	@Override
	public AccountApi accountApi() {
		// The first call creates the account API along with whatever providers its factory pulls
		// on. Later calls return that cached API.
		return provideAccountApiProvider.get();
	}

	@Override
	public OkHttpClient defaultOkHttpClient() {
		return provideDefaultOkHttpClientProvider.get();
	}

	@Override
	public CalbelorApi calbelorApi() {
		return provideCalbelorApiProvider.get();
	}

	@Override
	public UrlShortener urlShortener() {
		return provideUrlShortenerProvider.get();
	}

	// Collects the two required inputs. Setting one twice keeps the last value.
	public static final class Builder implements NetworkComponent.Builder {
		public NetworkModule networkModule;

		public NetworkDependencies networkDependencies;

		private Builder() {}

		@Override
		public NetworkComponent.Builder networkModule(NetworkModule networkModuleParam) {
			setNetworkModule(networkModuleParam);
			return this;
		}

		@Override
		public NetworkComponent.Builder networkDependencies(NetworkDependencies networkDependenciesParam) {
			setNetworkDependencies(networkDependenciesParam);
			return this;
		}

		public Builder setNetworkModule(NetworkModule networkModuleParam) {
			// checkNotNull throws NullPointerException here on a null argument, so the failure
			// shows up at the setter rather than at build().
			networkModule = Preconditions.checkNotNull(networkModuleParam);
			return this;
		}

		public Builder setNetworkDependencies(NetworkDependencies networkDependenciesParam) {
			networkDependencies = Preconditions.checkNotNull(networkDependenciesParam);
			return this;
		}

		@Override
		public NetworkComponent build() {
			// checkBuilderRequirement throws IllegalStateException naming the missing type, so
			// build() fails unless both inputs were set.
			Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
			Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
			return new DaggerNetworkComponent(networkModule, networkDependencies);
		}
	}

	// Adapts NetworkDependencies.developerPreferences() to a Provider without caching, so each
	// get() calls the dependency again. The adapter classes below follow the same pattern, each
	// for its own method.
	public static class com_calbelor_api_di_NetworkDependencies_developerPreferences implements Provider<DeveloperPreferences> {
		public final NetworkDependencies networkDependencies;

		public com_calbelor_api_di_NetworkDependencies_developerPreferences(NetworkDependencies networkDependenciesParam) {
			this.networkDependencies = networkDependenciesParam;
		}

		@Override
		public DeveloperPreferences get() {
			DeveloperPreferences provider = networkDependencies.developerPreferences();
			if (provider == null) {
				// A null from the dependency fails here, at the first get(), with a
				// NullPointerException rather than reaching the consumer.
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			return provider;
		}
	}

	public static class com_calbelor_api_di_NetworkDependencies_buildInfo implements Provider<BuildInfo> {
		public final NetworkDependencies networkDependencies;

		public com_calbelor_api_di_NetworkDependencies_buildInfo(NetworkDependencies networkDependenciesParam) {
			this.networkDependencies = networkDependenciesParam;
		}

		@Override
		public BuildInfo get() {
			BuildInfo provider = networkDependencies.buildInfo();
			if (provider == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			return provider;
		}
	}

	public static class com_calbelor_api_di_NetworkDependencies_application implements Provider<Application> {
		public final NetworkDependencies networkDependencies;

		public com_calbelor_api_di_NetworkDependencies_application(NetworkDependencies networkDependenciesParam) {
			this.networkDependencies = networkDependenciesParam;
		}

		@Override
		public Application get() {
			Application provider = networkDependencies.application();
			if (provider == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			return provider;
		}
	}

	public static class com_calbelor_api_di_NetworkDependencies_rxSchedulers implements Provider<RxSchedulers> {
		public final NetworkDependencies networkDependencies;

		public com_calbelor_api_di_NetworkDependencies_rxSchedulers(NetworkDependencies networkDependenciesParam) {
			this.networkDependencies = networkDependenciesParam;
		}

		@Override
		public RxSchedulers get() {
			RxSchedulers provider = networkDependencies.rxSchedulers();
			if (provider == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			return provider;
		}
	}

	public static class com_calbelor_api_di_NetworkDependencies_errorHandler implements Provider<NetworkErrorHandler> {
		public final NetworkDependencies networkDependencies;

		public com_calbelor_api_di_NetworkDependencies_errorHandler(NetworkDependencies networkDependenciesParam) {
			this.networkDependencies = networkDependenciesParam;
		}

		@Override
		public NetworkErrorHandler get() {
			NetworkErrorHandler provider = networkDependencies.errorHandler();
			if (provider == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			return provider;
		}
	}

	public static class com_calbelor_api_di_NetworkDependencies_analyticsIdsProvider implements Provider<AnalyticsIdsProvider> {
		public final NetworkDependencies networkDependencies;

		public com_calbelor_api_di_NetworkDependencies_analyticsIdsProvider(NetworkDependencies networkDependenciesParam) {
			this.networkDependencies = networkDependenciesParam;
		}

		@Override
		public AnalyticsIdsProvider get() {
			AnalyticsIdsProvider provider = networkDependencies.analyticsIdsProvider();
			if (provider == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			return provider;
		}
	}

	public static class com_calbelor_api_di_NetworkDependencies_token implements Provider<String> {
		public final NetworkDependencies networkDependencies;

		public com_calbelor_api_di_NetworkDependencies_token(NetworkDependencies networkDependenciesParam) {
			this.networkDependencies = networkDependenciesParam;
		}

		@Override
		public String get() {
			String provider = networkDependencies.token();
			if (provider == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			return provider;
		}
	}

	// Same shape as the token adapter. Only the called method differs, and that difference is all
	// that keeps the two String bindings apart.
	public static class com_calbelor_api_di_NetworkDependencies_host implements Provider<String> {
		public final NetworkDependencies networkDependencies;

		public com_calbelor_api_di_NetworkDependencies_host(NetworkDependencies networkDependenciesParam) {
			this.networkDependencies = networkDependenciesParam;
		}

		@Override
		public String get() {
			String provider = networkDependencies.host();
			if (provider == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			return provider;
		}
	}

	// Feeds only the JWT header interceptor factory.
	public static class com_calbelor_api_di_NetworkDependencies_authJwtProvider implements Provider<AuthJwtProvider> {
		public final NetworkDependencies networkDependencies;

		public com_calbelor_api_di_NetworkDependencies_authJwtProvider(NetworkDependencies networkDependenciesParam) {
			this.networkDependencies = networkDependenciesParam;
		}

		@Override
		public AuthJwtProvider get() {
			AuthJwtProvider provider = networkDependencies.authJwtProvider();
			if (provider == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			return provider;
		}
	}
}
