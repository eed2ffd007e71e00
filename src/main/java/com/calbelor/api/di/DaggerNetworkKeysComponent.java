/*
 * Produces the token and host strings. NetworkKeysModule derives the token from the Application
 * and the host from DeviceInfo and BuildInfo. initialize only links providers, so each string is
 * computed on its first request and then memoized by DoubleCheck for the life of this component.
 * The three dependency adapters, by contrast, call NetworkKeysDependencies on every get().
 * Instances come from builder(), which requires both the module and the dependencies.
 */
package com.calbelor.api.di;

import android.app.Application;

import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class DaggerNetworkKeysComponent implements NetworkKeysComponent {
	public Provider<Application> applicationProvider;
	public Provider<String> provideTokenProvider;
	public Provider<DeviceInfo> deviceInfoProvider;
	public Provider<BuildInfo> buildInfoProvider;
	public Provider<String> provideHostProvider;

	// Private; build() has already rejected missing arguments before calling this.
	private DaggerNetworkKeysComponent(NetworkKeysModule networkKeysModuleParam,
	                                   NetworkKeysDependencies networkKeysDependenciesParam) {
		initialize(networkKeysModuleParam, networkKeysDependenciesParam);
	}

	public static NetworkKeysComponent.Builder builder() {
		return new Builder();
	}

	// Each provider field must be assigned before the factory that takes it, since the factory
	// receives the field's current value. So the application provider comes before the token, and
	// device and build info come before the host.
	public final void initialize(final NetworkKeysModule networkKeysModuleParam,
	                        final NetworkKeysDependencies networkKeysDependenciesParam) {
	    this.applicationProvider = new com_calbelor_api_di_NetworkKeysDependencies_application(networkKeysDependenciesParam);
	    // Memoized, so token() returns the same String on every call and does not pick up later
	    // changes to anything the module reads from the Application.
	    this.provideTokenProvider = DoubleCheck.provider(NetworkKeysModule_ProvideTokenFactory.create(networkKeysModuleParam, applicationProvider));
	    this.deviceInfoProvider = new com_calbelor_api_di_NetworkKeysDependencies_deviceInfo(networkKeysDependenciesParam);
	    this.buildInfoProvider = new com_calbelor_api_di_NetworkKeysDependencies_buildInfo(networkKeysDependenciesParam);
	    // The host is likewise fixed after the first host() call, even if device or build info
	    // would later report something else.
	    this.provideHostProvider = DoubleCheck.provider(NetworkKeysModule_ProvideHostFactory.create(networkKeysModuleParam, deviceInfoProvider, buildInfoProvider));
	}

	@Override
	public String token() {
		return provideTokenProvider.get();
	}

	@Override
	public String host() {
		return provideHostProvider.get();
	}

	// Same contract as the network component's builder: null setters throw NullPointerException at
	// once, and build() throws IllegalStateException if either input is missing.
	public static final class Builder implements NetworkKeysComponent.Builder {
		public NetworkKeysModule networkKeysModule;

		public NetworkKeysDependencies networkKeysDependencies;

		private Builder() {}

		@Override
		public NetworkKeysComponent.Builder networkKeysModule(NetworkKeysModule networkKeysModuleParam) {
			setNetworkKeysModule(networkKeysModuleParam);
			return this;
		}

		@Override
		public NetworkKeysComponent.Builder networkKeysDependencies(
				NetworkKeysDependencies networkKeysDependenciesParam) {
			setNetworkKeysDependencies(networkKeysDependenciesParam);
			return this;
		}

		public Builder setNetworkKeysModule(NetworkKeysModule networkKeysModuleParam) {
			networkKeysModule = Preconditions.checkNotNull(networkKeysModuleParam);
			return this;
		}

		public Builder setNetworkKeysDependencies(NetworkKeysDependencies networkKeysDependenciesParam) {
			networkKeysDependencies = Preconditions.checkNotNull(networkKeysDependenciesParam);
			return this;
		}

		@Override
		public NetworkKeysComponent build() {
			Preconditions.checkBuilderRequirement(networkKeysDependencies, NetworkKeysDependencies.class);
			Preconditions.checkBuilderRequirement(networkKeysModule, NetworkKeysModule.class);
			return new DaggerNetworkKeysComponent(networkKeysModule, networkKeysDependencies);
		}
	}

	// The adapter classes below do not cache. Each get() asks NetworkKeysDependencies again and
	// turns a null result into a NullPointerException.
	public static class com_calbelor_api_di_NetworkKeysDependencies_application implements Provider<Application> {
		public final NetworkKeysDependencies networkKeysDependencies;

		public com_calbelor_api_di_NetworkKeysDependencies_application(NetworkKeysDependencies networkKeysDependenciesParam) {
			this.networkKeysDependencies = networkKeysDependenciesParam;
		}

		@Override
		public Application get() {
			Application provider = networkKeysDependencies.application();
			if (provider == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			return provider;
		}
	}

	public static class com_calbelor_api_di_NetworkKeysDependencies_buildInfo implements Provider<BuildInfo> {
		public final NetworkKeysDependencies networkKeysDependencies;

		public com_calbelor_api_di_NetworkKeysDependencies_buildInfo(NetworkKeysDependencies networkKeysDependenciesParam) {
			this.networkKeysDependencies = networkKeysDependenciesParam;
		}

		@Override
		public BuildInfo get() {
			BuildInfo provider = networkKeysDependencies.buildInfo();
			if (provider == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			return provider;
		}
	}

	// Read only by the host factory, together with build info.
	public static class com_calbelor_api_di_NetworkKeysDependencies_deviceInfo implements Provider<DeviceInfo> {
		public final NetworkKeysDependencies networkKeysDependencies;

		public com_calbelor_api_di_NetworkKeysDependencies_deviceInfo(NetworkKeysDependencies networkKeysDependenciesParam) {
			this.networkKeysDependencies = networkKeysDependenciesParam;
		}

		@Override
		public DeviceInfo get() {
			DeviceInfo provider = networkKeysDependencies.deviceInfo();
			if (provider == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			return provider;
		}
	}
}
