/*
 * Builds the host selector's presenter from the screen arguments and the app's dependencies. The
 * factory rejects null arguments and stores both, and each presenter() call asks
 * HostSelectorRepositoryModule for a repository matching the arguments' service type and hands it
 * to a new HostSelectorPresenter. Nothing is cached, so every presenter() call yields a new
 * presenter and a new repository.
 */
package cyvatix.common.devsettings.host.di;

import cyvatix.common.devsettings.host.ServiceType;
import cyvatix.common.devsettings.host.api.HostSelectorDependencies;
import cyvatix.common.devsettings.host.domain.HostRepository;
import cyvatix.common.devsettings.host.presentation.HostSelectorArgs;
import cyvatix.common.devsettings.host.presentation.HostSelectorPresenter;
import dagger.internal.Preconditions;

public final class DaggerHostSelectorComponent implements HostSelectorComponent {
    private final HostSelectorArgs screenArgs;

    private final HostSelectorDependencies dependencies;

    private DaggerHostSelectorComponent(HostSelectorArgs screenArgsParam, HostSelectorDependencies dependenciesParam) {
        this.screenArgs = screenArgsParam;
        this.dependencies = dependenciesParam;
    }

    public static HostSelectorComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Looked up again on each repository request rather than stored.
     */
    private ServiceType serviceType() {
        return HostSelectorRepositoryModule.INSTANCE.serviceType(this.screenArgs);
    }

    private HostRepository hostRepository() {
        // A null devSettings() from the dependencies fails here with an error naming the
        // component, before any repository is built.
        return HostSelectorRepositoryModule.INSTANCE.repository(serviceType(), Preconditions.checkNotNullFromComponent(this.dependencies.devSettings()));
    }

    @Override // cyvatix.common.devsettings.host.di.HostSelectorComponent
    public HostSelectorPresenter presenter() {
        return new HostSelectorPresenter(this.screenArgs, hostRepository());
    }

    public static final class Factory implements HostSelectorComponent.Factory {
        private Factory() {
        }

        @Override // cyvatix.common.devsettings.host.di.HostSelectorComponent.Factory
        public HostSelectorComponent create(HostSelectorArgs screenArgs, HostSelectorDependencies dependencies) {
            // Null arguments fail at creation rather than at the first presenter() call.
            Preconditions.checkNotNull(screenArgs);
            Preconditions.checkNotNull(dependencies);
            return new DaggerHostSelectorComponent(screenArgs, dependencies);
        }
    }
}
