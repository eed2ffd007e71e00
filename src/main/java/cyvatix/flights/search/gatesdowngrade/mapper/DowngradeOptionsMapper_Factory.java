/*
 * Dagger provider for a mapper that takes no inputs: create() hands out one shared factory, while
 * get() builds a new DowngradeOptionsMapper each call.
 */
package cyvatix.flights.search.gatesdowngrade.mapper;

import dagger.internal.Factory;

public final class DowngradeOptionsMapper_Factory implements Factory<DowngradeOptionsMapper> {
    @Override // javax.inject.Provider
    public DowngradeOptionsMapper get() {
        return newInstance();
    }

    public static DowngradeOptionsMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DowngradeOptionsMapper newInstance() {
        return new DowngradeOptionsMapper();
    }

    /**
     * As a nested holder, the shared factory is created only when create() first reads it.
     */
    public static final class InstanceHolder {
        public static final DowngradeOptionsMapper_Factory INSTANCE = new DowngradeOptionsMapper_Factory();
    }
}
